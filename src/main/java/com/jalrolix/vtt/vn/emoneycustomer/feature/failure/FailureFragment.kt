/*
 * Shows a failure screen whose message and optional title come from the Bundle written by
 * newInstance. Taps on try again, back home and the back arrow go to a FailureListener. The
 * listener has to be set before onViewCreated runs, because that is the only place the click
 * handlers are attached, and they are attached only when a listener is present. Setting a listener
 * afterwards wires no buttons.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.failure

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick

class FailureFragment : BaseFragment() {

    private var failureListener: FailureListener? = null

    /**
     * Set before the view is created; the buttons get their handlers in onViewCreated.
     */
    fun setFailureListener(listener: FailureListener?) {
        failureListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_failure, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments
        view?.findViewById<TextView>(ViewIds.tvFailureMessage)?.text = arguments?.getString(FAILURE)
        // TextUtils.isEmpty is true for null as well as "", so a null title or the default empty
        // title from newInstance hides the title row.
        if (!TextUtils.isEmpty(arguments?.getString(FAILURE_TITLE))) {
            view?.findViewById<RelativeLayout>(ViewIds.layoutFailureTitle)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(ViewIds.tvFailureTitle)?.text = arguments?.getString(FAILURE_TITLE)
        } else
            view?.findViewById<RelativeLayout>(ViewIds.layoutFailureTitle)?.visibility = View.GONE
        // Each handler reads failureListener when tapped. A listener swapped in after this point
        // receives the taps, and one cleared to null makes the buttons do nothing.
        if (failureListener != null) {
            view?.findViewById<Button>(ViewIds.btnTryAgain)?.setOnSafeClick {
                failureListener?.onTryAgain()
            }

            view?.findViewById<Button>(ViewIds.btnBackHome)?.setOnSafeClick {
                failureListener?.backHome()
            }

            view?.findViewById<ImageView>(ViewIds.ivFailureBack)?.setOnSafeClick {
                failureListener?.backButton()
            }
        }
    }

    interface FailureListener {
        fun onTryAgain()
        fun backHome()
        fun backButton()
    }

    companion object {
        private const val FAILURE = "Failure"
        private const val FAILURE_TITLE = "FAILURE_TITLE"
        /**
         * title defaults to "". onViewCreated treats that as no title and hides the title row.
         */
        fun newInstance(error: String, title: String? = ""): FailureFragment {
            val fragment = FailureFragment()
            val bundle = Bundle()
            bundle.putString(FAILURE, error)
            bundle.putString(FAILURE_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }
}

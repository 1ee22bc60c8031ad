/*
 * Displays the game guideline screen by inflating fragment_guide_line_gami through data binding,
 * with no binding variables set. Its hooks for view model, list and events are empty, so the
 * layout alone decides what appears.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SingleTextViewBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity

class GuideLineGamiFragment : BaseFragment() {

    /**
     * The cast throws if the host is any activity other than GamiHomeActivity.
     */
    private lateinit var gamiActivity: GamiHomeActivity

    val TAG = "GuideLineGamiFragment"

    companion object {

        /**
         * The bundle is left empty, so the fragment takes no parameters.
         */
        fun newInstance(): GuideLineGamiFragment {
            val fragment = GuideLineGamiFragment()
            val args = Bundle().apply {

            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamiActivity = context as GamiHomeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No variables or lifecycle owner are set on the binding, so the layout cannot use bound
        // data.
        val binding: SingleTextViewBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_guide_line_gami, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls currently do nothing, and they run only after the view exists.
        initView()
        event()
    }

    private fun initView() {
        initViewModel()
        initRecyclerView()
    }

    private fun event() {

    }

    private fun initRecyclerView() {

    }

    private fun initViewModel() {

    }
}

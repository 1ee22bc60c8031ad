/*
 * Loads a web page, whose URL comes from a string resource, into the layout's web view once the
 * view exists. The binding is created in onCreateView and dropped in onDestroyView, so any call
 * made between those two goes through a null-safe binding. Popping this screen first plays the
 * host activity's tap sound. The cast there means the fragment can only be hosted by
 * MetfoneGiftActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftTermConditionBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils

class MetfoneGIftTermConditionFragment : BaseFragment() {

    private var binding: MetfoneGiftTermConditionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MetfoneGiftTermConditionBinding.inflate(layoutInflater).apply {
            UIUtils.reCalculateDimensionAnchorView(anchorPointForFrame, containerView, imageOriginalSize, anchorPointForFrame)
            binding = this
            // Exposes the fragment to layout binding expressions, so the layout can call back into
            // it.
            binding?.fragment = this@MetfoneGIftTermConditionFragment
        }
        return binding?.root
    }

    override fun onPopStack() {
        (activity as MetfoneGiftActivity).playTabSound()
        super.onPopStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.webView?.loadUrl(getString(R.string.term_condition_metfone_gift))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps no view references after the view is torn down; later
        // binding?. calls then do nothing.
        binding = null
    }

    companion object {
        fun newInstance() = MetfoneGIftTermConditionFragment()
    }
}

/*
 * Shows a full-screen notice whose layout can call exit, which finishes the host activity and so
 * closes the whole gift flow at once rather than stepping back through its screens. The binding is
 * only a local here, and the fragment keeps no reference to it after onCreateView returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentMetfoneGiftOnlyForMetfoneUserBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils

class MetfoneGiftOnlyForMetfoneUserFragment : BaseFragment() {

    companion object {
        fun newInstance() = MetfoneGiftOnlyForMetfoneUserFragment()
    }

    fun exit() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMetfoneGiftOnlyForMetfoneUserBinding.inflate(layoutInflater).apply {
            fragment = this@MetfoneGiftOnlyForMetfoneUserFragment
            UIUtils.reCalculateDimensionAnchorView(anchorPointForFrame, containerView, imageOriginalSize, anchorPointForFrame)
        }
        return binding.root
    }

}

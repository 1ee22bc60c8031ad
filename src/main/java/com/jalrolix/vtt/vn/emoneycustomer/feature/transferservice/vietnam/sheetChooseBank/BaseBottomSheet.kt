/*
 * Gives bottom sheets a shared data-binding setup. onCreateView inflates the layout named by
 * resId, keeps the binding in mbinding and passes it to setupBinding; onViewCreated then calls
 * initViews and then initActions. Because of this order, mbinding can only be used once
 * onCreateView has run, and both init hooks can rely on the binding already being set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<BD : ViewDataBinding> : BottomSheetDialogFragment() {

    // fields
    protected lateinit var mbinding: BD

    // methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment framework; the container only
        // supplies layout parameters.
        mbinding = DataBindingUtil.inflate(
            layoutInflater,
            resId,
            container,
            false
        )
        // The binding's variables are set here, before the view is returned and the init hooks
        // run.
        setupBinding(mbinding)
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initActions()
    }

    abstract fun setupBinding(binding: BD)

    @get:LayoutRes
    protected abstract val resId: Int

    abstract fun initViews()

    abstract fun initActions()
}

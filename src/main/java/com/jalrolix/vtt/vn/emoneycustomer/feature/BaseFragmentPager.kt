/*
 * Base for data-bound pager pages. onCreateView inflates layoutResId and passes the binding to
 * initBinding. onViewCreated then stores presenter in mPresenter and runs initViews and
 * initActions, in that order. Show and hide loading both go to the base fragment's dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseFragmentPager<T : ViewDataBinding, P : BasePresenter<V>, V : BaseView> : BaseFragment(), BaseView {

    /**
     * Reading it before onViewCreated throws, since it is lateinit.
     */
    protected lateinit var mPresenter: P

    protected abstract val layoutResId: Int

    protected abstract fun initBinding(binding: T)

    protected abstract fun initViews()

    protected abstract fun initActions()

    protected abstract val presenter: P

    abstract fun getTitle(context: Context): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: T = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        initBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter getter is read once, here, before initViews and initActions so both can
        // use mPresenter.
        mPresenter = presenter
        initViews()
        initActions()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

}

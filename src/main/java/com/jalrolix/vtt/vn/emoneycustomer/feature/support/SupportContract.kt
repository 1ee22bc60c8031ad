/*
 * Pairs the support screen with its presenter: the presenter exposes one fetch call, and the view
 * receives either the loaded SupportResponse or a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface SupportContract {
  interface View : BaseView {
    fun getSupportSuccess(support: SupportResponse)
    fun onActionError(error: BaseException)
  }

  abstract class Presenter(view: SupportContract.View) : BasePresenter<SupportContract.View>(view) {
    abstract fun getSupportInformation()
  }
}

/*
 * Forwards the result of a PIN change to ProfilePresenter's view. Errors go to onActionError, and
 * a success goes to one of two callbacks depending on whether a transaction id was given.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.text.TextUtils

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver

class ChangePinObserver constructor(
    private val transId: String,
    private val presenter: ProfilePresenter
) : ResponseObserver<ChangePinResponse>() {
    override fun error(error: BaseException) {
        presenter.view?.onActionError(error)
    }

    override fun success(response: ChangePinResponse) {
        // TextUtils.isEmpty treats "" as empty, so an empty transId selects changePinSuccess1 and
        // any other value selects changePinSuccess2.
        if (TextUtils.isEmpty(transId)) presenter.view?.changePinSuccess1(response)
        else presenter.view?.changePinSuccess2(response)
    }
}

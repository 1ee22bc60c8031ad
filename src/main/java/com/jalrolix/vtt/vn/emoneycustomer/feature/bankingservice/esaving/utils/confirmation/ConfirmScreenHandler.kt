/*
 * Holds a screen title and a show/hide flag as data-binding observables. Each setter stores the
 * value and then notifies its generated BR id, so bound layouts refresh.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrolix.vtt.vn.emoneycustomer.BR

open class ConfirmScreenHandler : BaseObservable() {
    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var shouldShowConfirmScreen: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowConfirmScreen)
        }
}

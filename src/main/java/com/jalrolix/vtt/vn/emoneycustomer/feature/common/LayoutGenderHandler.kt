/*
 * Tracks a gender choice of 1 or 2, starting at 1, and reports only real changes to an optional
 * listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

class LayoutGenderHandler(
    val activity: Activity,
    val genderListener: GenderListener? = null
) : BaseObservable() {
    val gender = ObservableInt(1)
    /**
     * Any value other than 1 or 2 in gender makes the choice invalid.
     */
    fun checkValid(): Boolean {
        return gender.get() == 1 || gender.get() == 2
    }

    fun onGenderClick(value: Int) {
        if (gender.get() != value) {
            gender.set(value)
            genderListener?.onGenderClick(value)
        }
    }

    interface GenderListener {
        fun onGenderClick(gender: Int)
    }
}

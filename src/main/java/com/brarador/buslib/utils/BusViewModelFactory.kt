/*
 * Supplies ViewModels for the ViewModelProvider and can only build BBViewModel, handing it the
 * apiHelper. Any other requested class throws IllegalArgumentException.
 */
package com.brarador.buslib.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brarador.buslib.data.api.BusApiHelper
import com.brarador.buslib.ui.activities.BBViewModel

class BusViewModelFactory(private val apiHelper: BusApiHelper) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for BBViewModel or any supertype of it, so requesting ViewModel itself
        // also yields a BBViewModel.
        if (modelClass.isAssignableFrom(BBViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BBViewModel(apiHelper) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}

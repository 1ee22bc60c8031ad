/*
 * Registers builders for the bus loading and confirm dialogs in a module named "WDialog". Each
 * builder is keyed by its dialog class, with an empty name and the factory bean type.
 */
package com.brarador.buslib.di.module

import com.brarador.buslib.di.BusCommon
import com.brarador.buslib.di.base.WInjectFactory
import com.brarador.buslib.di.base.WModuleBean
import com.brarador.buslib.di.base.wModule
import com.brarador.buslib.ui.dialogs.BusConfirmDialog
import com.brarador.buslib.ui.dialogs.BusLoadingDialog

/**
 * Each call builds a new dialog on whatever BusCommon.baseActivity returns at that moment.
 */
fun createLoadingDialog(): BusLoadingDialog {
    return BusLoadingDialog(BusCommon.baseActivity)
}

/**
 * Uses the same BusCommon.baseActivity lookup as createLoadingDialog, read at the moment the call
 * runs.
 */
fun createConfirmDialog(): BusConfirmDialog {
    return BusConfirmDialog(BusCommon.baseActivity)
}

val wDialogs = wModule("WDialog") {
    // The lambda only calls the builder function, so the activity is read when the bean is built,
    // not when the module is declared.
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_FACTORY, "", false, BusLoadingDialog::class) { createLoadingDialog() })
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_FACTORY, "", false, BusConfirmDialog::class) { createConfirmDialog() })
}

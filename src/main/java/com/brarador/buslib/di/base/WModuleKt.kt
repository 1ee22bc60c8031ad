@file:JvmName("WModuleKt")

package com.brarador.buslib.di.base

import androidx.lifecycle.ViewModel

/**
 * The receiver is not used; the bean is only registered through addDefinition.
 */
inline fun <reified T : ViewModel> WModule.viewModel(
    provideName: String = "",
    isOverride: Boolean = false,
    noinline wDefinition: () -> T,
): WModuleBean<T> {
    return WInjectFactory.createFactory(provideName, isOverride, wDefinition).apply { setIsViewModel() }
}

/**
 * Init a module, which has definitions are provide logic of specific data
 * @param name String
 * @param moduleDeclare WModule.() -> Unit
 * @return WModule
 */
fun wModule(name: String = "", moduleDeclare: WModule.() -> Unit): WModule {
    return WModule().apply {
        // The name is set before the block runs, so the block can read it or replace it.
        moduleName = name
        moduleDeclare()
    }
}

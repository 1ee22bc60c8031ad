/*
 * Declares the bus library's dependency modules and gathers them into wModules. The two view-model
 * beans fetch a BusApiHelper from the shared WInjection.g() container. wImpls builds that helper
 * from a looked-up BusApiService, so these lookups happen only when a bean lambda runs.
 */
package com.brarador.buslib.di.module

import com.brarador.buslib.data.api.BusApiHelper
import com.brarador.buslib.data.api.BusApiHelperImpl
import com.brarador.buslib.data.api.BusApiService
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.di.base.WInjectFactory
import com.brarador.buslib.di.base.WModuleBean
import com.brarador.buslib.di.base.wModule
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.book.BBBookViewModel

val wModels = wModule("wModels") {
    val viewModelBean = WInjectFactory.createWModuleBean(WModuleBean.TYPE_FACTORY, "", false, BBViewModel::class) {
        // The lookup runs while holding the container's monitor, and the cast throws if the result
        // is not a BusApiHelper.
        val helper = synchronized(WInjection.g()) {
            WInjection.g().provideValue<BusApiHelper>("", BusApiHelper::class)
        } as BusApiHelper
        BBViewModel(helper)
    }
    addDefinition(viewModelBean)
    // The flag is set on the same bean object that was just added.
    viewModelBean.setIsViewModel()
    val bookViewModelBean = WInjectFactory.createWModuleBean(WModuleBean.TYPE_FACTORY, "", false, BBBookViewModel::class) {
        val helper = synchronized(WInjection.g()) {
            WInjection.g().provideValue<BusApiHelper>("", BusApiHelper::class)
        } as BusApiHelper
        BBBookViewModel(helper)
    }
    addDefinition(bookViewModelBean)
    bookViewModelBean.setIsViewModel()
}

val wImpls = wModule("wImpls") {
    addDefinition(WInjectFactory.createWModuleBean(WModuleBean.TYPE_SINGLE, "", false, BusApiHelper::class) {
        val service = synchronized(WInjection.g()) {
            WInjection.g().provideValue<BusApiService>("", BusApiService::class)
        } as BusApiService
        BusApiHelperImpl(service)
    })
}

val wUtilities = wModule("wUtilities") {

}

/**
 * Lists the five modules in this order; wUtilities adds no definitions.
 */
val wModules = listOf(wUtilities, wNetworks, wImpls, wModels, wDialogs)

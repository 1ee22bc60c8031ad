/*
 * Gathers WModuleBean entries that WInjection.loadModule later reads through getAllDefinition,
 * turning each one into a definition keyed by its outDataType. The factory and single builders
 * pass the lambda to WInjectFactory and return the bean, while the list itself grows only through
 * addDefinition.
 */
package com.brarador.buslib.di.base

/**
 * [WModule] interact module, declare definition here e.x: WDefinition, Model, interface impl ...
 * @property moduleName String
 * @property lstWModuleBean ArrayList<WModuleBean<*>>
 *
 */
class WModule {
    var moduleName: String = ""
    private val lstWModuleBean = arrayListOf<WModuleBean<*>>()

    fun <T> addDefinition(moduleBean: WModuleBean<T>) {
        lstWModuleBean.add(moduleBean)
    }

    inline fun <reified T : Any> factory(
        provideName: String = "",
        isOverride: Boolean = false,
        noinline wDefinition: () -> T,
    ): WModuleBean<T> {

        return WInjectFactory.createFactory(
            provideName,
            isOverride,
            wDefinition
        )
    }

    /**
     * Chưa cần làm :/
     */
    fun named(provideName: String): String = provideName

    inline fun <reified T : Any> single(
        provideName: String = "",
        isOverride: Boolean = false,
        noinline wDefinition: () -> T,
    ): WModuleBean<T> {
        return WInjectFactory.createSingle(
            provideName,
            isOverride,
            wDefinition
        )
    }

    fun getAllDefinition(): ArrayList<WModuleBean<*>> {
        // Returns the backing list itself, so any later addDefinition call also shows up in it.
        return lstWModuleBean
    }
}

/*
 * Runs the bean's define block on every get, so each call yields a new instance, and a null result
 * throws IllegalStateException.
 */
package com.brarador.buslib.di.base

/**
 * Instance Factory but for a ViewModel object.
 */
class ViewModelDefinitionInstance<T>(
        wModuleBean: WModuleBean<T>
) : WDefinitionInstance<T>(wModuleBean) {

    override fun create(): T {
        return wModuleBean.defineBlock.invoke()
    }

    override fun get(): T {
        return create() ?: kotlin.error("ViewModelDefinitionInstance: value is null")
    }

}

package com.brarador.buslib.di.base

/**
 * Tao moi mot instance co the khoi tao dung
 */
@Suppress("UNCHECKED_CAST")
open class FactoryWDefinitionInstance<T>(wModuleBean: WModuleBean<T>) : WDefinitionInstance<T>(wModuleBean) {
    /**
     * Define a Factory instance in [WModuleBean].
     * Creates a new instance with the bean's define block on every call.
     */
    override fun create(): T {
        // Runs the define block on every call, so nothing is cached.
        return wModuleBean.defineBlock.invoke() as T
    }

    override fun get(): T {
        // A null result throws IllegalStateException.
        return create() ?: kotlin.error("FactoryDefinitionInstance: value is null")
    }
}

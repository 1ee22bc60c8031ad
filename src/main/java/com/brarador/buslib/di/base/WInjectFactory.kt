/*
 * Builds WModuleBean records from a definition lambda, tagging each one as single or factory and
 * recording its output class, name and override flag.
 */
package com.brarador.buslib.di.base

import kotlin.reflect.KClass

object WInjectFactory {

    /**
     * Reified T lets T::class be captured at the call site, so outDataType is the lambda's
     * declared type; for example, createSingle { Foo() } records Foo::class.
     */
    inline fun <reified T : Any> createSingle(
        provideName: String = "",
        override: Boolean = false,
        noinline wDefinition: () -> T
    ) = createWModuleBean(WModuleBean.TYPE_SINGLE, provideName, override, T::class, wDefinition)

    inline fun <reified T : Any> createFactory(
        provideName: String = "",
        override: Boolean = false,
        noinline wDefinition: () -> T
    ) = createWModuleBean(WModuleBean.TYPE_FACTORY, provideName, override, T::class, wDefinition)

    fun <T> createWModuleBean(
        id: Int,
        provideName: String = "",
        override: Boolean = false,
        cls: KClass<*>,
        wDefinition: () -> T
    ): WModuleBean<T> {
        val beanDefinition = WModuleBean<T>(id)
        beanDefinition.provideName = provideName
        beanDefinition.isOverride = override
        beanDefinition.outDataType = cls
        beanDefinition.defineBlock = wDefinition
        return beanDefinition

    }
}

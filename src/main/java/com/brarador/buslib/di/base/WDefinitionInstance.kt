/*
 * Base for definitions that wrap a WModuleBean: subclasses decide in create and get whether the
 * define block runs once or on every call, and define() skips creation once isCreated reports
 * true.
 */
package com.brarador.buslib.di.base

import kotlin.reflect.KClass

abstract class WDefinitionInstance<T>(protected val wModuleBean: WModuleBean<T>) {

    val provideName: String by lazy {
        wModuleBean.provideName
    }

    val outDataType: KClass<*> by lazy {
        wModuleBean.outDataType
    }

    abstract fun create(): T

    open fun define() {
        if (isCreated()) return
        create()
    }

    abstract fun get(): T

    open fun isCreated() = false

    fun bean() = wModuleBean

    fun error(message: String): Nothing = throw IllegalStateException(message)
}

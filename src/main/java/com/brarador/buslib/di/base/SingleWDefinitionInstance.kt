package com.brarador.buslib.di.base

/**
 * Khai bao 1 instance chi can khoi tao 1 lan
 */
@Suppress("UNCHECKED_CAST")
class SingleWDefinitionInstance<T>(wModuleBean: WModuleBean<T>) : WDefinitionInstance<T>(wModuleBean) {

    private var _value: T? = null

    /**
     * Define a Single instance in [WModuleBean].
     * 1/ if it's the first definition for the instance : creates it with the bean's define block.
     * 2/ cache to the created instance in [_value] and reuse it for each request.
     */
    override fun create(): T {
        // The first call runs the define block and stores the result. A null result throws before
        // _value is set, so the next call retries.
        if (isCreated()) _value as T else wModuleBean.defineBlock.invoke().also {
            _value = it ?: kotlin.error("SingleDefinitionInstance: value is null")
        }

        return _value ?: throw NullPointerException()
    }

    override fun get(): T {
        return create()
    }

    /**
     * No null is ever stored, so a non-null _value means the instance exists.
     */
    override fun isCreated(): Boolean {
        return _value != null
    }

}

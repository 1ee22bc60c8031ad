/*
 * Describes one provider: the output class, the block that builds the value, its provide name and
 * whether it is a view model. createDefHolder turns it into the definition object that WInjection
 * stores.
 */
package com.brarador.buslib.di.base

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

class WModuleBean<T>(var type: Int = TYPE_FACTORY) {
    lateinit var outDataType: KClass<*>
    lateinit var defineBlock: () -> T
    var provideName: String = ""
    var isViewModel: Boolean = false
    var isOverride: Boolean = false

    lateinit var owner: ViewModelStoreOwner


    fun isFactory(): Boolean {
        return type == TYPE_FACTORY
    }

    fun isSingle(): Boolean {
        return type == TYPE_SINGLE
    }

    fun setIsViewModel() {
        isViewModel = true
    }

    fun isType(type: Int) = this.type == type

    fun createDefHolder(): WDefinitionInstance<T> {
        // The view-model flag is checked before type, so a bean from WModule.viewModel, which has
        // TYPE_FACTORY, still gets a ViewModelDefinitionInstance.
        if (isViewModel) {
            return ViewModelDefinitionInstance(this)
        }
        return when (type) {
            TYPE_SINGLE -> SingleWDefinitionInstance(this)
            TYPE_FACTORY -> FactoryWDefinitionInstance(this)
            else -> FactoryWDefinitionInstance(this)
        }
    }

    companion object {
        const val TYPE_FACTORY = 2
        const val TYPE_SINGLE = 1
    }
}

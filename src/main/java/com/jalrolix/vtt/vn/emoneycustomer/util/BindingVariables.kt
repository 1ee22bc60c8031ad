package com.jalrolix.vtt.vn.emoneycustomer.util

import androidx.databinding.ViewDataBinding
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Sets the variables of a row/header binding from the objects a list adapter holds: each public
 * one-argument setter of the generated binding class (setItem, setTransaction, setHandler,
 * setFragment, ...) gets the first of the values it can take, then the bindings run.
 */
object BindingVariables {
    private val setterCache = HashMap<Class<*>, List<Method>>()

    private fun setters(c: Class<*>): List<Method> = synchronized(setterCache) {
        setterCache.getOrPut(c) {
            c.methods.filter {
                it.name.startsWith("set") && it.parameterTypes.size == 1 && !Modifier.isStatic(it.modifiers) &&
                    it.declaringClass != ViewDataBinding::class.java &&
                    ViewDataBinding::class.java.isAssignableFrom(it.declaringClass) &&
                    it.name != "setVariable" && !it.parameterTypes[0].isPrimitive
            }.sortedBy { it.name }
        }
    }

    @JvmStatic
    fun bind(binding: ViewDataBinding, vararg values: Any?) {
        for (setter in setters(binding.javaClass)) {
            val type = setter.parameterTypes[0]
            val value = values.firstOrNull { it != null && type.isInstance(it) } ?: continue
            try {
                setter.invoke(binding, value)
            } catch (e: ReflectiveOperationException) {
                // a setter that refuses the value leaves its variable unset
            }
        }
        binding.executePendingBindings()
    }
}

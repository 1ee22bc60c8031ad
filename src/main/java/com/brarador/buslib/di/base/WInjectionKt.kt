@file:JvmName("WInjectionKt")

package com.brarador.buslib.di.base

import androidx.lifecycle.ViewModel

/**
 * Lấy giá trị đã định nghĩa trước đó theo kiểu T
 * @return T
 */
inline fun <reified T> get(provideName: String = ""): T {
    // Locks the same monitor as WInjection.modules, so a lookup waits for loading in progress.
    return synchronized(WInjection.g()) {
        WInjection.g().provideValue(provideName, T::class)
    }
}

inline fun <reified T : Any?> inject(provideName: String = ""): Lazy<T> {
    // Resolved on first access, not at declaration, so build and module loading must have happened
    // by then.
    return lazy {
        WInjection.g().provideValue<T>(provideName, T::class)
    }
}

inline fun <reified T : ViewModel> viewModel(provideName: String = ""): Lazy<T> {
    return lazy {
        WInjection.g().provideValue<T>(provideName, T::class)
    }
}

/**
 * Get the data of provider by type
 * @param provideName String tên provider, dùng để phân biệt khi có nhiều provider cho cùng một kiểu data
 * @return T
 */
inline fun <reified T> wGet(provideName: String = ""): T {
    return synchronized(WInjection.g()) {
        WInjection.g().provideValue(provideName, T::class)
    }
}

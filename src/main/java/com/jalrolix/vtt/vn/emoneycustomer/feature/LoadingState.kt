/*
 * Loading flag, read-only from outside, plus whether loading can be cancelled; cancelable is true
 * unless a value is given.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

class LoadingState {
    var isLoading = false
        private set
    var isCancelable = true
        private set

    constructor(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    constructor(isLoading: Boolean, isCancelable: Boolean) {
        this.isLoading = isLoading
        this.isCancelable = isCancelable
    }
}

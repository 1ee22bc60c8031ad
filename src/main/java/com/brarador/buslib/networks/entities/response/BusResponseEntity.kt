/*
 * Base envelope for bus API responses: Gson fills the status fields and a typed data payload that
 * each subclass fixes. Callers check isSuccess or isSuccessAndHasData before reading data.
 */
package com.brarador.buslib.networks.entities.response

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("UnsafeOptInUsageError")
abstract class BusResponseEntity<T> {// lớp ảo
    @SerializedName("code")
    var code: String? = null
        /**
         * code, mid, retryPayment and data have private setters, so only Gson's reflection sets
         * them, while desc and source stay publicly writable.
         */
        private set

    @SerializedName("mid")
    var mid = 0
        private set

    @SerializedName("retryPayment")
    var retryPayment: String? = null
        private set

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("data")
    var data: T? = null
        private set

    /**
     * Success means code is exactly "00", so a null code or any other value gives false.
     */
    fun isSuccess(): Boolean {
        return "00" == code
    }

    fun isHasData(): Boolean {
        return data != null
    }

    fun isSuccessAndHasData(): Boolean {
        return isSuccess() && isHasData()
    }
}

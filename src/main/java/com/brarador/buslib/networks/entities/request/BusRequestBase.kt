/*
 * Builds a shared envelope for requests. At construction, device, user, locale and timing fields
 * are filled from the device and the BusAppData singleton, and the call-specific payload goes in
 * data. Callers use build, which constructs the envelope and then sets mid and data. Each field is
 * marked for serialization only, so when Gson honors Expose annotations it is written out but
 * never read back.
 */
package com.brarador.buslib.networks.entities.request

import android.app.Activity
import android.content.Context
import android.os.Build
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brarador.buslib.di.BusCommon
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.utils.BusUtils
import java.util.Locale

open class BusRequestBase(activity: Context) {
    @Expose(deserialize = false, serialize = true)
    @SerializedName("data")
    var data: Any? = null

    @Expose(deserialize = false, serialize = true)
    @SerializedName("deviceModel")
    var deviceModel: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("phone")
    var phone: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("deviceId")
    var deviceId: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("deviceType")
    var deviceType: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("lang")
    var lang: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("bankCode")
    var bankCode: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("nonce")
    var nonce: Long

    @Expose(deserialize = false, serialize = true)
    @SerializedName("requestTime")
    var requestTime: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("screenSize")
    var screenSize: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("mid")
    var mid: String? = null

    @Expose(deserialize = false, serialize = true)
    @SerializedName("version")
    var version: String?

    @Expose(deserialize = false, serialize = true)
    @SerializedName("sdkVersion")
    var sdkVersion: String?

    init {
        deviceModel = "Android"
        phone = BusAppData.getInstance().getPhoneNumber()
        deviceId = BusUtils().getImei(activity)
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        deviceType = "1"
        // The SDK language is uppercased with the default locale, so a value such as en is sent as
        // EN.
        lang = BusAppData.getInstance().getSDKLanguage().uppercase(Locale.getDefault())
        // Reading licenseEntity here means the license must already be loaded in BusAppData before
        // any envelope is constructed.
        bankCode = BusAppData.getInstance().licenseEntity.bankCode
        // Both nonce and requestTime come from separate wall-clock reads in milliseconds, so the
        // two values can differ by a millisecond.
        nonce = System.currentTimeMillis()
        requestTime = System.currentTimeMillis().toString()
        // Screen size is sent as width*height, with both dimensions measured against
        // BusCommon.baseActivity rather than the context passed to the constructor.
        screenSize =
            BusUtils().getDeviceSizes(BusCommon.baseActivity, BusUtils().getSCREEN_WIDTH())
                .toString() + "*" +
                    BusUtils().getDeviceSizes(
                        BusCommon.baseActivity,
                        BusUtils().getSCREEN_HEIGHT()
                    ).toString()
        mid = mid
        // version and sdkVersion are fixed strings and are not read from app or build metadata.
        version = "1.0.0"
        sdkVersion = "33;1.0.66"
    }

    companion object {
        /**
         * Prefer this over the bare constructor, because the constructor leaves mid null and data
         * null.
         */
        fun build(activity: Activity, mid: Int, data: Any?): BusRequestBase {
            val busRequestBase = BusRequestBase(activity)
            // mid is sent as the decimal text of the integer, so 42 becomes "42".
            busRequestBase.mid = mid.toString()
            busRequestBase.data = data
            return busRequestBase
        }
    }
}

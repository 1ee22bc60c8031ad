/*
 * Holds SDK session settings in one shared instance and turns the part that can be stored into a
 * JSON string and back. Callers fill the values through the setters and call cacheData to get a
 * string to keep. Later, parseCacheData on that string restores the same values, and the license
 * entity travels as a Gson string nested inside the JSON. The companion creates the singleton on
 * first use, and clearAppData can drop it.
 */
package com.brarador.buslib.networks

import androidx.appcompat.app.AppCompatActivity
import com.brarador.buslib.R
import com.brarador.buslib.data.TicketLicenseEntity
import com.brarador.buslib.interfaces.BusGetActivity
import com.brarador.buslib.networks.entities.BBCOrderDetailsEntity
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.Suggestions
import com.brarador.buslib.utils.BusUIModel
import org.json.JSONObject

/**
 * Process-wide holder of SDK session settings, reached through getInstance(). Only the fields written by
 * cacheData survive a cacheData/parseCacheData round trip; activity, payment callback, theme,
 * locations, suggestions, reservation code and QR url do not.
 */
class BusAppData {

    /**
     * Written only through setActivty, because the setter is private.
     */
    var activity: BusGetActivity? = null
        private set
    /**
     * Stored by setOnPaymentCallback; being internal, it can be read and invoked only from code in
     * this module.
     */
    internal var onPaymentCallback: ((bccOrderDetailsEntity: BBCOrderDetailsEntity, activity: AppCompatActivity) -> Unit)? =
        null
    /**
     * Defaults to "en"; isLanguageEn and isLanguageKm compare against this value.
     */
    private var sdkLanguage: String = "en"

    private var phoneNumber: String = ""

    private var tokenBus: String = ""

    private var userName: String = ""

    private var customerEmail: String = ""

    private var ottToken: String = ""

    private var bankToken: String = ""

    private var intentFilter: String = ""

    private var isAllowLog: Boolean = false

    private var isLogin: Boolean = false

    private var iMEI: String = ""

    /**
     * Style resource id used as the theme until setSDKTheme replaces it.
     */
    private var sdkTheme: Int = R.style.AppThemeBus

    /**
     * Cached as a Gson string under "licenseEntity", not as a nested JSON object.
     */
    var licenseEntity: TicketLicenseEntity = TicketLicenseEntity()

    var listLocation: ArrayList<Locations> = arrayListOf()

    var sugguests: ArrayList<Suggestions> = arrayListOf()

    var reservationsCode: String = ""

    var urlQrCode: String = ""


    fun setActivty(activity: BusGetActivity) {
        this.activity = activity
    }

    fun getIMEI(): String {
        return this.iMEI
    }

    fun setIMEI(imei: String) {
        this.iMEI = imei
    }

    fun setSDKLanguage(language: String) {
        this.sdkLanguage = language
    }

    fun getSDKLanguage(): String {
        return this.sdkLanguage
    }

    fun setSDKTheme(sdkTheme: Int) {
        this.sdkTheme = sdkTheme
    }

    fun getSDKTheme(): Int {
        return this.sdkTheme
    }

    fun getPhoneNumber(): String {
        return this.phoneNumber
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun getTokenBus(): String {
        return this.tokenBus
    }

    fun setTokenBus(tokenBus: String) {
        this.tokenBus = tokenBus
    }

    fun getUserName(): String {
        return this.userName
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun getCustomerEmail(): String {
        return this.customerEmail
    }

    fun setCustomerEmail(customerEmail: String) {
        this.customerEmail = customerEmail
    }

    fun getOttToken(): String {
        return this.ottToken
    }

    fun setOTTToken(token: String) {
        this.ottToken = token
    }

    fun getBankToken(): String {
        return this.bankToken
    }

    fun setBankToken(token: String) {
        this.bankToken = token
    }

    fun getIntentFilter(): String {
        return this.intentFilter
    }

    fun setIntentFilter(intentFilter: String) {
        this.intentFilter = intentFilter
    }

    fun setIsAllowLog(isLog: Boolean) {
        this.isAllowLog = isLog
    }

    fun isAllowLog(): Boolean {
        return this.isAllowLog
    }

    fun setIsLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    fun isLogin(): Boolean {
        return this.isLogin
    }

    /**
     * The match ignores case, so a stored "EN" also counts as English.
     */
    fun isLanguageEn(): Boolean {
        return "en".equals(sdkLanguage, true)
    }

    fun isLanguageKm(): Boolean {
        return "km".equals(sdkLanguage, true)
    }

    /**
     * Some JSON keys differ from the field names: userName goes under "customerName" and iMEI
     * under "memei". parseCacheData must read the same keys. Exceptions are printed and the object
     * built so far is still returned. Because the Gson step runs last, a failure there yields a
     * string that lacks only "licenseEntity".
     */
    fun cacheData(): String {
        val obj = JSONObject()
        try {
            obj.put("language", sdkLanguage)
            obj.put("phone", phoneNumber)
            obj.put("tokenBus", tokenBus)
            obj.put("customerName", userName)
            obj.put("customerEmail", customerEmail)
            obj.put("ottToken", ottToken)
            obj.put("bankToken", bankToken)
            obj.put("intentFilter", intentFilter)
            obj.put("isLog", isAllowLog)
            obj.put("isLogin", isLogin)
            obj.put("memei", iMEI)
            obj.put("licenseEntity", BusUIModel.getInstance().provideGSon().toJson(licenseEntity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj.toString()
    }

    /**
     * Only fields whose key is present are overwritten, so a partial string leaves the other
     * fields as they are. Invalid JSON changes nothing. The first failing read stops the parse but
     * keeps what was already assigned. For example, if "isLog" holds "yes", getBoolean throws, and
     * isLogin, iMEI and licenseEntity keep their old values.
     */
    fun parseCacheData(strJson: String) {
        try {
            val obj = JSONObject(strJson)
            if (obj.has("language")) {
                sdkLanguage = obj.getString("language") ?: "en"
            }

            if (obj.has("phone")) {
                phoneNumber = obj.getString("phone") ?: ""
            }

            if (obj.has("tokenBus")) {
                tokenBus = obj.getString("tokenBus") ?: ""
            }

            if (obj.has("customerName")) {
                userName = obj.getString("customerName") ?: ""
            }

            if (obj.has("customerEmail")) {
                customerEmail = obj.getString("customerEmail") ?: ""
            }

            if (obj.has("ottToken")) {
                ottToken = obj.getString("ottToken") ?: ""
            }

            if (obj.has("bankToken")) {
                bankToken = obj.getString("bankToken") ?: ""
            }

            if (obj.has("intentFilter")) {
                intentFilter = obj.getString("intentFilter") ?: ""
            }

            if (obj.has("isLog")) {
                isAllowLog = obj.getBoolean("isLog")
            }

            if (obj.has("isLogin")) {
                isLogin = obj.getBoolean("isLogin")
            }

            if (obj.has("memei")) {
                iMEI = obj.getString("memei") ?: ""
            }

            if (obj.has("licenseEntity")) {
                // The whole entity is replaced rather than merged into the current one.
                licenseEntity =
                    BusUIModel.getInstance().provideGSon().fromJson(obj.getString("licenseEntity") ?: "", TicketLicenseEntity::class.java)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns this so calls can be chained; passing null removes a callback set earlier.
     */
    fun setOnPaymentCallback(callback: ((bccOrderDetailsEntity: BBCOrderDetailsEntity, activity: AppCompatActivity) -> Unit)?): BusAppData {
        this.onPaymentCallback = callback
        return this
    }

    companion object {

        /**
         * Null until the first getInstance call, and null again after clearAppData.
         */
        private var instance: BusAppData? = null

        /**
         * Later getInstance() calls build a new instance with default values; references already held keep
         * the old one.
         */
        fun clearAppData() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): BusAppData {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BusAppData()
                    }
                }
            }
            return instance!!
        }
    }
}

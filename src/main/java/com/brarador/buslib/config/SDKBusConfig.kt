/*
 * Configures and launches the bus booking screens. The caller gets a Builder from build(), which
 * first sets up WInjection with wModules. The caller then chains the setters and calls start.
 * Start creates an SDKBusConfig, stores it as the companion singleton, wipes BusAppData and copies
 * the builder's values into it, then opens BBBookActivity. getInstance throws until some start
 * call has run. closeSDK and popToHomeSDK finish BusCommon.baseActivity with distinct result
 * codes.
 */
package com.brarador.buslib.config

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.brarador.buslib.R
import com.brarador.buslib.data.constants.BusTags
import com.brarador.buslib.di.BusCommon
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.di.module.wModules
import com.brarador.buslib.interfaces.BusGetActivity
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.BBCOrderDetailsEntity
import com.brarador.buslib.ui.activities.book.BBBookActivity
import com.brarador.buslib.utils.BusUtils

class SDKBusConfig private constructor(private val builder: Builder) {
    companion object {
        /**
         * Replaced on every start call, so it always wraps the most recent builder.
         */
        private var instance: SDKBusConfig? = null

        /**
         * The singleton is assigned before start runs, so even a start that fails license setup
         * leaves getInstance returning this config.
         */
        private fun newInstance(builder: Builder) = SDKBusConfig(builder).apply {
            instance = this
        }

        @JvmStatic
        fun build(context: Context): Builder {
            // Runs on every build call, before the Builder exists, so each new builder repeats the
            // module setup.
            WInjection.build(context).modules(wModules)
            return Builder(context)
        }

        /**
         * Does nothing when no base activity is registered; otherwise CLOSE_SDK becomes the result
         * code seen by whoever started that activity for a result.
         */
        fun closeSDK() {
            if (BusCommon.baseActivity != null) {
                BusCommon.baseActivity?.setResult(BusTags.CLOSE_SDK)
                BusCommon.baseActivity?.finish()
            }
        }

        /**
         * Same as closeSDK but reports RESULT_HOME, letting the caller tell a return-to-home apart
         * from a full close.
         */
        fun popToHomeSDK() {
            if (BusCommon.baseActivity != null) {
                BusCommon.baseActivity?.setResult(BusTags.RESULT_HOME)
                BusCommon.baseActivity?.finish()
            }
        }

        @JvmStatic
        fun getInstance(): SDKBusConfig {
            // Throws IllegalStateException until the first start call, whether that start
            // succeeded or not.
            if (instance == null) {
                throw IllegalStateException("Chưa khởi tạo SDKBusConfig instance")
            }
            return instance!!
        }
    }

    class Builder(private val context: Context) {
        /**
         * Kept private and read only through getLicense, unlike the internal fields that start
         * reads directly.
         */
        private var license: String = ""
        internal var licenseKey: String = ""
        internal var language: String = "en"
        internal var sdkTheme: Int = R.style.AppThemeBus
        /**
         * All string fields default to empty and are passed to BusAppData unchanged when left
         * unset.
         */
        internal var intentFilter: String = ""
        internal var phone: String = ""
        internal var customerName: String = ""
        internal var customerEmail: String = ""
        internal var isLog: Boolean = false
        internal var isLogin: Boolean = false
        internal var ottToken: String = ""
        internal var bankToken: String = ""
        /**
         * Copied into BusAppData only when non-null, so leaving it unset keeps nothing from the
         * previous session after clearAppData.
         */
        internal var activity: BusGetActivity? = null
        internal var onPaymentCallback: ((BBCOrderDetailsEntity, AppCompatActivity) -> Unit)? = null //Call back khi thanh toán xong


        public fun setLicense(license: String): Builder {
            this.license = license; return this;
        }

        public fun setLicenseKey(licenseKey: String): Builder {
            this.licenseKey = licenseKey; return this;
        }

        public fun setOnPaymentCallback(callback: (BBCOrderDetailsEntity, AppCompatActivity) -> Unit): Builder {
            onPaymentCallback = callback
            return this
        }

        public fun setLogCat(config: Boolean): Builder {
            this.isLog = config; return this;
        }

        /*
    dang nhap truoc khi bat vao sdk bus
     */
        public fun setIsLogin(config: Boolean): Builder {
            this.isLogin = config; return this;
        }

        /*
        có thể sử dụng token để đăng nhập vào sdk bus
        */
        public fun setOttToken(ottToken: String): Builder {
            this.ottToken = ottToken; return this;
        }

        /*
        có thể sử dụng token của ngân hàng để đăng nhập vào sdk bus
         */
        public fun setBankToken(bankToken: String): Builder {
            this.bankToken = bankToken; return this;
        }

        public fun setPhone(phone: String): Builder {
            this.phone = phone; return this;
        }

        public fun setCustomerName(customerName: String): Builder {
            this.customerName = customerName; return this;
        }

        public fun setCustomerEmail(customerEmail: String): Builder {
            this.customerEmail = customerEmail; return this;
        }

        /**
         * Stores the given BusGetActivity and returns the builder, like the other setters.
         */
        public fun getActivity(activity: BusGetActivity): Builder {
            this.activity = activity; return this;
        }

        public fun setFont(type: Int, typeface: Typeface?): Builder {
            // A null typeface is ignored. A non-null one goes straight into the global
            // BusConfigFont at call time, not at start. It therefore stays after the builder is
            // dropped, and a repeated slot overwrites the earlier font.
            typeface?.let { BusConfigFont.addFont(type, it) }
            return this
        }


        public fun setIntentFilter(intentFilter: String): Builder {
            this.intentFilter = intentFilter; return this;
        }

        /**
         * setup SDK language
         * default value is "en"
         */
        public fun setLanguage(language: String): Builder {
            this.language = language; return this
        }

        /**
         * setup SDK theme
         * default value is R.style.AppThemeBus
         */
        public fun setSDKBusTheme(theme: Int): Builder {
            this.sdkTheme = theme; return this
        }

        /**
         * start SDK without result
         */
        fun start(): Error? {
            // Passes -1, which the private start treats as "no request code" and launches with
            // plain startActivity.
            return newInstance(this).start(-1)
        }

        /**
         * start SDK with a request code for onActivityResult when finished
         */
        fun start(requestCode: Int): Error? {
            // The code is only used when the context is an Activity; with any other context, or
            // with -1, this behaves like start().
            return newInstance(this).start(requestCode)
        }

        fun getContext(): Context {
            return context
        }

        fun getLicense(): String {
            return license
        }

        fun getLicenseKey(): String {
            return licenseKey
        }

        fun getLanguage(): String {
            return language
        }

        fun getIntentFilter(): String {
            return intentFilter
        }

        fun getPhone(): String {
            return phone
        }

        fun getCustomerName(): String {
            return customerName
        }

        fun getCustomerEmail(): String {
            return customerEmail
        }

        fun isLogin(): Boolean {
            return isLogin
        }

        fun getOttToken(): String {
            return ottToken
        }

        fun getBankToken(): String {
            return bankToken
        }
    }

    /**
     * Returns null once the booking screen is launched, or the Error from license setup, in which
     * case nothing is launched.
     */
    private fun start(requestCode: Int): Error? {
        // Cleared first so values from an earlier session cannot survive into this one.
        BusAppData.clearAppData()
        val errorSetupLicense =
            BusUtils().setupLicense(builder.getLicense(), builder.getLicenseKey())
        // On failure the method returns before any BusAppData field is set, leaving the data just
        // cleared.
        errorSetupLicense?.let {
            Log.e("SDK_BUS", "Có lỗi xảy ra khi setup license: $errorSetupLicense")
            return errorSetupLicense
        }
        BusAppData.getInstance().setSDKLanguage(builder.language)
        BusAppData.getInstance().setPhoneNumber(builder.phone)
        BusAppData.getInstance().setUserName(builder.customerName)
        BusAppData.getInstance().setCustomerEmail(builder.customerEmail)
        BusAppData.getInstance().setOTTToken(builder.ottToken)
        BusAppData.getInstance().setBankToken(builder.bankToken)
        BusAppData.getInstance().setIntentFilter(builder.intentFilter)
        BusAppData.getInstance().setIsAllowLog(builder.isLog)
        BusAppData.getInstance().setIsLogin(builder.isLogin)
        BusAppData.getInstance().setSDKTheme(builder.sdkTheme)
        BusAppData.getInstance().setOnPaymentCallback(builder.onPaymentCallback)
        builder.activity?.let { BusAppData.getInstance().setActivty(it) }
        // Example: start(100) from an Activity context calls startActivityForResult with 100;
        // start(100) from an application context falls to the else branch.
        if (requestCode != -1 && builder.getContext() is Activity) {
            val activity = builder.getContext() as Activity
            activity.startActivityForResult(
                BBBookActivity.getIntent(builder.getContext()),
                requestCode
            )
        } else {
            builder.getContext().startActivity(BBBookActivity.getIntent(builder.getContext()))
        }
        return null
    }
    /**
     * Returns the live builder; setters called on it after start do not reach BusAppData until
     * start runs again.
     */
    fun getBuilder(): Builder {
        return builder
    }
    /**
     * Read from the builder rather than BusAppData, so a later setSDKBusTheme call is visible here
     * immediately.
     */
    fun getTheme():Int{
        return builder.sdkTheme
    }
}

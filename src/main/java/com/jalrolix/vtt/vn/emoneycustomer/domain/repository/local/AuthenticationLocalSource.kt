package com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local

import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationTopicData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder

/**
 * The session kept on the device, over SharedPreferencesApi: the logged-in user and access token,
 * the biometric/OTP flag, the OTP mode ("NONE", "USSD", "SMS"), the chosen language, the last
 * phone number and PIN, the notification topics, the push token and the avatar.
 *
 * The names some callers use read the same values: getSessionPhoneNumber() is the phone number
 * saved by savePhoneNumber(), isAuthenticated() the flag saved by setOtpRequired().
 */
class AuthenticationLocalSource {

    private val preferences = ServiceHolder.dataSource

    fun getUserInfo(): UserInfo = preferences.get(KEY_USER_INFO, UserInfo::class.java)

    fun setUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) preferences.remove(KEY_USER_INFO) else preferences.put(KEY_USER_INFO, userInfo)
    }

    fun saveUserInfo(userInfo: UserInfo) = setUserInfo(userInfo)

    fun isAuthenticated(): Boolean = preferences.get(KEY_OTP_REQUIRED, Boolean::class.java, false)

    fun setOtpRequired(required: Boolean) = preferences.put(KEY_OTP_REQUIRED, required)

    fun getAuthenticatedAccessToken(): String = preferences.get(KEY_ACCESS_TOKEN, String::class.java, "")

    fun setAuthenticatedAccessToken(accessToken: String?) = preferences.put(KEY_ACCESS_TOKEN, accessToken ?: "")

    fun removeAuthenticatedAccessToken() = preferences.remove(KEY_ACCESS_TOKEN)

    fun setConfigureOtp(configureOtp: String) = preferences.put(KEY_CONFIGURE_OTP, configureOtp)

    fun getConfigureOtp(): String = preferences.get(KEY_CONFIGURE_OTP, String::class.java, "")

    fun getSessionPhoneNumber(): String = getPhoneNumber()

    fun setLanguage(code: String) = preferences.put(KEY_LANGUAGE, code)

    fun getLanguage(): String = preferences.get(KEY_LANGUAGE, String::class.java, "")

    fun getSessionSecret(): String = getAuthenticatedAccessToken()

    fun savePhoneNumber(phoneNumber: String) = preferences.put(KEY_PHONE_NUMBER, phoneNumber)

    fun getPhoneNumber(): String = preferences.get(KEY_PHONE_NUMBER, String::class.java, "")

    fun savePin(pin: String) = preferences.put(KEY_PIN, pin)

    fun getPin(): String = preferences.get(KEY_PIN, String::class.java, "")

    fun getSavedPin(): String = getPin()

    fun saveNotificationTopic(data: NotificationTopicData?) {
        if (data == null) preferences.remove(KEY_NOTIFICATION_TOPIC) else preferences.put(KEY_NOTIFICATION_TOPIC, data)
    }

    fun getNotificationTopic(): NotificationTopicData? =
        preferences.getObject(KEY_NOTIFICATION_TOPIC, NotificationTopicData::class.java)

    fun savePushToken(token: String) = preferences.put(KEY_PUSH_TOKEN, token)

    fun saveAvatar(avatar: String) = preferences.put(KEY_AVATAR, avatar)

    fun saveAvatarFile(avatar: String) = saveAvatar(avatar)

    fun getAppConfigs(): Map<String, String> =
        preferences.getObject(KEY_APP_CONFIG, VietnamTransferInfo::class.java)?.appConfigs ?: emptyMap()

    fun getLocalCount(): Int = preferences.get(KEY_LOCAL_COUNT, Int::class.java, 0)

    /**
     * Ends the session: token and user info go, the device settings (language, phone, PIN,
     * biometric flag) stay.
     */
    fun clearAuthSession() {
        removeAuthenticatedAccessToken()
        setUserInfo(null)
    }

    /**
     * Everything stored on the device, except the chosen language.
     */
    fun clearData() {
        val language = getLanguage()
        preferences.clear()
        setLanguage(language)
    }

    companion object {
        private const val KEY_USER_INFO = "USER_INFO"
        private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val KEY_OTP_REQUIRED = "OTP_REQUIRED"
        private const val KEY_CONFIGURE_OTP = "CONFIGURE_OTP"
        private const val KEY_LANGUAGE = "LANGUAGE"
        private const val KEY_PHONE_NUMBER = "PHONE_NUMBER"
        private const val KEY_PIN = "PIN"
        private const val KEY_NOTIFICATION_TOPIC = "NOTIFICATION_TOPIC"
        private const val KEY_PUSH_TOKEN = "PUSH_TOKEN"
        private const val KEY_AVATAR = "AVATAR"
        private const val KEY_APP_CONFIG = "app_config_info"
        private const val KEY_LOCAL_COUNT = "LOCAL_COUNT"
    }
}

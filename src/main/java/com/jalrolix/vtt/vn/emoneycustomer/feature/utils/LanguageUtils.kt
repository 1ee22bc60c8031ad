/*
 * Picks localized text and sets the app locale from one language code that the authentication
 * repository stores and returns. The nameByLanguage, descriptionByLanguage and groupNameByLanguage
 * functions read that code and return the matching field of a multilingual response object.
 * showDialogChangeLanguage wires each dialog button to handleToChangeLanguage, which unsubscribes
 * the old language's messaging topic, saves the new code, applies the locale through
 * onChangeLanguage, then calls back. The saved code is the shared state, so it must be saved
 * before onChangeLanguage reads it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Description
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupName
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Name
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.ChangeLanguageDialog
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.localeToFontName
import com.franmontiel.localechanger.LocaleChanger
import java.util.Locale

object LanguageUtils {
    /**
     * Fetched once, when the object is first used, so RepositoryHolder.instance must be ready by
     * then.
     */
    private val authenticationRepository = RepositoryHolder.instance.getAuthenticationRepository()

    /**
     * Returns "" when name is null, when the chosen field is null, or when the code is not vi, zh,
     * en or km; with code "km" and name.km null, the result is "".
     */
    fun nameByLanguage(name: Name?): String {
        return when (getDeviceLanguage()) {
            "vi" -> name?.vi
            "zh" -> name?.zh
            "en" -> name?.en
            "km" -> name?.km
            else -> ""
        } ?: ""
    }

    fun showDialogChangeLanguage(ctx: Context, onSuccess: () -> Unit) {
        val dialog = ChangeLanguageDialog(ctx)
        dialog.show()
        // Closing only dismisses the dialog and saves nothing.
        dialog.clickCloseButton { _, _ -> dialog.dismiss() }
        dialog.clickEnglishButton { _, _ ->
            handleToChangeLanguage("en", onSuccess)
        }
        dialog.clickKhmerButton { _, _ ->
            handleToChangeLanguage("km", onSuccess)
        }
        dialog.clickVietnameseButton { _, _ ->
            handleToChangeLanguage("vi", onSuccess)
        }
        dialog.clickChineseButton { _, _ ->
            handleToChangeLanguage("zh", onSuccess)
        }
    }

    private fun handleToChangeLanguage(languageCode: String, onSuccess: () -> Unit) {
        val authenticationRepository = LanguageUtils.authenticationRepository
        val currentLanguage = authenticationRepository.getDeviceLanguage()
        // A case-insensitive match with the saved code returns early, so choosing the current
        // language skips the unsubscribe, the save and onSuccess.
        if (languageCode.equals(currentLanguage, true)) return
        // Messaging topic call for the previous language
        FirebaseMessaging.getInstance().unsubscribeFromTopic(currentLanguage.localeToFontName())
        authenticationRepository.saveLanguage(languageCode)
        // Reads the code saved just above, so it has to come after saveLanguage.
        onChangeLanguage()
        onSuccess()
    }

    fun onChangeLanguage() {
        // Pairs each known code with a country, so "vi" becomes vi_VN and "en" becomes en_US; any
        // other code gets a locale with no country.
        when (getDeviceLanguage()) {
            "vi" -> {
                LocaleChanger.setLocale(Locale(getDeviceLanguage(), "VN"))
            }
            "zh" -> {
                LocaleChanger.setLocale(Locale(getDeviceLanguage(), "CN"))
            }
            "en" -> {
                LocaleChanger.setLocale(Locale(getDeviceLanguage(), "US"))
            }
            "km" -> {
                LocaleChanger.setLocale(Locale(getDeviceLanguage(), "KH"))
            }
            else -> {
                LocaleChanger.setLocale(Locale(getDeviceLanguage()))
            }
        }
    }

    fun getDeviceLanguage(): String {
        return authenticationRepository.getDeviceLanguage()
    }

    /** The same, as the screens read it: LanguageUtils.deviceLanguage. */
    val deviceLanguage: String
        /**
         * Without the JvmName, this getter would compile to getDeviceLanguage() and clash with the
         * function above.
         */
        @JvmName("deviceLanguageValue") get() = getDeviceLanguage()

    /**
     * Same fallback to "" as nameByLanguage.
     */
    fun descriptionByLanguage(description: Description?): String {
        return when (getDeviceLanguage()) {
            "vi" -> description?.vi
            "zh" -> description?.zh
            "en" -> description?.en
            "km" -> description?.km
            else -> ""
        } ?: ""
    }

    /**
     * Same fallback to "" as nameByLanguage.
     */
    fun groupNameByLanguage(name: GroupName?): String {
        return when (getDeviceLanguage()) {
            "vi" -> name?.vi
            "zh" -> name?.zh
            "en" -> name?.en
            "km" -> name?.km
            else -> ""
        } ?: ""
    }

    fun getCurrentLanguageName(
        authenticationRepository: AccountRepository,
        ctx: Context
    ): String {
        // Uses the repository passed in, not the object's own; every code other than vi, km and
        // en, including "zh" and unknown codes, shows the Chinese label.
        return when (authenticationRepository.getDeviceLanguage()) {
            "vi" -> ctx.getString(R.string.account_language_vietnamese)
            "km" -> ctx.getString(R.string.account_language_khmer)
            "en" -> ctx.getString(R.string.account_language_english)
            else -> ctx.getString(R.string.account_language_chinese)
        }
    }
}

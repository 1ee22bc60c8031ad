package com.jalrolix.vtt.vn.emoneycustomer.util

import android.net.Uri
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What a referral / campaign link carries: its query values `type`, `value`, `campaign`, `uuid`,
 * `action`, `target` and `referral`. A link is valid when it has a type or a campaign.
 */
@Parcelize
class DeepLinkData(val uri: Uri?) : Parcelable {

    private fun param(name: String): String? =
        try {
            uri?.getQueryParameter(name)
        } catch (e: UnsupportedOperationException) {
            null
        }

    @IgnoredOnParcel
    val type: String? get() = param("type")

    @IgnoredOnParcel
    val value: String? get() = param("value") ?: param("referral")

    @IgnoredOnParcel
    val target: String? get() = param("target")

    /** The inviter's code of an invite link (`referralCode`, or the older `referral`). */
    @IgnoredOnParcel
    val referralCode: String? get() = param("referralCode") ?: param("referral")

    /** An invite whose code names the phone number last signed in on this device. */
    @IgnoredOnParcel
    val isSelfReferred: Boolean
        get() = RepositoryHolder.instance.accountRepository.getSessionPhoneNumber()
            .let { it.isNotEmpty() && referralCode?.endsWith(it) == true }

    @IgnoredOnParcel
    @get:JvmName("isValidLink")
    val isValid: Boolean get() = isValid()

    fun getCampaign(): String? = param("campaign") ?: uri?.toString()

    fun getUuidEvent(): String? = param("uuid")

    fun isValid(): Boolean = uri != null && (!type.isNullOrEmpty() || !param("campaign").isNullOrEmpty())

    /** An app link (emoneyeu://) rather than a web one. */
    fun isDeepLink(): Boolean = uri?.scheme.equals("emoneyeu", true)

    fun hasAction(): Boolean = !param("action").isNullOrEmpty()

    fun hasReferral(): Boolean = !param("referral").isNullOrEmpty()

    /** Screens reached by such a link need a session. */
    fun requiresLogin(): Boolean = param("login") != "0"
}

/*
 * Lists the rows a profile screen can show, each pairing a string resource with a drawable and a
 * flag marking rows shown as a switch. The companion object builds fixed row lists from these
 * values: two grouped lists for signed-in and signed-out users, and one flat list of settings
 * rows. Each row is a ProfileItem built from one enum value. Each list is built lazily on first
 * access and then reused.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.R

/**
 * switchItem defaults to false, and only FINGER_PRINT and CONFIGURE_AUTO_RENEW_EXCHANGE pass true.
 */
enum class ProfileItemType(val nameId: Int, val iconId: Int, val switchItem:Boolean = false) {
    CHANGE_PIN(R.string.account_change_pin, R.drawable.ic_change_pin),
    CHANGE_LANGUAGE(R.string.account_change_language, R.drawable.ic_language_profile),
    EXCHANGE_MONEY(R.string.exchange_currency, R.drawable.ic_exchange_profile),
    CONFIGURE_OTP(R.string.label_on_off_otp,R.drawable.ic_configure_otp),
    FINGER_PRINT(R.string.finget_print, R.drawable.ic_fingerprint,true),
    LINK_BANK_ACCOUNT(R.string.link_account_bank_new, R.drawable.ic_link_bank_new),
    CONFIGURE_AUTO_RENEW_EXCHANGE(R.string.a_auto_exchange_renew, R.drawable.ic_auto_renew_profile,true),
    INVITE_FRIEND(R.string.invite_friend, R.drawable.ic_invite_new_redesign),
    NEARBY_AGENTS(R.string.nearby_agents, R.drawable.ic_map_local),
    ABOUT_E_MONEY(R.string.about_emoney, R.drawable.ic_account_about),
    MY_QR(R.string.account_my_qr, R.drawable.ic_profile_link_qr),
    LINK_QR(R.string.account_link_qr_code, R.drawable.ic_qr_profile),
    SETTINGS(R.string.label_account_setting, R.drawable.ic_account_setting),
    HOT_LINE(R.string.hot_line, R.drawable.ic_account_phone),
    LOGOUT(R.string.account_logout_account, R.drawable.ic_logout),
    AUTO_PAYMENT(R.string.account_auto_payment, R.drawable.ic_auto_payment),
    /**
     * Uses the same icon as LINK_BANK_ACCOUNT, so only the text tells the two rows apart.
     */
    REGISTER_LINK_TO_BAKONG(R.string.register_link_account_bakong, R.drawable.ic_link_bank_new);
    companion object {
        /**
         * Holds two groups of rows. The first group adds auto-renew and auto-payment to the
         * signed-out rows, giving 7. The second group adds change-language and logout, giving 5.
         */
        val loggedInItems: List<List<ProfileItem>> by lazy {
            listOf(
                listOf(
                    ProfileItem(CONFIGURE_AUTO_RENEW_EXCHANGE),
                    ProfileItem(AUTO_PAYMENT),
                    ProfileItem(EXCHANGE_MONEY),
                    ProfileItem(MY_QR),
                    ProfileItem(LINK_QR),
                    ProfileItem(NEARBY_AGENTS),
                    ProfileItem(INVITE_FRIEND),
                ),
                listOf(
                    ProfileItem(ABOUT_E_MONEY),
                    ProfileItem(HOT_LINE),
                    ProfileItem(CHANGE_LANGUAGE),
                    ProfileItem(SETTINGS),
                    ProfileItem(LOGOUT, visibleEndIcon = false),
                )
            )
        }

        /**
         * Has the same two-group shape as loggedInItems without the four signed-in rows, leaving 5
         * rows and then 3.
         */
        val doesNotSignInItems: List<List<ProfileItem>> by lazy {
            listOf(
                listOf(
                    ProfileItem(EXCHANGE_MONEY),
                    ProfileItem(MY_QR),
                    ProfileItem(LINK_QR),
                    ProfileItem(NEARBY_AGENTS),
                    ProfileItem(INVITE_FRIEND),
                ),
                listOf(
                    ProfileItem(ABOUT_E_MONEY),
                    ProfileItem(HOT_LINE),
                    ProfileItem(SETTINGS),
                )
            )
        }

        /**
         * A single flat list of four rows. FINGER_PRINT is the only one whose type has switchItem
         * true.
         */
        val settingsProfile: List<ProfileItem> by lazy {
            listOf(
                ProfileItem(CHANGE_PIN),
                ProfileItem(REGISTER_LINK_TO_BAKONG),
                ProfileItem(FINGER_PRINT),
                ProfileItem(CONFIGURE_OTP),
            )
        }
    }
}

/*
 * Bundles the data of one home response, including balances, promotions, services, shortcuts,
 * popups and app configuration, into a data class that extends BaseResponse, so equality, copy and
 * toString come from the compiler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo

/**
 * Only appVersionUpgrade is a var, so it alone can be reassigned after construction. balance and
 * transId are typed Any? and need a type check before use. Parameters with a null default may be
 * omitted when constructing directly.
 */
data class HomeResponse(
        val balance: Any?,
        val currency: Int,
        val expiredOtp: Int,
        val hotPromotions : List<HotPromotion>?,
        val newHomeScreenPromotions : List<HotPromotion>?,
        val homePromotion: List<HotBannerPromotion>,
        val hotShops: List<HotShop>,
        val khrBalance: String?,
        val loggedIn: Int,
        val requireOtp: Int,
        val services: List<Service>,
        val transId: Any?,
        val usdBalance: String?,
        var appVersionUpgrade: AppVersionUpgrade? = null,
        val appConfigs: Map<String, String>? = null,
        val metfonePromotionAccountInfo: MetfonePromotionAccountInfo?,
        val userInfo: UserInfo?,
        val shortcuts: List<Service>?,
        val telecom: TelecomListResponse? = null,
        val korsKomnobPromotion: KhorsKomnobPromotion?,
        val superExchangeInfo: SuperExchange?,
        val isShowLuckySpin: Int?,
        val registerPromoInfo : RegisterPromoInfo?,
        val popupInfo : PopupInfo?,
        val versionHomePage : String? = null,
        val popupHappyComboRegister: HappyCombo? = null,
        val deepLink: String? = null,
): BaseResponse()

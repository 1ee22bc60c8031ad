/*
 * Concrete presenter for the promotion screen, adding nothing beyond the contract's base.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion

class HomePromotionPresenter(view: HomePromotionContract.View): HomePromotionContract.Presenter(view) {

}

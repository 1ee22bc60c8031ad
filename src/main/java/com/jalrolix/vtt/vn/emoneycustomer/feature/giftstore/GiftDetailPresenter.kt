/*
 * Presenter for the gift detail view, with no behaviour beyond its contract base.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

class GiftDetailPresenter(view: GiftDetailContract.View) : GiftDetailContract.Presenter(view) {

}

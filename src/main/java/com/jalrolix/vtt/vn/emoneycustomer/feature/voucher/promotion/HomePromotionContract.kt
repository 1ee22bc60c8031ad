/*
 * Declares the view and presenter types for the home promotion screen, tying the presenter to its
 * View through BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion

import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface HomePromotionContract {
    interface View : BaseView {

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

    }
}

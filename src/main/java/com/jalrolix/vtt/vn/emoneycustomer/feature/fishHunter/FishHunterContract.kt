/*
 * Declares the fish-hunter view and presenter types, which add nothing to their base types.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter

import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface FishHunterContract {
    interface View : BaseView
    abstract class Presenter(view: View) : BasePresenter<View>(view)
}

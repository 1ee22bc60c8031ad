/*
 * Contract a screen implements so presenters can show and hide loading.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature

interface BaseView {

    fun showLoading()

    fun hideLoading()

}

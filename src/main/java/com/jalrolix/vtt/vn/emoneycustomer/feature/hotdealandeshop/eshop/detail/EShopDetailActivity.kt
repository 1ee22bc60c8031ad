/*
 * Shows the detail screen for one Eshop passed in the launching intent, using a data-bound layout
 * whose activity variable is this instance. onCreate hands the activity to the address adapter as
 * its handler and binds the layout. initView then reads the extra, sets the toolbar title, fills
 * the address list with two fixed entries, and starts the web view behind a loading dialog. The
 * dialog stays up until the WebViewClient reports the page finished. processingLocation and
 * onClickRecycler flip the same four views between a location panel and the address list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EShopDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop
import kotlinx.android.synthetic.main.activity_eshop_detail.*

class EShopDetailActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key under which callers put the parcelable Eshop read in initView.
         */
        const val ESHOP = "eShop"
    }

    var eshop: Eshop? = null
    var addressAdapter = LocationAddressAdapter()
    private val listEshop: MutableList<Eshop> = mutableListOf()

    private fun initView() {
        eshop = intent.getParcelableExtra(ESHOP)
        toolbarTitle.set(getString(R.string.eshop_detail))
        listEshop.add(
            Eshop(
                "hello",
                "21/22/2020",
                "discount 40%",
                "https://cdn.tgdd.vn/Files/2020/06/25/1265482/untitled-3_800x450_800x450.jpg"
            )
        )
        listEshop.add(
            Eshop(
                "world",
                "21/22/2020",
                "discount 40%",
                "https://cdn.tgdd.vn/Files/2020/06/25/1265482/untitled-3_800x450_800x450.jpg"
            )
        )
        // The adapter receives the whole list at once; later edits to listEshop are not pushed
        // unless this call is repeated.
        addressAdapter.updateListData(listEshop)
        showDialogLoading()
        webView.loadUrl("")

        // Only this callback hides the loading dialog shown just above.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideDialogLoading()
            }
        }
    }

    fun getTitleEShop(): String {
        // Throws NullPointerException when the intent carried no ESHOP extra; a null title becomes
        // the text "null" through the string template.
        return "${eshop!!.title}"
    }

    fun onClickRecycler() {
        // Mirror image of processingLocation: the address list and the on icon become visible,
        // while the location panel and the off icon become gone.
        layoutLocation.visibility = View.GONE
        iconLocationOff.visibility = View.GONE
        iconLocationOn.visibility = View.VISIBLE
        recyclerLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addressAdapter.setHandler(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EShopDetailBinding>(
            this, R.layout.activity_eshop_detail
        )
        binding.activity = this
        initView()
    }

    fun processingLocation() {
        // Reverses onClickRecycler, so at any time only one of the location panel and the address
        // list is visible.
        layoutLocation.visibility = View.VISIBLE
        iconLocationOff.visibility = View.VISIBLE
        iconLocationOn.visibility = View.GONE
        recyclerLayout.visibility = View.GONE
    }
}

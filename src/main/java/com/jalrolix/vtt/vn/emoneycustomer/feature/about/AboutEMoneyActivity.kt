/*
 * Shows a list of about items built from the application's about config and opens a follow-up
 * screen for the row that is tapped. An optional support response taken from the launching intent
 * is kept in a field. The click handler passes it to the about-us screen and reads the terms and
 * FAQ addresses from it. onCreate sets the layout before any view lookup, fills the adapter,
 * attaches it to the list, then makes the back button finish the screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.about

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.aboutus.AboutUsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity

class AboutEMoneyActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which the launcher puts the SupportResponse that handleReceivedIntent
         * reads.
         */
        const val BUNDLE_SUPPORT_RESPONSE = "BundleSupportResponse"
    }

    /**
     * Null when the intent had no such extra; the terms and FAQ rows then do nothing when tapped.
     */
    private var supportResponse: SupportResponse? = null
    /**
     * Built on first use, which is the setData call in handleReceivedIntent, so that same instance
     * is later attached to the list; each row tap goes to onClickAboutEMoneyItem.
     */
    private val mAdapter by lazy {
        BaseAdapterVM<AboutEMoney>(R.layout.item_about_emoney).apply {
            setListener(object : BaseListener<AboutEMoney> {
                override fun onClick(model: AboutEMoney) {
                    onClickAboutEMoneyItem(model)
                }
            })
        }
    }

    private fun handleReceivedIntent(){
        // A missing extra gives null; an extra of another type would throw ClassCastException at
        // this cast.
        supportResponse = intent.getSerializableExtra(BUNDLE_SUPPORT_RESPONSE) as SupportResponse?

        val listAbout = AboutEMoney.aboutItems(EmoneyApplication.Companion.instance().aboutConfig())
        mAdapter.setData(listAbout)
    }

    /**
     * The when is an expression with no else, so its branches must cover every AboutEMoney value;
     * about-us always starts, passing supportResponse even when it is null.
     */
    fun onClickAboutEMoneyItem(model: AboutEMoney) = when (model) {
        AboutEMoney.ABOUT_US -> {
            Intent(this, AboutUsActivity::class.java)
                .apply { putExtra("SUPPORT_PROFILE", supportResponse) }
                .run { startActivity(this) }
        }

        AboutEMoney.VERSION -> {
        }

        AboutEMoney.TERM_CONDITION -> supportResponse?.let {
            Intent(this, TermOfUseActivity::class.java)
                .apply { putExtra("SUPPORT_TERM_URL", it.termOfUseUrl) }
                .run { startActivity(this) }
        }

        AboutEMoney.FREQUENTLY_QUESTION -> supportResponse?.let {
            Intent(this, FrequentlyAskedQuestionActivity::class.java)
                .apply { putExtra("SUPPORT_TERM_URL",it.faqUrl) }
                .run { startActivity(this) }
        }
    }

    private fun setupRecyclerViewAbout() {
        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerViewAbout)
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@AboutEMoneyActivity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_emoney)
        handleReceivedIntent()
        setupRecyclerViewAbout()
        findViewById<ImageView>(ViewIds.buttonBack).setOnClickListener { finish() }
    }
}

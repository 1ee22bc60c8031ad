/*
 * Shows an about-us screen built from a SupportResponse passed in as a serialized extra. The web
 * view loads the response's about-us URL. One shared version button is labelled and wired
 * according to the upgrade flag, and the current version is shown as HTML. onCreate must set the
 * bound layout before prepareForView runs, because every view lookup there depends on it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityAboutUsBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class AboutUsActivity : BaseActivity() {
    /**
     * Assigned only inside prepareForView when extras exist; the click listeners created there
     * read it later, at click time.
     */
    private lateinit var supportResponse: SupportResponse

    private fun prepareForView() {
        val bundles = intent.extras
        if (bundles != null) {
            // The cast throws if the SUPPORT_PROFILE extra is missing or of another type, since
            // neither can be cast to the non-null SupportResponse.
            supportResponse = bundles.getSerializable(SUPPORT_PROFILE) as SupportResponse
            val mWebView = findViewById<WebView>(ViewIds.aboutUsWebView)
            mWebView.loadUrl(supportResponse.aboutUsUrl)

            // A flag equal to 1 turns versionActionButton into an upgrade button. Any other value,
            // such as 0, makes the same view open the what's-new dialog instead.
            if (supportResponse.latestAppVersionInfo.needToUpgrade == 1) {
                val upgrade = findViewById<TextView>(ViewIds.versionActionButton)
                upgrade.text = getString(R.string.upgrade_version_title_button)
                val latestAppVersionInfo = supportResponse.latestAppVersionInfo
                upgrade.setOnClickListener {
                    // With cancelable(false), back and outside touches are ignored, so the dialog
                    // closes only through its buttons. onAny dismisses it after either button, and
                    // only the positive one first opens the store URL.
                    MaterialDialog.Builder(this)
                            .title(getString(R.string.new_version_title) + " " + latestAppVersionInfo.newVersion)
                            .titleColor(resources.getColor(R.color.colorRed))
                            .titleGravity(GravityEnum.CENTER)
                            .content(Html.fromHtml(latestAppVersionInfo.description))
                            .positiveText(R.string.upgrade_version_title_button)
                            .negativeText(R.string.close_button_title)
                            .onAny { dialog, which ->
                                if (which == DialogAction.POSITIVE) {
                                    // ACTION_VIEW hands the parsed store URL to an app that can
                                    // view it.
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latestAppVersionInfo.appStoreUrl)))
                                }
                                dialog.dismiss()
                            }
                            .cancelable(false)
                            .show()
                }
            } else {
                val changeLogs = findViewById<TextView>(ViewIds.versionActionButton)
                changeLogs.text = getString(R.string.support_what_news)
                // Here the version info is read from the field when the button is clicked, while
                // the upgrade branch captures it beforehand.
                changeLogs.setOnClickListener {
                    val latestAppVersionInfo = supportResponse.latestAppVersionInfo
                    MaterialDialog.Builder(this)
                            .title(getString(R.string.support_what_news))
                            .titleColor(changeLogs.resources.getColor(R.color.colorRed))
                            .titleGravity(GravityEnum.CENTER)
                            .content(Html.fromHtml(latestAppVersionInfo.description))
                            .negativeText(R.string.close_button_title)
                            .onAny { dialog, which ->
                                if (which == DialogAction.NEGATIVE) {
                                    // Close is the only button this dialog has, and since the
                                    // dialog is not cancelable, pressing it is the only way to
                                    // dismiss it.
                                    dialog.dismiss()
                                }
                            }
                            .cancelable(false)
                            .show()
                }
            }
            // Display current version
            val currentVersion = "${getString(R.string.support_version)} " + "<b>${supportResponse.latestAppVersionInfo.currentVersion}</b> "
            // fromHtml renders the b tags, so for currentVersion 2.1 the text is the version label
            // followed by 2.1 in bold.
            findViewById<TextView>(ViewIds.currentVersionText).text = Html.fromHtml(currentVersion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAboutUsBinding>(this, R.layout.activity_about_us)
        binding.setActivity(this)
        // Runs after setContentView, so the findViewById calls inside it find the inflated views.
        prepareForView()
    }

    companion object {

        /**
         * Intent extra key under which the launching screen stores the serialized SupportResponse.
         */
        const val SUPPORT_PROFILE = "SUPPORT_PROFILE"
    }
}

/*
 * Data-binding adapters that layouts call through custom XML attributes to turn raw model values
 * into what the views show: amounts with a currency number, voucher status and group codes, card
 * codes, HTML, image URLs, dates and flags become text, colours, images, alpha, visibility and
 * listeners. The adapters are @JvmStatic functions on one object with no fields, so generated
 * binding code calls them directly with the view and the current attribute values. Many adapters
 * change a property only for the values they recognise and leave it as it was otherwise, so in a
 * recycled row an unmatched value keeps what the previous binding set. The statusFilter,
 * statusAlpha, validityLabel and action_label adapters all branch on the same status numbers 0, 8,
 * 2 and 7. Images load through Glide, and the badge and language-name adapters pick their
 * resources from LanguageUtils.getDeviceLanguage().
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SliderPromotionType
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.ClickThrottle
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BindingAdapters {
    // -----------------
    // Amount / Currency
    // -----------------
    @BindingAdapter("amountNotUSD", "amountNotCurrency", "originalCurrency", requireAll = true)
    @JvmStatic
    fun setAmountText(
        tv: TextView,
        amountNotUSD: Double,
        amountNotCurrency: Int?,
        amountType: String?
    ) {
        // Used as the currency whenever amountNotCurrency is null.
        val currencyType = 840
        // Double.toString builds this text, so 1500.0 is passed as "1500.0", and magnitudes of
        // 10^7 or more arrive in E-notation, for example 12345678.0 as "1.2345678E7".
        val strNumberNotScientific = amountNotUSD.toString()
        // Whatever amountType and the currency hold, the text comes from the same formatAmount
        // call with a null currency replaced by 840. For example, 20.5 with a null currency
        // formats "20.5" with 840.
        if (amountType == "amount"){
            if (amountNotCurrency != null && amountNotCurrency == currencyType){
                tv.text = AmountFormatter2.formatAmount(
                    strNumberNotScientific,
                    amountNotCurrency ?: currencyType
                )
            }else{
                tv.text = AmountFormatter2.formatAmount(
                    strNumberNotScientific,
                    amountNotCurrency ?: currencyType
                )
            }
        }else{
            tv.text = AmountFormatter2.formatAmount(
                strNumberNotScientific,
                amountNotCurrency ?: currencyType
            )
        }
    }

    @BindingAdapter("onlyforNotCurrency", "originalCurrency", requireAll = true)
    @JvmStatic
    fun setCurrencyUnit(textView: TextView, onlyforNotCurrency: Int?, amountType: String?) {
        val currencyType = 840
        // Only the exact string "amount" shows a currency unit. Then 840 gives "USD", and any
        // other number or null gives "KHR". Every other amountType, null included, shows "%".
        if (amountType == "amount"){
            if (onlyforNotCurrency != null && onlyforNotCurrency == currencyType){
                textView.text = "USD"
            }else{
                textView.text = "KHR"
            }
        }else{
            textView.text = "%"
        }

    }

    // ------------------------
    // Voucher type / labels
    // ------------------------
    @BindingAdapter("voucherGroupCode")
    @JvmStatic
    fun setVoucherTypeName(textView: TextView, textValue: String?) {
        // Any other code, null included, leaves the text that was already on the view.
        when(textValue) {
            "EDC" -> textView.text = textView.context.getString(R.string.v_edc)
            "WATER" -> textView.text = textView.context.getString(R.string.v_water_supply)
        }
    }

    @BindingAdapter("voucherCampaignTitle")
    @JvmStatic
    fun setVoucherTitle(textView: TextView, textValue: String?) {
        // Any value except the empty string sets the selected state, null included. Nothing here
        // ever clears it again.
        if (textValue != "") {
            textView.isSelected = true
        }
        // TOPUP and EXCHANGE_DATA fill the v_discount_for_title template, and EDC and WATER fill
        // v_discount_for_style, each with the matching title string. The three HAPPY_ codes show
        // fixed strings, and any other value keeps the previous text.
        when (textValue) {
            "TOPUP" -> {
                val convertText = textView.context.getString(R.string.v_discount_for_title)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.v_title_top_up)
                )
            }
            "EXCHANGE_DATA" -> {
                val convertText = textView.context.getString(R.string.v_discount_for_title)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.v_title_exchange_data)
                )
            }
            "EDC" -> {
                val convertText = textView.context.getString(R.string.v_discount_for_style)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.v_title_edc)
                )
            }
            "WATER" -> {
                val convertText = textView.context.getString(R.string.v_discount_for_style)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.v_title_water_supply)
                )
            }
            "HAPPY_DATA" -> {
                textView.text = textView.context.getString(R.string.hide_speed_voucher)
            }
            "HAPPY_GEM" -> {
                textView.text = textView.context.getString(R.string.v_play_game)
            }
            "HAPPY_SPIN" -> {
                textView.text = textView.context.getString(R.string.you_change_to_win_voucher)
            }
            else -> {

            }
        }
    }
    @BindingAdapter("formattedText", "formattedValue")
    @JvmStatic
    fun setFormattedText(tv: TextView, stringResourceId: Int, value: String?) {
        val context = tv.context
        // With a value, the resource is used as a format template: a template "Fee %s" with "10"
        // shows "Fee 10". With a null value the raw resource string is shown with its placeholder
        // unfilled.
        val text = value?.let {
            String.format(context.getString(stringResourceId), it)
        }
        tv.text = text ?: context.getString(stringResourceId)
    }

    @BindingAdapter("validityLabel")
    @JvmStatic
    fun setValidityLabel(textView: TextView, status: Int) {
        val context = textView.context
        // Statuses 0 and 8 share the valid-until label. Any other status returns before the
        // assignment, so the text stays as it was.
        textView.text = when (status) {
            0,
            8 -> context.getString(R.string.v_valid_until_two_dot)
            2 -> context.getString(R.string.v_redeemed_date)
            7 -> context.getString(R.string.v_expired_date)
            else -> return
        }
    }

    @BindingAdapter("expiredInDays")
    @JvmStatic
    fun setExpiryText(text: TextView, textValue: Int?) {
        // Only null hides the view. A number leaves the visibility to the row binding, which sets
        // it on every rebind (e.g. shown only for status 8).
        if (textValue != null) {
            // 0 shows v_today. 1 fills v_expired_in_one with 1, and any other number, negatives
            // included, fills v_expired_in, so 5 gives that template with 5.
            when(textValue) {
                0 -> { text.text = text.context.getString(R.string.v_today) }
                1 -> {
                    val convertText = text.context.getString(R.string.v_expired_in_one)
                    text.text = String.format(convertText, textValue)}
                else -> {
                    val convertText = text.context.getString(R.string.v_expired_in)
                    text.text = String.format(convertText, textValue)}
            }
        } else {
            text.visibility = View.GONE
        }
    }

    // ------------------------
    // Status filter / alpha
    // ------------------------
    @BindingAdapter("statusFilter")
    @JvmStatic
    fun setImageStatusFilter(image: ImageView, status: Int?) {
        // SRC_ATOP draws the colour only over the opaque pixels of the image, so transparent areas
        // stay transparent. Statuses other than 0, 8, 2 and 7, or null, keep whatever filter the
        // view already had.
        when(status) {
            0,
            8 -> {
                image.clearColorFilter()
            }
            2,
            7 -> {
                image.setColorFilter(Color.parseColor("#B3F2F2F2"), PorterDuff.Mode.SRC_ATOP)
            }
            else -> {

            }
        }
    }

    @BindingAdapter("statusAlpha")
    @JvmStatic
    fun setTextStatusAlpha(textView: TextView, status: Int?) {
        // Uses the same status groups as statusFilter. Any other status, or null, leaves the alpha
        // unchanged.
        when(status) {
            0,
            8 -> {
                textView.alpha = 1f
            }
            2,
            7 -> {
                textView.alpha = 0.7f
            }
            else -> {

            }
        }
    }

    @BindingAdapter("statusAlpha")
    @JvmStatic
    fun setViewStatusAlpha(view: View, status: Int?) {
        // Gives the same alpha values as the TextView version above, for views of any type.
        when(status) {
            0,
            8 -> {
                view.alpha = 1f
            }
            2,
            7 -> {
                view.alpha = 0.7f
            }
            else -> {

            }
        }
    }

    // ------------------------
    // Icons / Badges
    // ------------------------
    @BindingAdapter("card_brand")
    @JvmStatic
    fun setCardBrandIcon(image: ImageView, cardBrand: String?) {
        // Unknown or null brands hide the icon. A known brand leaves the visibility that
        // setMpgsIconVisibility set just before this call (shown only for MPGS cards).
        when(cardBrand) {
            "MASTERCARD" -> image.setImageResource(R.drawable.ic_mater_card)
            "DINERS_CLUB" -> image.setImageResource(R.drawable.ic_dinner_card)
            "JCB" -> image.setImageResource(R.drawable.ic_jcb)
            "VISA" -> image.setImageResource(R.drawable.ic_visa)
            else -> image.visibility = View.GONE
        }
    }

    @BindingAdapter("isBestChoice")
    @JvmStatic
    fun setBestChoiceBadge(image: ImageView, status: Int) {
        // The status argument is not read. A device language other than en, km or vi leaves the
        // current drawable, and visibility is never changed here.
        when(LanguageUtils.getDeviceLanguage()) {
            "en" -> image.setImageDrawable(
                image.context.resources.getDrawable(
                    R.drawable.ic_best_choice
                )
            )
            "km" -> image.setImageDrawable(
                image.context.resources.getDrawable(
                    R.drawable.ic_best_choice_km
                )
            )
            "vi" -> image.setImageDrawable(
                image.context.resources.getDrawable(
                    R.drawable.ic_best_choice_vi
                )
            )
        }
    }

    @BindingAdapter("isBestSeller")
    @JvmStatic
    fun setBestSellerBadge(image: ImageView, status: Int) {
        // Only status 1 shows the badge. In that case an unsupported language leaves the view
        // visible with whatever drawable it already had.
        when(status) {
            1 -> {
                image.visibility = View.VISIBLE
                when(LanguageUtils.getDeviceLanguage()) {
                    "en" -> image.setImageDrawable(
                        image.context.resources.getDrawable(
                            R.drawable.ic_best_seller_en
                        )
                    )
                    "km" -> image.setImageDrawable(
                        image.context.resources.getDrawable(
                            R.drawable.ic_best_seller_km
                        )
                    )
                    "vi" -> image.setImageDrawable(
                        image.context.resources.getDrawable(
                            R.drawable.ic_best_seller_vi
                        )
                    )
                }
            }
            else -> image.visibility = View.GONE
        }
    }

    // ------------------------
    // Loading images
    // ------------------------
    @BindingAdapter("url")
    @JvmStatic
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        // The placeholder shows while the request runs.
        Glide.with(imageView.context)
            .load(imageUrl)
            .placeholder(R.drawable.ic_test_icon)
            .into(imageView)
    }

    @BindingAdapter("bg_full_asset_path")
    @JvmStatic
    fun loadBankLogo(imageView: ImageView, fullAssetPath: String) {
        // The path is parsed into a Uri before loading. The default bank logo serves both as
        // placeholder and as the error image, and DiskCacheStrategy.DATA keeps only the fetched
        // source data on disk.
        Glide.with(imageView.context)
            .load(Uri.parse(fullAssetPath))
            .placeholder(R.drawable.ic_bank_default)
            .error(R.drawable.ic_bank_default)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    @BindingAdapter("imageWithoutPlacehold")
    @JvmStatic
    fun loadImageNoPlaceholder(imageView: ImageView, imageUrl: String?){
        // No placeholder or error drawable is set, so the view gets nothing of its own while
        // loading or after a failure.
        Glide.with(imageView.context)
            .load(imageUrl)
            .into(imageView)
    }

    @BindingAdapter("loadPromotionImage")
    @JvmStatic
    fun loadPromotionImage(imageView: ImageView, imageUrl: String?) {
        if (imageUrl != null) {
            // A full valid URL is loaded as it is. Anything else is first passed through
            // toMediaUrl.
            if (URLUtil.isValidUrl(imageUrl)) {
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_hot_promotion_default)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(imageUrl.toMediaUrl())
                    .placeholder(R.drawable.ic_hot_promotion_default)
                    .into(imageView)
            }

        } else {
            // A null URL sets the default drawable directly, with no Glide request.
            imageView.setImageDrawable(
                imageView.context.resources.
                getDrawable(R.drawable.ic_hot_promotion_default))
        }
    }

    // ------------------------
    // HTML content helpers
    // ------------------------
    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlText: String?) {
        // Null or blank input returns without touching the view, so the previous text stays.
        if (!htmlText.isNullOrBlank()) {
            // The two-argument fromHtml exists from API 24. Compact mode separates block elements
            // with single line breaks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(htmlText)
            }
        }
    }

    @BindingAdapter("htmlTextWithColor")
    @JvmStatic
    fun setHtmlTextWithColor(textView: TextView, html: String?) {
        // The colour is set before the empty check, so it applies even when the text is left
        // unchanged.
        textView.setTextColor(textView.context.getColor(R.color.colorBlack))
        // isNullOrEmpty is used here, so whitespace-only markup is still parsed. Legacy mode puts
        // blank lines between block elements.
        if (!html.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(html)
            }
        }
    }

    // ------------------------
    // Other helpers
    // ------------------------
    @BindingAdapter("url")
    @JvmStatic
    fun loadImageNoCache(imageView: ImageView, url: String) {
        // Skips Glide's memory cache on every load but keeps both source and transformed data in
        // the disk cache.
        Glide.with(imageView.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(imageView)
    }

    @BindingAdapter("voucherType")
    @JvmStatic
    fun setVoucherDiscountTitle(textView: TextView, voucherType: String) {
        // All four codes share the h_discount_for template and differ only in the subject string.
        // Other codes keep the previous text.
        when(voucherType) {
            "TOPUP" -> {
                val convertText = textView.context.getString(R.string.h_discount_for)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.h_topup)
                )
            }
            "EXCHANGE_DATA" -> {
                val convertText = textView.context.getString(R.string.h_discount_for)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.h_exchange)
                )
            }
            "EDC" -> {
                val convertText = textView.context.getString(R.string.h_discount_for)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.h_edc)
                )
            }
            "WATER" -> {
                val convertText = textView.context.getString(R.string.h_discount_for)
                textView.text = String.format(
                    convertText,
                    textView.context.getString(R.string.h_water)
                )
            }
            else -> {

            }
        }
    }

    // ------------------------
    // Click throttle
    // ------------------------
    @BindingAdapter("onDebouncedClick")
    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener?) {
        // Each binding call creates a new throttle that the listener captures, so its state lasts
        // only as long as that listener. A rebind starts a fresh one.
        val throttle = ClickThrottle()
        view.setOnClickListener {
            if (!throttle.isThrottled()) {
                // A null listener still leaves a click listener on the view, so clicks are taken
                // but nothing runs.
                listener?.onClick(it)
            }
        }
    }

    // Click throttle with a custom interval in ms
    @BindingAdapter("onDebouncedClick", "throttleMs")
    @JvmStatic
    fun setThrottledClickListener(view: View, listener: View.OnClickListener?, intervalMs: Int) {
        // Same as the adapter above, but the interval from the layout is passed to the throttle on
        // every click.
        val throttle = ClickThrottle()
        view.setOnClickListener {
            if (!throttle.isThrottled(intervalMs)) {
                listener?.onClick(it)
            }
        }
    }

    @BindingAdapter("onClickItem", "profileItem")
    @JvmStatic
    fun bindSwitchListener(sw: SwitchCompat, listener: BaseListener<ProfileItem>, profileItem: ProfileItem) {
        // Any change of checked state, including one made from code, reports profileItem. The new
        // checked value is not passed on.
        sw.setOnCheckedChangeListener { _, _ ->
            listener.onClick(profileItem)
        }
    }

    @BindingAdapter("imageRes")
    @JvmStatic
    fun setImageResourceId(imageView: ImageView, imageRes: Int) {
        imageView.setImageResource(imageRes)
    }

    // ------------------------
    // Language / misc
    // ------------------------
    @BindingAdapter("languageName")
    @JvmStatic
    fun setLanguageName(textView: TextView, number: Int?) {
        // The number argument is not read. The label follows the device language, and languages
        // other than en, km and vi leave the text as it was.
        when(LanguageUtils.getDeviceLanguage()) {
            "en" -> textView.text = textView.context.getString(R.string.account_language_english)
            "km" -> textView.text = textView.context.getString(R.string.account_language_khmer)
            "vi" -> textView.text = textView.context.getString(R.string.account_language_vietnamese)
        }
    }

    @BindingAdapter("setImageHalfAlpha")
    @JvmStatic
    fun setImageDimmed(image: ImageView, isDimmed: Boolean) {
        if (isDimmed) {
            // The translucent overlay is drawn only over the image's opaque pixels.
            image.setColorFilter(Color.parseColor("#26000000"), PorterDuff.Mode.SRC_ATOP)
        } else if (!isDimmed) {
            image.clearColorFilter()
        }
    }

    @BindingAdapter("setTextHalfAlpha")
    @JvmStatic
    fun setTextDimmed(textView: TextView, isDimmed: Boolean) {
        if (isDimmed) {
            // This dim level is 0.7, while setTextHalfAlpha below uses 0.5.
            textView.alpha = 0.7f
        } else {
            textView.alpha = 1f
        }
    }

    @BindingAdapter("setTextHalfAlphaNew")
    @JvmStatic
    fun setTextHalfAlpha(textView: TextView, isDimmed: Boolean) {
        if (isDimmed) {
            // This dim level is 0.5, while setTextDimmed above uses 0.7.
            textView.alpha = 0.5f
        } else if (!isDimmed) {
            textView.alpha = 1f
        }
    }

    @BindingAdapter("setEnableDisable")
    @JvmStatic
    fun setViewAlpha(view: View, isEnabled: Boolean) {
        if (isEnabled) {
            // Disabled views drop to 0.6 alpha. Only alpha changes, and the view's enabled flag is
            // left alone.
            view.alpha = 1f
        } else if (!isEnabled) {
            view.alpha = 0.6f
        }
    }

    @BindingAdapter("setEnableDisableText")
    @JvmStatic
    fun setTextColorByState(view: TextView, isEnabled: Boolean) {
        if (isEnabled) {
            // true selects white text, and false selects color_29284E.
            view.setTextColor(view.context.resources.getColor(R.color.white))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.color_29284E))
        }
    }

    @BindingAdapter("viewEnabledBackground")
    @JvmStatic
    fun setEnableBackground(view: View, isEnabled: Boolean) {
        if (isEnabled) {
            // Swaps between two background drawables and does not change the view's enabled flag.
            view.setBackgroundResource(R.drawable.bg_view_enable)
        } else {
            view.setBackgroundResource(R.drawable.bg_view_disable)
        }
    }

    @BindingAdapter("textEnabledColor")
    @JvmStatic
    fun setEnableTextColor(view: TextView, isEnabled: Boolean) {
        if (isEnabled) {
            // true selects the red text colour, and false selects black.
            view.setTextColor(view.context.resources.getColor(R.color.colorRed))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.colorBlack))
        }
    }

    @BindingAdapter("setSelectedState")
    @JvmStatic
    fun setSelectedState(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @BindingAdapter("bindUpDownArrow")
    @JvmStatic
    fun setRenewArrow(image: ImageView, isDown: Boolean) {
        if (isDown) {
            // true selects ic_renew_up, and false selects ic_renew_down.
            image.setImageDrawable(image.context.resources.getDrawable(R.drawable.ic_renew_up))
        } else {
            image.setImageDrawable(image.context.resources.getDrawable(R.drawable.ic_renew_down))
        }
    }

    @BindingAdapter("bindBackgroundWebview")
    @JvmStatic
    fun setWebViewBackground(webview: WebView, status: Int) {
        // The colour call runs last, so the view ends with the solid #F5F5F5 colour as its
        // background.
        webview.setBackgroundResource(R.drawable.bg_webiew_auto_renew)
        webview.setBackgroundColor(Color.parseColor("#F5F5F5"))
    }

    @BindingAdapter("bindTextColor")
    @JvmStatic
    fun setTextColorForFlag(textView: TextView, isHighlighted: Boolean?) {
        // A null flag counts as false and gets the second colour.
        if (isHighlighted == true) {
            textView.setTextColor(Color.parseColor("#CC0900"))
        } else {
            textView.setTextColor(Color.parseColor("#B1B1B1"))
        }
    }

    @BindingAdapter("bind_keyword_bg")
    @JvmStatic
    fun setKeywordBackground(view: View, isSelected: Boolean){
        // Switches between the selected and the normal keyword background drawables.
        if (isSelected){
            view.setBackgroundResource(R.drawable.bg_keyword_select)
        }else{
            view.setBackgroundResource(R.drawable.bg_keywords_search)
        }
    }

    @BindingAdapter("action_label", "voucher_group_code")
    @JvmStatic
    fun setVoucherActionLabel(view: TextView, status: Int, type: String?) {
        val context = view.context
        // Statuses 0 and 8 show v_redeem for the three HAPPY_ codes and v_use_now otherwise, in
        // one colour. Status 2 and status 7 each get their own label and colour, and any other
        // status leaves text and colour unchanged.
        when(status) {
            0,
            8 -> {
                if (type == "HAPPY_DATA" || type == "HAPPY_GEM"
                    || type == "HAPPY_SPIN") {
                    view.text = context.getString(R.string.v_redeem)
                } else {
                    view.text = context.getString(R.string.v_use_now)
                }
                view.setTextColor(view.context.resources.getColor(R.color.color_D51707))
            }
            2 -> {
                // The template's argument is filled with an empty string, and trim removes the
                // whitespace left around it, so a template "Used %s" shows "Used".
                view.text = context.getString(R.string.v_used, "").trim()
                view.setTextColor(view.context.resources.getColor(R.color.color_9A9A9A))
            }
            7 -> {
                view.text = context.getString(R.string.v_expire, "").trim()
                view.setTextColor(view.context.resources.getColor(R.color.color_BD7575))
            }
            else -> {

            }
        }
    }

    // ------------------------
    // Card code visibility
    // ------------------------
    @BindingAdapter("cardCodeMpgs")
    @JvmStatic
    fun setMpgsTextVisibility(textView: TextView, cardCode: String) {
        // The match is exact and case-sensitive, so "mpgs" hides the view.
        if (cardCode == "MPGS") {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("cardCodeXpay")
    @JvmStatic
    fun setXpayTextVisibility(textView: TextView, cardCode: String) {
        // Shown only for the exact code "XPAY", and hidden for every other code.
        if (cardCode == "XPAY") {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("cardCodeMpgs")
    @JvmStatic
    fun setMpgsIconVisibility(image: ImageView, cardCode: String) {
        // ImageView version of the MPGS rule above, with the same exact, case-sensitive match.
        if (cardCode == "MPGS") {
            image.visibility = View.VISIBLE
        } else {
            image.visibility = View.GONE
        }
    }

    @BindingAdapter("promotionCode")
    @JvmStatic
    fun setPromotionIcon(image: ImageView, type: String?) {
        // Any other type, null included, keeps the current drawable.
        when(type) {
            "HAPPY_DATA" -> image.setImageDrawable(image.context.resources.getDrawable(R.drawable.ic_echange_en))
            "HAPPY_SPIN" -> image.setImageDrawable(image.context.resources.getDrawable(R.drawable.ic_spin))
            "HAPPY_GEM" -> image.setImageDrawable(image.context.resources.getDrawable(R.drawable.ic_gift_gem))
        }
    }

    @BindingAdapter("newUserTick")
    @JvmStatic
    fun showNewGiftImage(image: ImageView, showNewImage: Boolean) {
        // false does nothing, so an image set earlier stays on the view.
        if (showNewImage){
            Glide.with(image.context)
                .asBitmap()
                .load(R.drawable.ic_new_gift_image)
                .into(image)
        }
    }

    @BindingAdapter(value = ["name"], requireAll = false)
    @JvmStatic
    fun setSliderIcon(image: ImageView, type: SliderPromotionType) {
        // Enum values other than these three leave the drawable unchanged.
        when(type) {
            SliderPromotionType.RENEW_EXCHANGE -> image.setImageDrawable(image.context.getDrawable(R.drawable.ic_rechange))
            SliderPromotionType.FIND_AGENT -> image.setImageDrawable(image.context.getDrawable(R.drawable.ic_find_agent))
            SliderPromotionType.UPGRADE_TO_GOLD -> image.setImageDrawable(image.context.getDrawable(R.drawable.ic_upgrade_to))
            else -> {

            }
        }
    }

    @BindingAdapter(value = ["amount_mode"], requireAll = false)
    @JvmStatic
    fun setInputTypeByMode(textView: TextView, mode: Int?){
        // Mode 0 lets the user type a decimal point, and mode 1 allows digits only. Null or any
        // other mode keeps the current input type.
        if(mode == 0){
            textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }else if(mode == 1){
            textView.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    @BindingAdapter("textViewRadioGroupColor")
    @JvmStatic
    fun setRadioChecked(radioButton: RadioButton, isChecked: Boolean) {
        if (isChecked){
            // The checked state and the button tint change together: red when checked, gray when
            // not.
            radioButton.isChecked = true
            radioButton.buttonTintList = ColorStateList.valueOf(radioButton.context.resources.getColor(R.color.colorRed))
        }else{
            radioButton.isChecked = false
            radioButton.buttonTintList = ColorStateList.valueOf(radioButton.context.resources.getColor(R.color.gray))
        }
    }

    @BindingAdapter("imageExpandCollapse")
    @JvmStatic
    fun setExpandArrow(imageView: ImageView, isExpandable: Boolean) {
        // false selects ic_arrow_top_service, and true selects ic_arrow_down_service.
        if (!isExpandable){
            imageView.setImageDrawable(imageView.context.resources.getDrawable(R.drawable.ic_arrow_top_service))
        }else{
            imageView.setImageDrawable(imageView.context.resources.getDrawable(R.drawable.ic_arrow_down_service))
        }
    }

    @BindingAdapter(value = ["dateText"], requireAll = false)
    @JvmStatic
    fun setDateText(textView: TextView, dateLong: Long?) {
        // A new formatter is built on each call. It uses the device's default time zone and
        // locale, so 0L shows "01/01/1970" on a device set to UTC.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val date = dateLong?.let { Date(it) }
        val formattedDate = date?.let { dateFormat.format(it) }
        // A null timestamp gives a null string, which clears the text.
        textView.setText(formattedDate)
    }

    @BindingAdapter(value = ["amount"], requireAll = false)
    @JvmStatic
    fun setFormattedNumber(textView: TextView, numberValue: String?) {
        // Null clears the text and returns before any parsing.
        val numberString = numberValue ?: run { textView.text = ""; return }
        val formatter = DecimalFormat("#,###,###,###")

        // Without a point, a comma is read as the decimal point, so "1,5" becomes 1.5; with a
        // point, commas are grouping and are dropped. Output uses US grouping and
        // at most three fraction digits: "1234567.5" shows "1,234,567.5" and "12.34567" shows
        // "12.346".
        if (numberString.contains(",") || numberString.contains(".")) {
            // "1,234.5" contains a point, so its commas are dropped and "1234.5" is formatted.
            val cleanedNumberString = if (numberString.contains(".")) numberString.replace(",", "") else numberString.replace(",", ".")
            textView.text = NumberFormat.getNumberInstance(Locale.US).format(cleanedNumberString.toDouble())
        } else {
            textView.text = NumberFormat.getNumberInstance(Locale.US).format(numberString.toDouble())
        }
    }

    @BindingAdapter("content_html")
    @JvmStatic
    fun loadWebPage(webview: WebView, value: String?) {
        // Hides the vertical scrollbar and draws scrollbars over the content, not beside it. These
        // settings are applied again on every bind, before loading.
        webview.isVerticalScrollBarEnabled = false
        webview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webview.isScrollbarFadingEnabled = false
        webview.settings.javaScriptEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportMultipleWindows(true)
        // The value is loaded as a URL, not as HTML markup.
        webview.loadUrl(value ?: "")
    }

    @BindingAdapter(value = ["marginTop", "marginBottom", "marginLeft", "marginRight"], requireAll = false)
    @JvmStatic
    fun setMargins(view: View, top: Float? = null, bottom: Float? = null, left: Float? = null, right: Float? = null) {
        // The cast throws when the view's layout params are missing or are not margin params.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Each margin is truncated to whole pixels, so 12.7 becomes 12. A null side keeps its
        // current margin.
        top?.let { params.topMargin = it.toInt() }
        bottom?.let { params.bottomMargin = it.toInt() }
        left?.let { params.leftMargin = it.toInt() }
        right?.let { params.rightMargin = it.toInt() }
        // Assigning the params back makes the view request a new layout, so the changed margins
        // take effect.
        view.layoutParams = params
    }

    /** setMargins in the form the adapters call it (named margins; unset ones are kept). */
    fun setMarginsWithDefaults(
        view: View,
        topMargin: Float? = null,
        bottomMargin: Float? = null,
        leftMargin: Float? = null,
        rightMargin: Float? = null
    ) = setMargins(view, topMargin, bottomMargin, leftMargin, rightMargin)
}

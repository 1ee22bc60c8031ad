package com.brarador.buslib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brarador.buslib.data.TicketLicenseEntity
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.cryptoflight.BusAESService
import com.brarador.buslib.networks.entities.response.Filter
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.views.BusTabFilter
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

class BusUtils {

    /**
     * Checks the license the host was given and, when it holds, stores its content in
     * BusAppData.licenseEntity. The license is the Base64 text of a 16-byte IV followed by the
     * AES/CBC ciphertext (what BusAESService.encryptCBC produces) of the TicketLicenseEntity JSON,
     * encrypted with licenseKey. It holds only when it decrypts with licenseKey, parses, and carries
     * what every request needs: server root and host, license id, both session keys (aesKey,
     * macKey), the Basic-auth user and password and the bank code. The pins and the other fields may
     * be empty. Returns null when it holds, otherwise the reason; nothing is stored then.
     */
    fun setupLicense(license: String?, licenseKey: String?): Error? {
        if (license.isNullOrEmpty() || licenseKey.isNullOrEmpty()) {
            return Error("License or license key is empty")
        }
        val json = try {
            BusAESService.getInstance().decryptCBC(licenseKey, license)
        } catch (e: Exception) {
            null
        }
        if (json.isNullOrEmpty()) {
            return Error("License does not decrypt with the license key")
        }
        val entity = try {
            BusUIModel.getInstance().provideGSon().fromJson(json, TicketLicenseEntity::class.java)
        } catch (e: Exception) {
            null
        } ?: return Error("License content is not valid")
        if (entity.urlRoot.isNullOrEmpty() || entity.hostName.isNullOrEmpty() ||
            entity.licenseId.isNullOrEmpty() || entity.aesKey.isNullOrEmpty() ||
            entity.macKey.isNullOrEmpty() || entity.userName.isNullOrEmpty() ||
            entity.password.isNullOrEmpty() || entity.bankCode.isNullOrEmpty()
        ) {
            return Error("License is incomplete")
        }
        BusAppData.getInstance().licenseEntity = entity
        return null
    }

    /**
     * The device id sent with every request: the secure ANDROID_ID, or "" when there is none.
     */
    fun getImei(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getSCREEN_WIDTH(): Int = SCREEN_WIDTH

    fun getSCREEN_HEIGHT(): Int = SCREEN_HEIGHT

    /**
     * Screen width or height in pixels, chosen by getSCREEN_WIDTH() / getSCREEN_HEIGHT().
     */
    fun getDeviceSizes(activity: Activity, type: Int): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return if (type == SCREEN_HEIGHT) displayMetrics.heightPixels else displayMetrics.widthPixels
    }

    /**
     * The theme's value for attr, or null when the theme does not define it; callers use its
     * resourceId.
     */
    fun getBackgroundFromTheme(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) value else null
    }

    fun getThemeAttrColor(context: Context, attr: Int): Int {
        return BusThemeUtils.instance.getThemeAttrColor(context, attr)
    }

    fun getMarkerFromVector(context: Context, @DrawableRes drawableId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Sorted ascending by the tab's key (BusTabFilter.TAB values): 0 start time, 1 operator
     * rating, 2 price.
     */
    fun getSortTripASC(list: List<Trips>, tab: Int): MutableList<Trips> {
        return when (tab) {
            BusTabFilter.TAB.RATING.value -> list.sortedBy { trip -> try { trip.operator.getRating() } catch (e: Exception) { 0.0 } }
            BusTabFilter.TAB.CHEAPEST.value -> list.sortedBy { trip -> trip.amount }
            else -> list.sortedBy { trip -> trip.getStartTimeInMillis() }
        }.toMutableList()
    }

    /**
     * Keeps the trips matching any of the checked options of one filter group: 0 departure time
     * ("-1" morning, "-2" afternoon, "-3" evening), 1 operators (by name), 2 bus types. A checked
     * "All" option ("0", "-11", "-22") keeps every trip.
     */
    fun getFilters(list: List<Trips>, filters: List<Filter>, type: Int): List<Trips> {
        if (filters.any { it.id == "0" || it.id == "-11" || it.id == "-22" }) return list
        return when (type) {
            0 -> list.filter { trip ->
                val start = trip.getStartTimeInDate() ?: return@filter false
                val calendar = Calendar.getInstance()
                calendar.time = start
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                filters.any {
                    when (it.id) {
                        "-1" -> hour < 12
                        "-2" -> hour in 12..17
                        "-3" -> hour >= 18
                        else -> false
                    }
                }
            }
            1 -> list.filter { trip -> filters.any { it.name == trip.operator.name || it.id == trip.operator.name } }
            2 -> list.filter { trip -> filters.any { it.id == trip.busType || it.name == trip.busType } }
            else -> list
        }
    }

    /**
     * Amount with thousands separators and at most two decimals, followed by the currency, e.g.
     * "12.5 USD".
     */
    fun dispayPrice(currency: String?, amount: Double): String {
        val format = DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols(Locale.US))
        return "${format.format(amount)} ${currency ?: ""}".trim()
    }

    companion object {
        private const val SCREEN_WIDTH = 0
        private const val SCREEN_HEIGHT = 1

        @JvmStatic
        val instance: BusUtils by lazy { BusUtils() }
    }
}

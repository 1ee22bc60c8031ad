/*
 * Shows a transaction-success summary and, three seconds after opening, captures the screenshot
 * frame as a PNG and offers it through the system share chooser. initView reads a nested bundle
 * stored in the intent under "ExtrasArguments", using the same keys that the companion's newBundle
 * overloads write. It copies each payload into a field and into the data binding. The integer type
 * then chooses which payload's amount, currency and total are formatted into amountBill. The share
 * timer is created in initView and cancelled in onDestroy, so no capture runs after the activity
 * is gone.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ExchangeShareData
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ShareSuccessScreenBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import java.io.File
import java.io.FileOutputStream

class ShareSuccessScreenActivity : BaseActivity() {
    /**
     * Success kind read from TYPE_SUCCESS, where Bundle.getInt gives 0 if the key is absent. It
     * picks the amountBill source and, when 1, also shows SuccessTransactionFragment. With 0 or
     * any value above 8, no branch matches and amountBill keeps "0".
     */
    val type by lazy { ObservableInt(0) }
    val amountBill by lazy { ObservableField<String>("0") }
    private var transaction: Transaction? = null
    private var bigPromotionResponse: BigPromotionResponse? = null
    private var gamoPaymentResponse: GamoPaymentResponse? = null
    private var metfonePromotionAccountInfoResponse: MetfonePromotionAccountInfoResponse? = null
    private var metfoneExchangeServiceInfoResponse: ExchangeShareData? = null
    private var transactionHistorys: TransactionHistory? = null
    /**
     * Kept in a field so onDestroy can cancel the pending capture.
     */
    private var countDownTimerShare: CountDownTimer? = null
    private var countDownTimerBack: CountDownTimer? = null


    /**
     * Must run after super.onCreate. The binding inflation here replaces the content view that
     * onCreate set just before.
     */
    private fun initView() {
        val binding = DataBindingUtil.setContentView<ShareSuccessScreenBinding>(
            this, R.layout.activity_share_success_screen
        )

        // Without this bundle every payload field stays null and type stays 0, so only the user
        // info is bound.
        val bundle = intent?.getBundleExtra("ExtrasArguments")
        bundle?.let {
            type.set(it.getInt(TYPE_SUCCESS))
        }
        transaction = bundle?.getParcelable(TRANSACTION)
        // Type 1 with a transaction also passes a SuccessTransactionFragment, created with true as
        // its second argument, to nextScreen with an empty first argument.
        if (type.get() == 1) {
            transaction?.let {
                SuccessTransactionFragment.newInstance(it, true)?.let { fragment ->
                    nextScreen(
                        "", fragment
                    )
                }
            }
        }
        bigPromotionResponse = bundle?.getParcelable(BIG_PROMOTION)
        gamoPaymentResponse = bundle?.getParcelable(GAMO_PAYMENT)
        metfonePromotionAccountInfoResponse =
            bundle?.getParcelable(METFONE_PROMOTION_ACCOUNT_INFO)
        metfoneExchangeServiceInfoResponse = bundle?.getParcelable(METFONE_EXCHANGE_SERVICE_INFO)
        // getSerializable returns null when the key is missing, so the nullable cast does not
        // throw for bundles built by the other overloads.
        transactionHistorys = bundle?.getSerializable(TRANSACTION_HISTORY) as TransactionHistory?

        bigPromotionResponse?.let { binding.setBigPromotion(it) }
        gamoPaymentResponse?.let { binding.setGamoPayment(it) }
        binding.setUserInfo(RepositoryHolder.getInstance().getUserInfo())
        transactionHistorys?.let { binding.setTransactionHistory(it) }
        metfoneExchangeServiceInfoResponse?.let { binding.setExchangeShare(it) }
        metfonePromotionAccountInfoResponse?.let { binding.metfonePromotionAccountInfo = it }
        transaction?.let { binding.setTransaction(it) }

        binding.setActivity(this)

        // For example, type 4 with amount "100" and currency 1 leaves total at its default "", so
        // the amount branch yields "៛" followed by the amount formatted for currency 1.
        when (type.get()) {
            1, 2, 7 -> {
                amountBill.set(
                    stringBillAmount(
                        amount = transaction?.transAmount,
                        currency = transaction?.currency,
                        total = transaction?.totalAmount
                    )
                )
            }

            3 -> {
                amountBill.set(
                    stringBillAmount(
                        amount = metfoneExchangeServiceInfoResponse?.amount,
                        total = metfoneExchangeServiceInfoResponse?.totalAmount
                    )
                )
            }

            // The arguments are positional, so this passes amount = the promotion's totalAmount
            // and total = the exchange data's totalAmount. If no exchange data came in, total is
            // null and the promotion's amount is used.
            6 -> {
                amountBill.set(
                    stringBillAmount(
                        metfonePromotionAccountInfoResponse?.totalAmount,
                        metfonePromotionAccountInfoResponse?.currency,
                        metfoneExchangeServiceInfoResponse?.totalAmount
                    )
                )
            }

            4 -> {

                amountBill.set(
                    stringBillAmount(
                        amount = bigPromotionResponse?.amount,
                        currency = bigPromotionResponse?.currency
                    )
                )
            }

            5 -> {

                amountBill.set(
                    stringBillAmount(
                        amount = gamoPaymentResponse?.fee,
                        currency = gamoPaymentResponse?.currency,
                        total = gamoPaymentResponse?.totalAmount
                    )
                )
            }

            8 -> {
                amountBill.set(
                    stringBillAmount(
                        amount = transactionHistorys?.amount.toString(),
                        currency = transactionHistorys?.currency
                    )
                )
            }
        }
        // Three seconds in total with one-second ticks that do nothing. The delay gives the layout
        // and any fragment time to draw before the frame is captured.
        countDownTimerShare = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                shareImageScreenshotSuccess(findViewById<FrameLayout>(R.id.screenShot))
            }
        }.start()
        // A tap anywhere on the root closes the screen. The empty listener makes the screenshot
        // frame consume its own taps, so touching the card does not reach the root.
        findViewById<ConstraintLayout>(R.id.main).setOnClickListener { finish() }
        findViewById<FrameLayout>(R.id.screenShot).setOnClickListener { }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_success_screen)
        initView()
    }

    /**
     * A non-empty total always wins over amount. The defaults apply only when an argument is
     * omitted, not when null is passed. Example: amount "5", currency 2, total "" gives "$" plus
     * "5" formatted with currency 2's format, while total "7" with currency 116 gives "៛" plus the
     * formatted "7".
     */
    private fun stringBillAmount(
        amount: String? = "0.0", currency: Int? = 0, total: String? = ""
    ): String {
        // The formatted part is appended only when a currency is known
        return if (total.isNullOrEmpty()) {
            if (amount.isNullOrEmpty()) {
                "0"
            } else convertCurrencyIntToString(currency ?: 0) + currency?.let {
                AmountFormatter2.formatAmount(amount, AmountFormatter2.getCurrencyFormat(it))
            }
        } else {
            convertCurrencyIntToString(currency ?: 0) + currency?.let {
                AmountFormatter2.formatAmount(total, AmountFormatter2.getCurrencyFormat(it))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerShare?.cancel()
        countDownTimerBack?.cancel()
    }

    /**
     * The default back handling also finishes the activity, after the explicit finish call.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    companion object {
        const val BIG_PROMOTION = "BIG_PROMOTION"
        const val GAMO_PAYMENT = "GAMO_PAYMENT"
        const val METFONE_PROMOTION_ACCOUNT_INFO = "METFONE_PROMOTION_ACCOUNT_INFO"
        const val METFONE_EXCHANGE_SERVICE_INFO = "METFONE_EXCHANGE_SERVICE_INFO"
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        const val TRANSACTION = "TRANSACTION"
        const val TRANSACTION_HISTORY = "TRANSACTION_HISTORY"
        const val TYPE_SUCCESS = "TYPE_SUCCESS"

        /**
         * Each overload stores one payload under its own key plus TYPE_SUCCESS. A bundle therefore
         * carries a single payload, and initView reads the rest as null.
         */
        fun newBundle(transaction: Transaction? = null, typeSuccess: Int): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(TRANSACTION, transaction)
            bundle.putInt(TYPE_SUCCESS, typeSuccess)
            return bundle
        }

        fun newBundle(response: BigPromotionResponse? = null, typeSuccess: Int): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(BIG_PROMOTION, response)
            bundle.putInt(TYPE_SUCCESS, typeSuccess)
            return bundle
        }

        fun newBundle(response: GamoPaymentResponse? = null, typeSuccess: Int): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(GAMO_PAYMENT, response)
            bundle.putInt(TYPE_SUCCESS, typeSuccess)
            return bundle
        }

        fun newBundle(
            response: MetfonePromotionAccountInfoResponse? = null,
            typeSuccess: Int
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(METFONE_PROMOTION_ACCOUNT_INFO, response)
            bundle.putInt(TYPE_SUCCESS, typeSuccess)
            return bundle
        }

        /**
         * Both values are optional. A null response writes no payload key, and a null typeSuccess
         * leaves TYPE_SUCCESS absent, which the reader sees as type 0.
         */
        fun newBundle(response: ExchangeShareData? = null, typeSuccess: Int?): Bundle {
            val bundle = Bundle()
            if (response != null) {
                bundle.putParcelable(METFONE_EXCHANGE_SERVICE_INFO, response)
            }
            typeSuccess?.let { bundle.putInt(TYPE_SUCCESS, it) }
            return bundle
        }

        fun newBundle(response: TransactionHistory? = null, typeSuccess: Int?): Bundle {
            val bundle = Bundle()
            if (response != null) {
                bundle.putSerializable(TRANSACTION_HISTORY, response)
            }
            typeSuccess?.let { bundle.putInt(TYPE_SUCCESS, it) }
            return bundle
        }

    }

    /**
     * Enabling the drawing cache renders the view into a bitmap. createBitmap copies it so the
     * pixels survive when the cache is turned off again on the next step.
     */
    fun shareImageScreenshotSuccess(view: View) {
        view.isDrawingCacheEnabled = true
        val bitmap = view.drawingCache.let {
            Bitmap.createBitmap(it)
        }
        view.isDrawingCacheEnabled = false

        // A fixed file name in the app's external pictures directory, so each share overwrites the
        // previous screenshot.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png")

        FileOutputStream(file).apply {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, this)
            flush()
            close()
        }

        // The authority string must match a FileProvider declared in the manifest, and that
        // provider's paths must cover this directory, or getUriForFile throws.
        val imageUri =
            FileProvider.getUriForFile(this, "com.jalrolix.vtt.vn.emoneycustomer.fileProvider", file)

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            // With a URI the image is attached as EXTRA_STREAM. Otherwise a toast is shown, but
            // the chooser still opens with an intent that has no stream.
            imageUri?.let {
                putExtra(Intent.EXTRA_STREAM, imageUri)
            } ?: run {
                Toast.makeText(this@ShareSuccessScreenActivity, "The picture could not be made", Toast.LENGTH_SHORT)
                    .show()
            }

        }

        startActivity(Intent.createChooser(intent, "Share Screenshot"))
    }

    /**
     * Currency codes 1 and 116 map to the riel sign "៛". Every other code, including the 0 used
     * when currency is null, maps to "$".
     */
    fun convertCurrencyIntToString(data: Int): String {
        return when (data) {
            1, 116 -> {
                "៛"
            }

            else -> {
                "$"
            }
        }


    }


}

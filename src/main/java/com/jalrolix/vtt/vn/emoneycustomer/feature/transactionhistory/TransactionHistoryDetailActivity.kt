/*
 * Shows the details of one transaction and offers sharing, favouriting and a screenshot share. The
 * activity reads a serialized TransactionHistory from the "ExtrasArguments" bundle built by
 * newBundle, then binds it, together with itself, to the layout. Favouriting calls the account
 * repository through an IO-to-main transformer while a loading dialog is shown. Its observer is
 * kept in a CompositeDisposable that onDestroy clears.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class TransactionHistoryDetailActivity : BaseActivity() {

    /**
     * Set once in onCreate from the intent, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transaction: TransactionHistory
        private set

    /**
     * Tracks each favourite request observer so that onDestroy can dispose of calls still pending.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()

    companion object {
        private const val TRANSACTION_HISTORY = "TransactionHistory"
        // Callers must put this bundle under the "ExtrasArguments" extra, which is the key
        // onCreate reads.
        fun newBundle(transaction: TransactionHistory): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(TRANSACTION_HISTORY, transaction)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        updateToolbarTitle(getString(R.string.transaction_detail))
        // A missing bundle or entry gives null, and the cast to the non-null TransactionHistory
        // then throws, so the activity must be started with newBundle's output.
        transaction = intent.getBundleExtra("ExtrasArguments")
                ?.getSerializable(TRANSACTION_HISTORY) as TransactionHistory
        super.onCreate(savedInstanceState)
        val binding: TransactionHistoryDetailBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_transaction_history_detail)
        binding.setActivity(this)
        binding.setTransaction(transaction)

        findViewById<LinearLayout>(ViewIds.shareLayout).setOnClickListener {
            openShareScreen()
        }
    }

    fun onExitPressed() {
        onBackPressed()
    }

    override fun onDestroy() {
        // clear disposes of every tracked observer but leaves the container usable.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    @Throws(IOException::class)
    fun shareImageScreenshotSuccess(view: View) {
        // Enabling the drawing cache lets drawingCache render the view; if it returns null, the
        // toast branch runs instead.
        view.isDrawingCacheEnabled = true
        val screenshot = view.drawingCache

        if (screenshot != null) {
            // Copies the cached bitmap before the cache is disabled, because disabling it frees
            // the cached one.
            val resizedScreenshot = Bitmap.createBitmap(screenshot)
            view.isDrawingCacheEnabled = false

            // Every call overwrites the same screenshot.png in the app's external pictures
            // directory.
            val screenshotPath = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png")
            val outputStream = FileOutputStream(screenshotPath)
            // PNG is lossless, so the quality value of 90 does not change the output.
            resizedScreenshot.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.flush()
            outputStream.close()

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            val screenshotUri = FileProvider.getUriForFile(this, "com.jalrolix.vtt.vn.emoneycustomer.fileProvider", screenshotPath)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri)

            this.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))

            findViewById<RelativeLayout>(ViewIds.transactionDetailLayout).visibility = View.VISIBLE
            view.visibility = View.GONE

        } else {
            Toast.makeText(this, "Error while taking screenshot", Toast.LENGTH_SHORT).show()
        }
    }


    fun updateToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    private fun openShareScreen() {
        val intent = Intent(this, ShareSuccessScreenActivity::class.java)
        intent.putExtra("ExtrasArguments", ShareSuccessScreenActivity.newBundle(transaction, 8))
        startActivity(intent)
    }

    fun addFavourite() {
        // Builds the request from the transaction id and the localized favourite label.
        addFavourite(FavoriteRequest(transaction.transId, getString(R.string.favourite)))
    }

    private fun addFavourite(request: FavoriteRequest) {
        // Both callbacks show a short toast, and on error its text is the exception's messageText.
        val observer = object : ResponseObserver<RecentTransactionResponse>() {
            override fun success(response: RecentTransactionResponse) {
                Toast.makeText(
                    this@TransactionHistoryDetailActivity,
                    getString(R.string.successfully),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun error(ex: BaseException) {
                Toast.makeText(this@TransactionHistoryDetailActivity, ex.messageText, Toast.LENGTH_SHORT).show()
            }
        }
        // The loading dialog appears on subscribe and hides after either success or error, while
        // the observer is registered so that onDestroy can cancel it.
        accountRepository.getFavoriteTransactions(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { showDialogLoading() }
            .doAfterTerminate { hideDialogLoading() }
            .subscribeWith(observer)
        mCompositeDisposable.add(observer)
    }


    // Incoming, game, linked service payment and KHQR transfers cannot be marked as favourite
    val isShowMarkFavorite: Boolean
        get() = !transaction.transDirection.equals("in")
                && !transaction.serviceCode.equals("DRAGONBUYTICKET")
                && !transaction.serviceCode.equals("MIGHTYREAMTURN")
                && !transaction.serviceCode.equals("LUCKYAMOUNTBUYTURN")
                && !transaction.serviceCode.equals("LUCKYOCEANGAME")
                && transaction.serviceCode?.contains("GAMI") != true
                && !transaction.transDirectionScreen.equals("service-payment-lk")
                && !transaction.isKHQRTransfer()
}

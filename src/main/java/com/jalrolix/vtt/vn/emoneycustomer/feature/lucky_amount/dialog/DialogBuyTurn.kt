/*
 * Shows a centered dialog offering turn packages to buy: three HTML text blocks from a
 * ContentPackageTurn and a grid of ItemPackageTurn entries. onCreate inflates the layout and then
 * configures the window, fills the views and wires the close button, in that order, because every
 * view lookup needs the inflated layout. A chosen package comes back from PackageTurnAdapter
 * through onGetTurnClicked, which hands it to the caller's EventListener and then closes the
 * dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ContentPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter.PackageTurnAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class DialogBuyTurn(
    context: Context,
    private val listPackage: List<ItemPackageTurn>,
    private val contents: ContentPackageTurn,
    private val listener: EventListener
) :
    Dialog(context, R.style.DialogSize90), PackageTurnAdapter.Event {

    /**
     * Implemented by the caller to receive the package the user picked; it is called just before
     * the dialog dismisses itself.
     */
    interface EventListener {
        fun onGetTurnClicked(packageTurn: ItemPackageTurn)
    }

    enum class DialogType {
        BUY_TURN,                   // Mua lượt rút thưởng
        NOTIFY,                     // Thông báo
    }

    companion object {
        const val TAG = "DialogBuyTurn"
    }

    // region CORE
    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvContent1).text = Html.fromHtml(contents.content1)
        findViewById<TextView>(ViewIds.tvContent2).text = Html.fromHtml(contents.content2)
        findViewById<TextView>(ViewIds.tvContent3).text = Html.fromHtml(contents.content3)


        // Column count depends only on the package count: three packages give two columns (a row
        // of two, then a row of one), while one package or an empty list gives a single column.
        if (listPackage.size > 1) {
            findViewById<RecyclerView>(ViewIds.rvList).layoutManager =
                GridLayoutManager(context, 2)
        } else {
            findViewById<RecyclerView>(ViewIds.rvList).layoutManager =
                GridLayoutManager(context, 1)
        }
        // The adapter gets this dialog as its event target, so picks arrive in onGetTurnClicked
        // below.
        findViewById<RecyclerView>(ViewIds.rvList).adapter = PackageTurnAdapter(context, listPackage, this)
    }

    private fun listener() {
        findViewById<ImageView>(ViewIds.btnClose)?.onClick { dismiss() }
    }


    /**
     * Both cancel and dismiss log under TAG before delegating, so the log shows which way the
     * dialog was closed.
     */
    override fun cancel() {
        Log.d(TAG, "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d(TAG, "dismiss")
        super.dismiss()
    }
    // endregion

    // region CALLBACK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window features once content has
        // been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_buy_turn_lucky_amount)
        configDialog()
        initView()
        listener()
    }
    // endregion

    // region EXTEND CALLBACK
    override fun onGetTurnClicked(packageTurn: ItemPackageTurn) {
        listener.onGetTurnClicked(packageTurn)
        dismiss()
    }
    // endregion
}

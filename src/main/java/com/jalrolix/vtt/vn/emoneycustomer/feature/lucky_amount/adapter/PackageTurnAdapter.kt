/*
 * Lists purchasable turn packages and reports which one the user picks. The list is fixed at
 * construction. Each bind fills the turn count, price, button label, discount badge and coin
 * image, and a click on the button hands the bound ItemPackageTurn to the Event listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import kotlin.math.roundToInt

class PackageTurnAdapter(
    private val context: Context,
    private var dataSet: List<ItemPackageTurn>,
    private val listener: Event
) : RecyclerView.Adapter<PackageTurnAdapter.ViewHolder>() {

    /**
     * Only counts above 1 use the plural tvTurns word, so 2 gives "2" plus tvTurns, while 1, 0 or
     * a negative count get the singular tvTurn.
     */
    private fun formatTurn(turn: Int): String {
        if (turn > 1) {
            return "$turn ${context.getString(R.string.tvTurns)}"
        }

        return "$turn ${context.getString(R.string.tvTurn)}"
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTurn: TextView = view.findViewById(R.id.tvTurn)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvGetTurns: TextView = view.findViewById(R.id.tvGetTurns)
        val tvDiscount: TextView = view.findViewById(R.id.tvDiscount)
        val llDiscount: LinearLayout = view.findViewById(R.id.llDiscount)
        val ivCoin: ImageView = view.findViewById(R.id.ivCoin)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val packageTurn = dataSet[position]

        viewHolder.tvTurn.text = formatTurn(packageTurn.turn)

        // The amount is converted with toString and placed into the tvOnly template, with no
        // currency or digit grouping added here.
        viewHolder.tvPrice.text =
            context.getString(R.string.tvOnly, packageTurn.amount.toString())

        // Unlike formatTurn, only a count of exactly 1 gets the singular label here, so a count of
        // 0 shows the plural tvGetTurns text.
        if (packageTurn.turn == 1) {
            viewHolder.tvGetTurns.text = context.getString(R.string.tvGetTurn)
        } else {
            viewHolder.tvGetTurns.text = context.getString(R.string.tvGetTurns)
        }

        // The lambda captures the package bound at this moment, so the click reports that item
        // even after the list scrolls.
        viewHolder.tvGetTurns.setOnSafeClickListener {
            listener.onGetTurnClicked(packageTurn)
        }

        // The badge is shown for any positive discount and rounded to the nearest whole percent,
        // so 12.5 shows "13%" and 0.4 shows "0%". The GONE branch is needed because recycled rows
        // may still show an earlier item's badge.
        if (packageTurn.discount > 0) {
            viewHolder.llDiscount.visibility = View.VISIBLE
            viewHolder.tvDiscount.text = "${packageTurn.discount.roundToInt()}%"
        } else {
            viewHolder.llDiscount.visibility = View.GONE
        }

        viewHolder.ivCoin.loadImage(packageTurn.image)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_package_turn_lucky_amount, viewGroup, false)

        return ViewHolder(view)
    }

    interface Event {
        fun onGetTurnClicked(turnPackage: ItemPackageTurn)
    }
}

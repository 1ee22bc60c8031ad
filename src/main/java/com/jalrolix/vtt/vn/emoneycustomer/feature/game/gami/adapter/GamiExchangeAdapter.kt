/*
 * Shows a list of exchange offers, each row with an amount field, plus and minus buttons, a price
 * title and an exchange button. addData replaces the whole list. Each bind resets the row's
 * GamiExchangeInfo to an amount of 1 and a limit that depends on its type. The buttons change the
 * amount and write it into the field, which fires the row's TextWatcher; the watcher clamps the
 * amount, sets the buttons and rewrites the price. The exchange button passes the amount and price
 * to the Listener, chosen by the offer's unit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.content.Context
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiExchangeInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiExchangeBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick
import java.math.RoundingMode
import java.text.DecimalFormat

class GamiExchangeAdapter(
    val context: Context,
    val listener: Listener,
    private val listData: ArrayList<GamiExchangeInfo> = arrayListOf(),
) : RecyclerView.Adapter<GamiExchangeAdapter.ViewHolder>() {
    /**
     * Replaces the list rather than appending to it, so a full notifyDataSetChanged refresh
     * follows.
     */
    fun addData(data: List<GamiExchangeInfo>) {
        listData.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemGamiExchangeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }


    inner class ViewHolder(
        val binding: ItemGamiExchangeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher from this holder's last bind so the next bind can detach it; otherwise
         * every rebind of a recycled row would add another watcher that writes into older rows'
         * data.
         */
        private var watcher: TextWatcher? = null

        fun bindData(data: GamiExchangeInfo) {
            with(binding) {
                // Must run before the setText calls below, or they would fire the previous row's
                // watcher.
                watcher?.let { amountEdit.removeTextChangedListener(it) }
                if (data.isPriceGem()) {
                    imageRight.visibility = View.VISIBLE
                    // Truncates the price to at most two decimals rather than rounding it: 2.999
                    // shows as 2.99 and 3.0 as 3.
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    titleText.text = (df.format(data.price)).toString()
                } else {
                    imageRight.visibility = View.GONE
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    titleText.text = "$" + (df.format(data.price)).toString()
                }
                if (data.type == "GEM") {
                    ivBox.setImageRes(R.drawable.ic_gem)
                    // The limit is written onto the model on every bind, replacing any value it
                    // carried: 1000 for GEM rows and 50 for all others.
                    data.limit = 1000
                } else {
                    ivBox.setImageRes(R.drawable.ic_diamond)
                    data.limit = 50
                }
                // Every bind starts the row at 1, so an amount chosen earlier is lost when the row
                // is rebound.
                data.amountExchange = 1
                amountEdit.setText((data.amountExchange).toString())
                // click tang so luong
                btnAdd.setOnSafeClick {
                    // Creates a new MediaPlayer on every click and releases it when the sound
                    // ends; if create returns null, the safe calls skip playback.
                    MediaPlayer.create(context, R.raw.s_button_click)?.apply { setOnCompletionListener { it.release() } }?.start()
                    data.amountExchange += 1
                    // This unformatted title does not last. The setText below fires the watcher,
                    // which clamps the amount and writes the formatted price. For example, adding
                    // past 50 on a non-GEM row snaps back to 50 and disables btnAdd.
                    titleText.text = (data.amountExchange * data.price).toString()
                    amountEdit.setText((data.amountExchange).toString())
                    btnSub.isEnabled = true
                }
                amountEdit.setText((data.amountExchange).toString())
                btnSub.isEnabled = false
                // click giam so luong
                btnSub.setOnSafeClick {
                    MediaPlayer.create(context, R.raw.s_button_click)?.apply { setOnCompletionListener { it.release() } }?.start()
                    data.amountExchange -= 1
                    titleText.text = (data.amountExchange * data.price).toString()
                    amountEdit.setText((data.amountExchange).toString())
                    if (data.amountExchange == 1)
                        btnSub.isEnabled = false
                    btnAdd.isEnabled = true
                }

                // click doi
                btnExchange.setOnSafeClick {
                    MediaPlayer.create(context, R.raw.s_button_click)?.apply { setOnCompletionListener { it.release() } }?.start()
                    // GEM offers call exchangeDiamond with the price truncated to Int, so 12.9
                    // becomes 12. DOLLAR offers call payment with the raw price and the row's
                    // type. Any other unit does nothing.
                    when (data.unit) {
                        "GEM" -> {
                            listener.exchangeDiamond(
                                data.amountExchange,
                                data.price.toInt(),
                            )
                        }

                        "DOLLAR" -> {
                            listener.payment(data.price, data.amountExchange, data.type)
                        }
                    }
                }

                // keeps the typed amount within 1..limit and updates the price
                val textWatcher = object : TextWatcher {
                    // Holds the last text this watcher accepted or wrote. The setText calls inside
                    // onTextChanged re-enter this method with matching text and return at once.
                    private var current = "1"
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (text.toString() != current) {
                            // A cleared field is forced to "0" and the exchange button is
                            // disabled, so an amount of zero cannot be sent.
                            if (text.toString().isEmpty()) {
                                data.amountExchange = 0
                                titleText.text = (if (data.isPriceGem()) "" else "$") + DecimalFormat("#.##").format(data.amountExchange * data.price)
                                btnSub.isEnabled = false
                                btnExchange.isEnabled = false
                                btnAdd.isEnabled = true
                                current = "0"
                                amountEdit.setText("0")
                                amountEdit.setSelection(1)
                            } else {
                                // Text that is not a valid Int, such as a value above 2147483647,
                                // is treated as the limit.
                                var amount = text.toString().toIntOrNull() ?: data.limit
                                // Clamps the amount to 1..limit and sets the buttons to match: 0
                                // becomes 1 with minus disabled, and 75 on a limit of 50 becomes
                                // 50 with plus disabled.
                                if (amount <= 1) {
                                    btnSub.isEnabled = false
                                    btnAdd.isEnabled = true
                                    amount = 1
                                } else if (amount > data.limit) {
                                    amount = data.limit
                                    btnAdd.isEnabled = false
                                    btnSub.isEnabled = true
                                } else {
                                    btnAdd.isEnabled = true
                                    btnSub.isEnabled = true
                                }
                                btnExchange.isEnabled = true
                                data.amountExchange = amount
                                val price = data.amountExchange * data.price
                                val df = DecimalFormat("#.##")
                                df.roundingMode = RoundingMode.DOWN
                                val formatPrice = df.format(price)
                                if (data.isPriceGem())
                                    titleText.text = formatPrice
                                else
                                    titleText.text = "$" + formatPrice

                                current = amount.toString()
                                amountEdit.setText(current)
                                // Puts the cursor at the end of the rewritten text.
                                amountEdit.setSelection(current.length)
                            }
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {

                    }
                }
                watcher = textWatcher
                amountEdit.addTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * Receives the exchange button's results: payment for DOLLAR offers and exchangeDiamond for
     * GEM offers.
     */
    interface Listener {
        fun payment(money: Double, amount: Int, productId: String)
        fun exchangeDiamond(amount: Int, price: Int)
    }
}

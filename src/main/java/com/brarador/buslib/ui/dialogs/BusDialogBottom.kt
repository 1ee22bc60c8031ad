/*
 * Shows a titled list of BusCommonEntity rows in a dialog pinned to the bottom of the screen, and
 * reports the chosen row through the BusICombo passed in. The constructor prepares an untitled,
 * transparent window. onCreate inflates the layout at full display width, wires the close and done
 * buttons, and builds the adapter. With isButton false, a row tap closes the dialog and forwards
 * the item and position at once. With isButton true, taps only update selectedItem and
 * selectedPosition, and the done button later closes the dialog and forwards the last tap.
 */
package com.brarador.buslib.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.ui.adapters.BusCommonAdapter
import com.brarador.buslib.ui.entites.BusCommonEntity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible

class BusDialogBottom(
    var mContext: Context,
    val title: String,
    var list: List<BusCommonEntity>,
    var click: BusICombo?,
    val isLeft: Boolean = false,
    val isRight: Boolean = true,
    val isButton: Boolean = false
) : Dialog(mContext) {
    /**
     * Built in onCreate, so it stays null until the dialog is first created.
     */
    var adapter: BusCommonAdapter? = null
    // Item chosen in the list while the done button is shown
    lateinit var selectedItem: Any
    /**
     * Position that goes with selectedItem; it starts at 0 but is only sent after a tap has also
     * set selectedItem.
     */
    var selectedPosition: Int = 0

    init {
        // Feature requests are made here, before onCreate calls setContentView, because a window
        // rejects them once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown  //thêm animation bound khi mở dialog
        val displayMetrics = DisplayMetrics()
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val view = LayoutInflater.from(context).inflate(R.layout.bus_dialog_bottom, null, false)
        // Width is the full display width in pixels from the metrics above, for example 1080 on a
        // 1080-pixel-wide screen, while the height fills the parent.
        val params = FrameLayout.LayoutParams(displayWidth, FrameLayout.LayoutParams.MATCH_PARENT)
        setContentView(view, params)
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        if(isButton){
            findViewById<BusButton>(R.id.btn_done).toVisible()
        }else{
            findViewById<BusButton>(R.id.btn_done).toGone()
        }

        // selectedItem is lateinit, so an item must have been tapped before this runs; reading it
        // unset throws.
        findViewById<BusButton>(R.id.btn_done).setSafeOnClickListener {
            dismiss()
            click?.actionItem(selectedItem, selectedPosition)
        }

        findViewById<BusTextView>(R.id.tvTitle).text = title

        adapter = BusCommonAdapter(list, object : BusICombo {
            override fun actionItem(item: Any, position: Int) {
                // dismiss() runs before the callback, so the dialog is already closing when the
                // caller handles the item.
                if (!isButton){
                    dismiss()
                    click?.actionItem(item, position)
                }else{
                    selectedItem = item
                    selectedPosition = position
                }
            }
        }, isLeft, isRight)
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
    }
}

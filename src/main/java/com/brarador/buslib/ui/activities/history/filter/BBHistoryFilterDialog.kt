/*
 * Shows a titled, full-width list of BusCommonEntity choices at the bottom of the screen and
 * reports the choice through an optional BusICombo. With isShowButtonDone false, a single tap
 * dismisses the dialog and reports that one entity. With it true, taps toggle isCheck in place on
 * the entities of list, and the Done button reports the checked ones. Because the entities are
 * changed directly, their check state stays set on the caller's objects after the dialog is
 * dismissed.
 */
package com.brarador.buslib.ui.activities.history.filter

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
import com.brarador.buslib.ui.entites.BusCommonEntity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible

class BBHistoryFilterDialog(
    val mContext: Context,
    val title: String,
    val list: List<BusCommonEntity>,
    val isShowButtonDone: Boolean = true,
    val callBackClickItem: BusICombo?
) : Dialog(mContext) {

    /**
     * Created in onCreate. The item callback uses it to redraw rows after it changes check flags.
     */
    private var adapter: BBHistoryFilterAdapter? = null

    /**
     * init new Dialog
     */
    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window!!.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.bb_dialog_history_filter, null, false),
            FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        findViewById<AppCompatImageView>(R.id.icFilterHistoryClose).setOnClickListener {
            dismiss()
        }
        if (isShowButtonDone) findViewById<BusButton>(R.id.btnHistoryDone).toVisible() else findViewById<BusButton>(
            R.id.btnHistoryDone
        ).toGone()

        // Dismisses first, then builds the result: every checked entity in list order, or only the
        // first entity of list when none is checked.
        findViewById<BusButton>(R.id.btnHistoryDone).setSafeOnClickListener {
            dismiss()
            var countCheck = 0
            val results: MutableList<BusCommonEntity> = mutableListOf()
            for (i in list) {
                if (i.isCheck) countCheck++
            }
            // Nothing checked: fall back to the first entry
            if (countCheck == 0) {
                results.add(list[0])
            } else {
                for (i in list) {
                    if (i.isCheck) results.add(i)
                }
            }
            // The item passed here is a List of entities rather than a single entity, and the
            // position is always 0.
            callBackClickItem?.actionItem(results, 0)
        }

        val tvTitle: BusTextView = findViewById(R.id.tvHistoryFilterTitle)
        tvTitle.text = title

        adapter = BBHistoryFilterAdapter(list, object : BusICombo {
            override fun actionItem(item: Any, position: Int) {
                // Without the Done button, a tap ends the dialog at once. The item is wrapped in a
                // list so receivers get the same shape as from Done.
                if (!isShowButtonDone) {
                    dismiss()
                    callBackClickItem?.actionItem(listOf(item), position)
                } else if (item is BusCommonEntity) {
                    val bcmItem: BusCommonEntity = item
                    // Code "-1" is the exclusive entry: selecting it clears all others
                    if ("-1" == bcmItem.code) {
                        for (i in list) {
                            i.isCheck = false
                        }
                        bcmItem.isCheck = true
                    } else {
                        // Any other tap unchecks the "-1" entry and flips every entity whose
                        // non-null code equals the tapped one. For example, with codes -1, A, B
                        // and -1 checked, tapping A gives -1 off, A on, B unchanged.
                        for (i in list) {
                            if ("-1" == i.code) {
                                i.isCheck = false
                            }
                            if (i.code != null && i.code == bcmItem.code) {
                                i.isCheck = !i.isCheck
                            }
                        }
                    }
                    // Passes the same, now changed, list so the adapter rebinds all icons.
                    adapter?.updateData(list)
                }
            }
        })
        val recyclerView: RecyclerView = findViewById(R.id.rvHistoryFilterList)
        recyclerView.adapter = adapter
    }
}

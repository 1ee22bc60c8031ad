/*
 * Shows a cancellable, full-width bottomless pick-list dialog whose title, list adapter and
 * item-click handler are filled in by one of three setup methods, each forwarding the tapped item
 * to a different callback of the supplied EventListener. The layout is inflated when the object is
 * built, so a setup method can be called before or after show(); onCreate only sizes the window,
 * wires the close icon and attaches that same view. The context must be non-null, since the
 * constructor asserts it with !!.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.IdType

class DropDownDialog(
    context: Context?,
    private val listener: EventListener
) :
    Dialog(context!!) {

    /**
     * Inflated eagerly so the setUp methods can find and fill its children before onCreate has
     * run.
     */
    private var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_drop_down, null)

    init {
        setCancelable(false)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Overrides the non-cancellable state set in init, so once shown the back key and a tap
        // outside both close the dialog.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        view.findViewById<ImageView>(ViewIds.closeImage).setOnClickListener { dismiss() }
        setContentView(view)
    }

    /**
     * The clicked row's toString() is what reaches onItemJobClicked, so the adapter's items must
     * render as the value the caller expects.
     */
    fun setUpDataJob(title: String, adapter: ArrayAdapter<String>) {
        view.findViewById<TextView>(ViewIds.titleText).text = title
        view.findViewById<ListView>(ViewIds.itemList).adapter = adapter
        view.findViewById<ListView>(ViewIds.itemList)
            .setOnItemClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
                listener.onItemJobClicked(parent.getItemAtPosition(position).toString())
            }
    }

    fun setUpDataNation(title: String, adapter: ArrayAdapter<String>) {
        view.findViewById<TextView>(ViewIds.titleText).text = title
        view.findViewById<ListView>(ViewIds.itemList).apply {
            this.adapter = adapter
            this.setOnItemClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
                listener.onItemNationClicked(parent.getItemAtPosition(position).toString())
            }
        }
    }

    /**
     * Unlike the string variants, this hands the listener the IdType object itself; the cast on
     * click holds because the adapter is typed ArrayAdapter<IdType>.
     */
    fun setUpDataIdType(title: String, adapter: ArrayAdapter<IdType>) {
        view.findViewById<TextView>(ViewIds.titleText).text = title
        view.findViewById<ListView>(ViewIds.itemList).apply {
            this.adapter = adapter
            this.setOnItemClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
                listener.onItemIdClicked(parent.getItemAtPosition(position) as IdType)
            }
        }
    }

    interface EventListener {
        fun onItemJobClicked(selected: String)
        fun onItemNationClicked(selected: String)
        fun onItemIdClicked(selected: IdType)
    }
}

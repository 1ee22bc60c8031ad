/*
 * Shows one bus operator's details: the view inflates its info layout once at construction and
 * copies the operator's name, phone, email, website and address into its text views, which nothing
 * updates afterwards.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.response.Operator

class BusInfoComponent(mContext: Context, operator: Operator) : LinearLayout(mContext){
    init {
        // Passing this as parent with attachToRoot false resolves the layout params against this
        // LinearLayout; addView then attaches it.
        val container = LayoutInflater.from(mContext).inflate(R.layout.bb_layout_info, this, false)
        addView(container)
        // The operator name is written into the view whose id is tvValueSeat.
        val tvValueName = container.findViewById<TextView>(R.id.tvValueSeat)
        val tvValuePhone = container.findViewById<TextView>(R.id.tvValuePhone)
        val tvValueEmail = container.findViewById<TextView>(R.id.tvValueEmail)
        val tvValueWeb = container.findViewById<TextView>(R.id.tvValueWeb)
        val tvValueAdd = container.findViewById<TextView>(R.id.tvValueAdd)
        tvValueName.text = operator.name
        tvValuePhone.text = operator.phone
        tvValueEmail.text = operator.email
        tvValueWeb.text = operator.website
        tvValueAdd.text = operator.address
    }
}

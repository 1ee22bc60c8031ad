/*
 * Inflates the contact layout and fills its name, phone and email views from the given BusPerson
 * once, at construction.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.request.BusPerson

class BusContactComponent(mContext: Context, person: BusPerson) : LinearLayout(mContext) {
    init {
        val inflater = LayoutInflater.from(mContext)
        // The root is inflated detached and then added, so it becomes the only child of this
        // LinearLayout.
        val view = inflater.inflate(R.layout.bb_layout_contact, this, false)
        addView(view)

        val tvValueName = view.findViewById<TextView>(R.id.tvValueName)
        val tvValuePhone = view.findViewById<TextView>(R.id.tvValuePhone)
        val tvValueEmail = view.findViewById<TextView>(R.id.tvValueEmail)

        tvValueName.text = person.name
        tvValuePhone.text = person.phone
        tvValueEmail.text = person.email
    }

}

/*
 * Backs the filter screen's expandable list: each FilterGroup is a header row and each entry of
 * its filtes is a check row beneath it. Tapping a child flips isCheck on the Filter object itself,
 * so the list passed to setDataForList sees the change without any copy-back. In groups 0, 1 and 2
 * the first option acts as an "all" choice: tapping the option with id "0", "-11" or "-22", or any
 * option while the first one is checked, first clears the whole group and then toggles the tapped
 * one. Group and child ids are plain positions.
 */
package com.brarador.buslib.ui.activities.trips.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.response.Filter
import com.brarador.buslib.networks.entities.response.FilterGroup
import com.brarador.buslib.utils.extensions.setSafeOnClickListener

class BBFilterAdapter : BaseExpandableListAdapter() {

    /**
     * Stored by setCallback but never called by this adapter.
     */
    private var callback: Callback? = null
    private val expFilter = ArrayList<FilterGroup>()

    /**
     * Clears only the first four options of group 0; each getChild returns null only when the
     * group is empty, making those calls no-ops.
     */
    private fun resetCheckBox() {
        getChild(0, 0)?.isCheck = false
        getChild(0, 1)?.isCheck = false
        getChild(0, 2)?.isCheck = false
        getChild(0, 3)?.isCheck = false
        notifyDataSetChanged()
    }

    private fun resetCheckBoxOperators() {
        (0 until expFilter[1].filtes.size).forEach {
            getChild(1, it)?.isCheck = false
        }
        notifyDataSetChanged()
    }

    private fun resetCheckTypes() {
        (0 until expFilter[2].filtes.size).forEach {
            getChild(2, it)?.isCheck = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null only for a group with no options; otherwise childPosition must be a valid index
     * into filtes.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Filter? {
        return if (expFilter[groupPosition].filtes.isNotEmpty()){
            expFilter[groupPosition].filtes[childPosition]
        }else {
            null
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(parent?.context)
            view = layoutInflater.inflate(R.layout.bb_item_filter_child, parent, false)
        }
        val ivCheck: ImageView? = view?.findViewById(R.id.ivCheck)
        val tvFilterChild: TextView? = view?.findViewById(R.id.tvFilterChild)

        val filter = getChild(groupPosition, childPosition)

        if (filter != null) {
            tvFilterChild?.text = filter.name
        }

        if (filter!!.isCheck) {
            ivCheck?.setImageResource(R.drawable.bb_ic_chose)
        } else {
            ivCheck?.setImageResource(R.drawable.bb_ic_chose_orange)
        }
        // Trace for group 1 with options ["-11" checked, A, B]: tapping A finds child 0 checked,
        // clears the group, then toggles A on, leaving only A checked. Tapping "-11" always clears
        // first, so it ends up checked even if it was checked before.
        view?.setSafeOnClickListener {
            if (groupPosition == 0) {
                val tappedFilter = getChild(0, childPosition)
                if (tappedFilter?.id == "0") {
                    resetCheckBox()
                }
                val allTimesOption = getChild(0, 0)
                if (allTimesOption?.isCheck == true){
                    resetCheckBox()
                }
            }
            if (groupPosition == 1) {
                val tappedFilter = getChild(1, childPosition)
                if (tappedFilter?.id == "-11") {
                    resetCheckBoxOperators()
                }
                if ((getChild(1, 0))?.isCheck == true) {
                    resetCheckBoxOperators()
                }
            }
            if (groupPosition == 2) {
                val tappedFilter = getChild(2, childPosition)
                if (tappedFilter?.id == "-22") {
                    resetCheckTypes()
                }
                if ((getChild(2, 0))?.isCheck == true) {
                    resetCheckTypes()
                }
            }
            // filter is the option bound when this row was drawn; the reset helpers redraw other
            // rows through notifyDataSetChanged, while this row's icon is updated directly below.
            filter.isCheck = !filter.isCheck

            if (filter.isCheck) {
                ivCheck?.setImageResource(R.drawable.bb_ic_chose)
            } else {
                ivCheck?.setImageResource(R.drawable.bb_ic_chose_orange)
            }
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Both branches yield the size of filtes, so an empty group shows no child rows.
        return if (expFilter[groupPosition].filtes.isEmpty()) 0 else expFilter[groupPosition].filtes.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return expFilter[groupPosition]
    }

    override fun getGroupCount(): Int {
        return expFilter.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
    ): View? {
        var view = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(parent?.context)
            view = layoutInflater.inflate(R.layout.bb_item_filter, parent, false)
        }
        val tvFilter: TextView? = view?.findViewById(R.id.tvFilter)
        val ivArrow: AppCompatImageView? = view?.findViewById(R.id.ivArrow)
        val ivLable: AppCompatImageView? = view?.findViewById(R.id.ivLable)

        val filterGroup = getGroup(groupPosition) as FilterGroup
        ivArrow!!.setImageResource(if (isExpanded) R.drawable.bb_ic_drop_down_black else R.drawable.bb_ic_drop_right)
        // Only group ids 0, 1 and 2 get an icon; any other id leaves ivLable unchanged.
        when (filterGroup.id) {
            0 -> ivLable?.setImageResource(R.drawable.bb_ic_lock2)
            1 -> ivLable?.setImageResource(R.drawable.bb_ic_bus)
            2 -> ivLable?.setImageResource(R.drawable.bb_ic_type)
        }

        tvFilter?.text = filterGroup.displayName
        return view
    }

    /**
     * Ids are positions, so they change whenever setDataForList replaces the groups.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    /**
     * Replaces the groups with the given list's elements, keeping references to the same
     * FilterGroup objects that the activity later serializes.
     */
    fun setDataForList(list: ArrayList<FilterGroup>) {
        expFilter.clear()
        expFilter.addAll(list)
        notifyDataSetChanged()
    }

    interface Callback {
        fun onClickFilter(data : FilterGroup)
    }
}

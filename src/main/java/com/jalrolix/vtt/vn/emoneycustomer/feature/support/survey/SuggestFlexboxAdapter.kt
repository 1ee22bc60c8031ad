/*
 * Shows survey suggestions as tappable chips in a RecyclerView, and each chip toggles between a
 * selected and an unselected look. setData replaces the whole list. A click flips that item's
 * selected flag and redraws every row, and ViewHolder.bind picks the text colour and background
 * from the flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SuggestSurvey

class SuggestFlexboxAdapter(context: Context) :
    RecyclerView.Adapter<SuggestFlexboxAdapter.ViewHolder>() {

    val data : MutableList<SuggestSurvey> = mutableListOf()
    var context: Context = context;


    /**
     * The elements are copied into the adapter's own list, so later additions to or removals from
     * the passed list are not seen. The items themselves are shared, so selection changes made by
     * clicks show up on the caller's objects.
     */
    fun setData(suggestSurveyList: List<SuggestSurvey>) {
        data.clear()
        data.addAll(suggestSurveyList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        holder.itemView.setOnClickListener {
            // Selection is stored on the model item rather than the view, so it survives row
            // recycling and bind reads it back.
            data[position].selected = !data[position].selected
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_suggest, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: SuggestSurvey) {
            view.findViewById<TextView>(R.id.tvSuggest).text = item.title;
            if(item.selected){
                view.findViewById<TextView>(R.id.tvSuggest).setTextColor(context.getColor(R.color.white))
                view.findViewById<TextView>(R.id.tvSuggest).background=context.getDrawable(R.drawable.bg_item_feedback_survey_selected)
            }else{
                view.findViewById<TextView>(R.id.tvSuggest).setTextColor(context.getColor(R.color.color_585858))
                view.findViewById<TextView>(R.id.tvSuggest).background=context.getDrawable(
                    R.drawable.bg_item_feedback_survey)
            }

        }
    }
}

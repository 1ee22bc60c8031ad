/*
 * Binds the sub-values of one account entry as a nested list, where each row shows an icon, a card
 * colour and three text fields. The parent type given at construction picks the icon and colour of
 * every row through Value.getIcon and Value.getColor, so all rows of one adapter share that type.
 * The list is used as given, not copied.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountOcsDetail
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SelfcareMobileChildItemBinding

class MobileSelfCareChildAdapter(
    private val context: Context,
    private val type: String? = "",
    private val listData: ArrayList<AccountOcsDetail.Value> = ArrayList()
) : RecyclerView.Adapter<MobileSelfCareChildAdapter.ViewHolder>() {

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = listData[position]
        // context is a non-null property, so bindData always runs.
        context?.let { holder.bindData(cell) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = ViewHolder(
        SelfcareMobileChildItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
    )

    inner class ViewHolder(private val binding: SelfcareMobileChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.valueText.isSelected = true
            binding.subtitleText.isSelected = true
            binding.titleText.isSelected = true
        }

        // Null fields show as empty text and surrounding whitespace is trimmed. title goes to
        // valueText, value to subtitleText and exp to titleText.
        fun bindData(data: AccountOcsDetail.Value) {
            binding.iconView.setImageResource(data.getIcon(type))

            context?.getColor(data.getColor(type))
                ?.let { binding.cardView.setCardBackgroundColor(it) }

            // title
            val titleText = data.title?.trim() ?: ""
            binding.valueText.text = titleText

            // value
            val value = data.value?.trim() ?: ""
            binding.subtitleText.text = value

            //footer text
            val footerText = data.exp?.trim() ?: ""
            binding.titleText.text = footerText
        }
    }
}

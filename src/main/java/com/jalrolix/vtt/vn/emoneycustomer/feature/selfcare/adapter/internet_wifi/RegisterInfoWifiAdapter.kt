/*
 * A RecyclerView adapter that shows one row per RegisterInfo request, with a register ID, a
 * creation date and a status line whose text and color follow the trimmed status code. The owner
 * fills the adapter through updateData, which copies the given items into the adapter's own list
 * and redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * the item at that position to the holder's bindData. A tap on a row goes to the optional
 * IClickRegisterInfo listener along with that row's item.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRegisterInternetWifiBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class RegisterInfoWifiAdapter(
    private val context: Context,
    private var listData: ArrayList<RegisterInfo> = ArrayList(),
    var iClickRegisterInfo: IClickRegisterInfo?
) :
    RecyclerView.Adapter<RegisterInfoWifiAdapter.ViewHolder>() {
    private fun gColor(color: Int) = context.getColor(color)
    /**
     * Looks up the format resource and fills in value, using an empty string when value is null so
     * the row never shows the text "null".
     */
    private fun setStr(strRes: Int, value: String?) =
        String.format(context.getString(strRes), value ?: "")

    override fun getItemCount() = listData?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<RegisterInfo>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemInfo = listData[position]
        context.let { holder.bindData(itemInfo) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRegisterInternetWifiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Receives the RegisterInfo of the row that was tapped.
     */
    interface IClickRegisterInfo {
        fun onClickRegisterInfo(registerInfo: RegisterInfo)
    }

    // class ViewHolder
    inner class ViewHolder(private val binding: ItemRegisterInternetWifiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the status text and tint when the status is "0" to "4", then always sets the ID,
         * the date and the click handler.
         */
        fun bindData(data: RegisterInfo) {
            data.status?.trim()?.let {
                // The status is compared only after trimming, so " 2 " selects the same branch as
                // "2". Codes "0" and "1" share the same text and differ only in color.
                when (it) {
                    "0" -> {
                        binding.run {
                            textDescription.text = context.getString(R.string.tvStaffIsChecking)
                            textDescription.setTextColor(gColor(R.color.color_status_new))
                            imageLogo.setColorFilter(gColor(R.color.color_status_new))
                        }
                    }

                    "1" -> {
                        binding.run {
                            textDescription.text = context.getString(R.string.tvStaffIsChecking)
                            textDescription.setTextColor(gColor(R.color.color_status_assigned))
                            imageLogo.setColorFilter(gColor(R.color.color_status_assigned))
                        }
                    }

                    "2" -> {
                        binding.run {
                            textDescription.text =
                                context.getString(R.string.tvTechnicalStaffIsDeploying)
                            textDescription.setTextColor(gColor(R.color.color_status_technical))
                            imageLogo.setColorFilter(gColor(R.color.color_status_technical))
                        }
                    }

                    "3" -> {
                        binding.run {
                            textDescription.text =
                                context.getString(R.string.tvRequestCanBeIKmplemented)
                            textDescription.setTextColor(gColor(R.color.color_status_cancel))
                            imageLogo.setColorFilter(gColor(R.color.color_status_cancel))
                        }
                    }

                    "4" -> {
                        binding.run {
                            textDescription.text = context.getString(R.string.tvCompletedTheRequest)
                            textDescription.setTextColor(gColor(R.color.color_status_finish))
                            imageLogo.setColorFilter(gColor(R.color.color_status_finish))
                        }
                    }
                }
            }

            binding.run {
                textPrice.text = setStr(R.string.tvRegisterID, data.id)
                textName.text = setStr(R.string.tvRegisterDate, data.createDateStr)

                // The handler is set again on every bind so it holds this row's current item. It
                // reads iClickRegisterInfo when the tap happens, so a listener assigned after
                // binding is still used.
                llRoot.setOnSafeClickListener {
                    iClickRegisterInfo?.onClickRegisterInfo(data)
                }
            }
        }
    }
}

/*
 * Shows HotShop cards, each with a banner loaded by Glide and a description, sized to three
 * quarters of the screen width. Tapping a card opens HotShopDetailActivity with that shop under
 * the ITEM_DETAIL extra.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class HotDealAdapter(val context: Context, private val items: List<HotShop>) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Despite its name, the second parameter is the view type, and it is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_hotdeal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(items[position].bannerImgPath.toMediaUrl()).placeholder(R.mipmap.home_banner1).into(holder.imgItemHotDeal)
        holder.tvDescription.text = items[position].shopDescription
        val mLayoutParams = holder.parent.layoutParams
        // The width is the screen width minus a quarter of it, using integer division: 1080 px
        // gives 1080 - 270 = 810.
        mLayoutParams.width = UIUtils.getScreenWidth(context) - UIUtils.getScreenWidth(context) / 4
        holder.parent.setOnClickListener {
            // context must be able to start activities; with a non-Activity context and no
            // FLAG_ACTIVITY_NEW_TASK, startActivity throws.
            val intent = Intent(context, HotShopDetailActivity::class.java)
            intent.putExtra("ITEM_DETAIL", items[position])
            context.startActivity(intent)
        }
    }


}

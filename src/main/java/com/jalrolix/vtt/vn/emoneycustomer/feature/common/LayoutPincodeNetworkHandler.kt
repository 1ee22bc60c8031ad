/*
 * Shows the operators of a telecom list as a four-column grid and tracks the selected one in an
 * observable field that starts at METFONE. Selecting through onNetworkClick or the
 * selectedOperator setter reports a changed operator to the Listener, while setNetwork changes the
 * field without telling anyone. On construction the adapter is filled and the first telecom's
 * operator, when non-null, is preselected.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class LayoutPincodeNetworkHandler(
	private val context: Context,
	private val telecomList: List<Telecom>?,
	private val listener: Listener? = null
) :
	BaseObservable() {
	val network = ObservableField("METFONE")
	val layoutManager = GridLayoutManager(context, 4)
	val adapter = Adapter()


	fun onNetworkClick(newNetwork: String) {
		// Re-selecting the current operator returns early, so the listener only hears real
		// changes.
		if (network.get() == newNetwork) {
			return
		}
		network.set(newNetwork)
		listener?.onNetworkClick(getNetworkValue().toString())
	}

	fun setNetwork(newNetwork: String) {
		network.set(newNetwork)
	}

	var selectedOperator: String = ""
		set(value) {
			field = value
			onNetworkClick(value)
			// The setter goes through onNetworkClick first, so this binding notification comes
			// after any listener callback.
			notifyPropertyChanged(60)
		}

	init {
		adapter.handler = this
		adapter.updateListData(telecomList)
		// Preselect the first operator of the list
		if (!telecomList.isNullOrEmpty()) {
			telecomList[0].operator?.let { selectedOperator = it }
		}
	}

	fun getNetworkValue() = network.get()



	interface Listener {
		fun onNetworkClick(network: String)
	}

	class Adapter : BaseListAdapter<Telecom, LayoutPincodeNetworkHandler>() {
		override fun getLayoutIdForPosition(position: Int): Int {
			return R.layout.item_telecom
		}

		override fun onBindViewHolder(
			holder: BaseViewHolder<Telecom, LayoutPincodeNetworkHandler>,
			position: Int
		) {
			val imgLogo = holder.itemView.findViewById<ImageView>(R.id.imgLogo)
			// The name and logo are set by hand; the logo URL comes from toMediaUrl, with a
			// default banner shown while it loads.
			holder.itemView.findViewById<TextView>(R.id.operatorName).text = mListData[position].operator
			Glide.with(imgLogo)
					.load(mListData[position].icon?.toMediaUrl())
					.placeholder(R.drawable.default_banner)
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(imgLogo)
			super.onBindViewHolder(holder, position)
		}
	}

}

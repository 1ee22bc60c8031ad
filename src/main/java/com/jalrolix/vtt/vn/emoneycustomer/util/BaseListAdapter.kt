package com.jalrolix.vtt.vn.emoneycustomer.util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data-bound rows: T is the row item, H the handler of the rows' clicks (the
 * screen). Each row is inflated from getLayoutIdForPosition (its view type) and gets its item and
 * the handler through the row binding's setters (setItem / setTransaction / ... take the item,
 * setHandler / setActivity / setFragment / ... the handler, each by the type it takes); rows
 * without a binding get onBindItem.
 */
abstract class BaseListAdapter<T, H> : RecyclerView.Adapter<BaseListAdapter.BaseViewHolder<T, H>>() {

    var mListData: MutableList<T> = ArrayList()

    @set:JvmName("setHandlerValue")
    var handler: H? = null

    abstract fun getLayoutIdForPosition(position: Int): Int

    fun setHandler(handler: H) {
        this.handler = handler
    }

    fun getViewModel(): H? = handler

    /** The handler as the rows' adapters read it. */
    val viewModel: H?
        @JvmName("viewModelValue") get() = handler

    @SuppressLint("NotifyDataSetChanged")
    open fun updateListData(list: List<T>?) {
        mListData = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    fun setData(list: List<T>?) = updateListData(list)

    /** Appends a page of items after the ones shown. */
    @SuppressLint("NotifyDataSetChanged")
    open fun addMoreData(list: List<T>) {
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    /** Puts the changed item (an equal one) in its place. */
    fun replaceItemByPosition(item: T) {
        val index = mListData.indexOf(item)
        if (index < 0) return
        mListData[index] = item
        notifyItemChanged(index)
    }

    fun removeItem(item: T) {
        val index = mListData.indexOf(item)
        if (index < 0) return
        mListData.removeAt(index)
        notifyItemRemoved(index)
    }

    /** Binds a row that has no data binding. */
    open fun onBindItem(itemView: View, item: T) {}

    override fun getItemCount(): Int = mListData.size

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, H> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = try {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        } catch (e: RuntimeException) {
            null
        }
        return if (binding != null) BaseViewHolder(binding) else BaseViewHolder(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, H>, position: Int) {
        holder.bind(mListData[position], handler)
        if (holder.binding == null) onBindItem(holder.itemView, mListData[position])
    }

    /** A row: its binding (none for a layout without data binding) and its view. */
    open class BaseViewHolder<I, V>(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view) {

        constructor(binding: ViewDataBinding) : this(binding, binding.root)

        constructor(view: View) : this(null, view)

        /** Gives the row binding its item and the handler. */
        fun bind(item: I?, handler: V?) {
            val binding = binding ?: return
            BindingVariables.bind(binding, item, handler)
        }
    }

    /** The row holder under its other name. */
    open inner class ViewHolder<I, V>(binding: ViewDataBinding?, view: View) : BaseViewHolder<I, V>(binding, view) {
        constructor(binding: ViewDataBinding) : this(binding, binding.root)
    }
}

/*
 * Provides a RecyclerView adapter base that owns a mutable item list and keeps it in step with
 * change notifications. It can add a loading row at the end for paging. Subclasses supply the row
 * layout, holder creation and binding. A loading row is recognised by reading the property passed
 * to setValueCheckLoadMore: getItemViewType maps it to LOAD_MORE_ITEM, onCreateViewHolder then
 * builds a LoadingHolder, and both bind paths skip it. Many mutators also report the new count to
 * the size listener. getItems returns the live list, so changes made to it directly are not
 * notified.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import java.util.Collections
import kotlin.reflect.KProperty1

/**
 * Sentinel view type for the loading row; negative so it cannot clash with the non-negative
 * positions used as view types for normal rows.
 */
const val LOAD_MORE_ITEM = -1

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mData: MutableList<T> = mutableListOf()
    /**
     * Read from each item to tell a loading row from data; while null, no row is treated as a
     * loading row.
     */
    private var valueCheckLoadMore: KProperty1<T, Type>? = null
    private var onItemClicked: (item: T) -> Unit = {}
    private var onSizeChanged: (size: Int) -> Unit = { size -> }

    enum class Type {
        DATA, LOAD_MORE
    }

    abstract fun getItemResId(): Int
    abstract fun onHandleCreateViewHolder(itemView: View, parent: ViewGroup, viewType: Int): VH
    abstract fun onHandleBindViewHolder(itemView: VH, position: Int)

    fun addData(addData: List<T>) {
        val start = mData.size
        mData.addAll(addData)
        notifyItemRangeInserted(start, addData.size)
    }

    /**
     * Drops a trailing loading row first so new data lands after real items: with 10 items plus a
     * loader (11 rows), adding 5 removes the loader, inserts rows 10 to 14 and reports 15.
     */
    open fun addItemAndRemoveLoadMore(addData: List<T>) {
        removeLoadMoreItem()
        addData(addData)
        onSizeChanged.invoke(itemCount)
    }

    fun addItemToFirst(item: T) {
        mData.add(0, item)
        notifyItemInserted(0)
        onSizeChanged.invoke(itemCount)
    }

    fun addItemToLast(item: T) {
        mData.add(item)
        notifyItemInserted(mData.size - 1)
        onSizeChanged.invoke(itemCount)
    }

    fun addItemToLastAndNotifyAll(item: T) {
        mData.add(item)
        notifyDataSetChanged()
        onSizeChanged.invoke(itemCount)
    }

    open fun getItemLoadMore(): T? {
        return null
    }

    /**
     * Does nothing unless a subclass overrides getItemLoadMore to return a non-null item.
     */
    fun addLoadMoteItem() {
        getItemLoadMore()?.let {
            val pos = mData.size
            mData.add(it)
            notifyItemInserted(pos)
            onSizeChanged.invoke(itemCount)
        }
    }

    protected fun getItem(position: Int): T {
        return mData[position]
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // With the property set, a data row's view type is its own position (row 3 gives 3) and a
        // loading row gives -1; without it, the framework default is used.
        var viewType = position
        valueCheckLoadMore?.let {
            if (it.get(getItem(position)) == Type.LOAD_MORE) {
                viewType = LOAD_MORE_ITEM
            }
        } ?: kotlin.run {
            viewType = super.getItemViewType(position)
        }
        return viewType
    }

    fun getItems(): MutableList<T> {
        return mData
    }

    fun getLastPosition(): Int {
        return mData.size - 1
    }

    fun getPosition(item: T): Int {
        return mData.indexOf(item)
    }

    fun indexOf(item: T): Int {
        return mData.indexOf(item)
    }

    fun invokeItemClicked(item: T) {
        onItemClicked.invoke(item)
    }

    fun isLastItem(position: Int): Boolean {
        return position == mData.size - 1
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        Collections.swap(mData, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Matches on the property value of the given item, picks the last match, and notifies its
     * index with the payload; no match means no notification.
     */
    fun <V> notifyItemChangeWhenValue(item: T, compare: KProperty1<T, V>, payload: Any? = null) {
        mData.findLast {
            compare.get(it) == compare.get(item)
        }?.let {
            notifyItemChanged(mData.indexOf(it), payload)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads fall back to a full bind through the two-argument onBindViewHolder;
        // non-empty ones go to onBindViewPayloads, and loading rows are ignored.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder !is BaseAdapter<*, *>.LoadingHolder) {
                onBindViewPayloads(holder as VH, position, payloads)
            }
        }
    }

    open fun onBindViewPayloads(holder: VH, position: Int, payloads: MutableList<Any>) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LOAD_MORE_ITEM) {
            LoadingHolder(inflater.inflate(R.layout.item_base_loading, parent, false))
        } else {
            val itemView = inflater.inflate(getItemResId(), parent, false)
            onHandleCreateViewHolder(itemView, parent, viewType)
        }
    }

    /**
     * Refreshes the whole list; the size listener is not called here.
     */
    fun removeData(removeData: List<T>) {
        mData.removeAll(removeData)
        notifyDataSetChanged()
    }

    fun removeFirst() {
        if (mData.size > 0) {
            mData.removeAt(0)
            notifyItemRemoved(0)
            onSizeChanged.invoke(itemCount)
        }
    }

    fun removeItem(item: T) {
        // The index is taken before removal so the notification targets the row's old position.
        // Errors are printed and swallowed, and the size listener is not called.
        kotlin.runCatching {
            val index = mData.indexOf(item)
            mData.remove(item)
            notifyItemRemoved(index)
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun removeItemAndNotifyAll(item: T) {
        mData.remove(item)
        notifyDataSetChanged()
        onSizeChanged.invoke(itemCount)
    }

    fun <C> removeItemWhen(item: T, compare: KProperty1<T, C>) {
        // Removes only the first item whose property equals that of the given item.
        mData.find { compare.get(it) == compare.get(item) }?.let {
            val index = mData.indexOf(it)
            if (index != -1) {
                mData.removeAt(index)
                notifyItemRemoved(index)
                onSizeChanged.invoke(itemCount)
            }
        }
    }

    fun <V> removeItemWhenOtherValue(value: V?, compare: KProperty1<T, V>) {
        // A null value removes nothing; a match is removed through removeItem.
        if (value != null) {
            mData.find { compare.get(it) == value }?.let {
                removeItem(it)
            }
        }
    }

    fun removeLast() {
        if (mData.size > 0) {
            val lastPosition = mData.size - 1
            mData.removeAt(lastPosition)
            notifyItemRemoved(lastPosition)
            onSizeChanged.invoke(itemCount)
        }
    }

    fun removeLoadMoreItem() {
        // Removes the last row only if the property marks it LOAD_MORE. On an empty list, last()
        // throws and runCatching turns the call into a no-op.
        kotlin.runCatching {
            val pos = mData.size - 1
            val item = mData.last()
            valueCheckLoadMore?.let {
                if (it.get(item) == Type.LOAD_MORE) {
                    mData.removeAt(pos)
                    notifyItemRemoved(pos)
                    onSizeChanged.invoke(itemCount)
                }
            }
        }
    }

    open fun setData(newData: List<T>) {
        mData.clear()
        mData.addAll(newData)
        notifyDataSetChanged()
        onSizeChanged.invoke(itemCount)
    }

    /**
     * Adopts the caller's list as the backing store instead of copying into the existing one as
     * setData does, so the caller and adapter then share the list.
     */
    fun setDataAsHeap(newData: MutableList<T>) {
        mData = newData
        notifyDataSetChanged()
        onSizeChanged.invoke(itemCount)
    }

    /**
     * The RecyclerView is not told about the change; the caller must notify it before the next
     * layout.
     */
    fun setDataNotNotify(newData: List<T>) {
        mData.clear()
        mData.addAll(newData)
        onSizeChanged.invoke(itemCount)
    }

    fun setOnItemClicked(onItemClicked: (item: T) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    fun setOnSizeChangeListener(onSizeChanged: (size: Int) -> Unit) {
        this.onSizeChanged = onSizeChanged
    }

    open fun setValueCheckLoadMore(valueCheckLoadMore: KProperty1<T, Type>) {
        this.valueCheckLoadMore = valueCheckLoadMore
    }

    fun <V> updateAndNotifyItem(value: V?, newItem: T, compare: KProperty1<T, V>, payload: Any? = null) {
        // Replaces the first item whose property equals value; the notification carries no
        // payload, and nothing happens if no item matches.
        mData.find { compare.get(it) == value }?.let {
            val index = mData.indexOf(it)
            mData[index] = newItem
            notifyItemChanged(index)
        }
    }

    fun updateItem(position: Int, item: T) {
        // Positions at or past the end are ignored.
        if (position < mData.size) {
            mData[position] = item
            notifyDataSetChanged()
        }
    }

    fun <V> updateParamFromItem(value: V, compareType: KProperty1<T, V>, payload: Any? = null, updateData: ((item: T) -> Unit)) {
        // The matched item is changed in place by the callback, then notified with the payload so
        // onBindViewPayloads can do a partial update.
        mData.find { compareType.get(it) == value }?.let {
            val index = mData.indexOf(it)
            updateData(getItem(index))
            notifyItemChanged(index, payload)
        }
    }

    fun <V> getItem(value: V, compareType: KProperty1<T, V>): T? {
        return mData.find { compareType.get(it) == value }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows keep their inflated layout; every other holder is cast to VH for the
        // subclass.
        if (holder !is BaseAdapter<*, *>.LoadingHolder) {
            onHandleBindViewHolder(holder as VH, position)
        }
    }

    inner class LoadingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {

        }
    }
}

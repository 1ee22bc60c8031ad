/*
 * Generic RecyclerView adapter that inflates each row with data binding and fills it from the item
 * list held by BaseAdapter. The owner adds behaviour through setter lambdas and a click listener.
 * On each bind the adapter sets the binding variables, runs addBinding, flushes pending bindings,
 * then runs handleBinding and finally the per-view onHandleView hook. Every hook defaults to a
 * no-op, so none has to be set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseAdapterVM<T>(private val layoutResId: Int) : BaseAdapter<T, BaseAdapterVM<T>.BaseViewHolder>() {
    /**
     * Stays null until setListener is called; rows bound before that call keep the old value until
     * they are rebound.
     */
    private var listener: BaseListener<T>? = null
    override fun getItemResId(): Int {
        return layoutResId
    }

    /**
     * Receives the row's binding after the standard variables are set and before
     * executePendingBindings, so anything it sets is flushed in the same pass.
     */
    private var addBinding: ((binding: ViewDataBinding) -> Unit) = {
    }

    fun addBinding(addBinding: ((binding: ViewDataBinding) -> Unit)) {
        this.addBinding = addBinding
    }

    /**
     * True for an empty list or the final index; with 3 items, position 2 gives true and position
     * 1 gives false.
     */
    fun isLastItemFromLayoutPosition(position: Int): Boolean {
        return getItems().size == 0 || position == getItems().size - 1
    }

    fun setListener(listener: BaseListener<T>) {
        this.listener = listener
    }

    private var handleBinding: ((holder: BaseViewHolder) -> Unit) = {
    }

    fun setOnHandleBinding(handleBinding: ((holder: BaseViewHolder) -> Unit)) {
        this.handleBinding = handleBinding
    }

    /**
     * Receives only the first element of the payload list.
     */
    private var onHandlePayloadBind: ((view: View, position: Int, item: T?, payloads: Any) -> Unit) =
        { _, _, _, _ -> }

    fun setOnHandleItemPayloadBindView(onHandlePayloadBind: ((view: View, position: Int, item: T?, payloads: Any) -> Unit)) {
        this.onHandlePayloadBind = onHandlePayloadBind
    }

    private var onHandleView: ((view: View, position: Int, item: T?) -> Unit) = { _, _, _ -> }

    fun setOnHandleItemView(onHandleView: ((view: View, position: Int, item: T?) -> Unit)) {
        this.onHandleView = onHandleView
    }

    /**
     * Partial rebind path: the base class runs first, then the view, its item and payloads[0] go
     * to the payload hook.
     */
    override fun onBindViewPayloads(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewPayloads(holder, position, payloads)
        val view = holder.itemView
        onHandlePayloadBind.invoke(view, position, getItem(position), payloads[0])
    }

    override fun onHandleBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With an empty list nothing is bound, and the row keeps its previous content.
        if (getItems().size > 0) {
            // data binding variable ids: item, listener, position, last item flag
            holder.viewDataBinding?.setVariable(38, getItem(position))
            holder.viewDataBinding?.setVariable(42, listener)
            holder.viewDataBinding?.setVariable(52, position)
            holder.viewDataBinding?.setVariable(37, isLastItem(position))
            holder.viewDataBinding?.let {
                addBinding.invoke(it)
            }
            // Applies the binding now rather than on the next frame, so the hooks below see the
            // updated views.
            holder.viewDataBinding?.executePendingBindings()
            handleBinding.invoke(holder)
            val view = holder.itemView
            holder.bind(view)
        }
    }

    /**
     * Inflates the constructor layout for every view type; the view argument only supplies the
     * context.
     */
    override fun onHandleCreateViewHolder(view: View, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(view.context),
            layoutResId,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    /**
     * An inner class so bind can reach the adapter's onHandleView and getItem.
     */
    inner class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var viewDataBinding: ViewDataBinding?

        init {
            viewDataBinding = binding
        }

        fun bind(view: View) {
            // Uses layoutPosition at call time, not the position that was passed to
            // onHandleBindViewHolder.
            onHandleView.invoke(view, layoutPosition, getItem(layoutPosition))
        }
    }
}

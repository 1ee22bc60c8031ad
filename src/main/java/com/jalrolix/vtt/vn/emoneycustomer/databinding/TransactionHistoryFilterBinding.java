/*
 * Binds the transaction-history filter bar to a FilterLayoutHandler. It observes the handler,
 * writes two of the handler's texts into views and routes taps on the date filter row to the
 * handler's chooseDateFilter. setHandler registers the handler as observed local field 0 and marks
 * 0x1. Property changes 13 and 15 on the handler mark 0x2 and 0x4, so executeBindings re-reads
 * only the text that changed. Taps go through mCallback to onClick, which reads the current
 * handler at the moment of the tap.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler;

public class TransactionHistoryFilterBinding extends TransactionHistoryBinding12 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 4 to 8. Slots 0 to 3 are the swipe-refresh root, the date filter row and two text
     * views, placed without ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnDateFilter, 4);
        sViewsWithIds.put(R.id.calendarIcon, 5);
        sViewsWithIds.put(R.id.categoriesTabLayout, 6);
        sViewsWithIds.put(R.id.transactionRecyclerView, 7);
        sViewsWithIds.put(R.id.viewNoData, 8);
    }
    // views
    @NonNull
    private final LinearLayout lnDateFilter;
    @NonNull
    private final TextView tvDateFilterOption;
    // variables
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bits: 0x1 handler set or fully changed, 0x2 property 13, 0x4 property 15, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    public TransactionHistoryFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }
    private TransactionHistoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the handler.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
        );
        this.lnDateFilter = (android.widget.LinearLayout) bindings[1];
        this.lnDateFilter.setTag(null);
        this.tvDateFilterOption = (android.widget.TextView) bindings[2];
        this.tvDateFilterOption.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask below, so the next pass sets the listener and both
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 25 is the only variable accepted; its value must be a FilterLayoutHandler or the
            // cast throws.
            if (25 == variableId) {
                setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterHandler(FilterLayoutHandler FilterHandler, int fieldId) {
        // Field 0 sets the same bit as setHandler, so both texts are re-read. Fields 13 and 15
        // each refresh one text, and any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        FilterLayoutHandler FilterHandler = handler;


        // With no handler the tap does nothing; neither sourceId nor the view argument is used.
        handlerJavaLangObjectNull = (FilterHandler) != (null);
        if (handlerJavaLangObjectNull) {




            FilterHandler.chooseDateFilter();
        }
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler Handler) {
        // Registration comes first so that change events from the new handler reach onFieldChange;
        // the new handler replaces the previous one in local field 0.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a handler event arriving during the
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        String handlerDateFilterOptionText = null;
        String handlerDateFitlerValueText = null;

        com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler = this.handler;

        // Example: the handler reports property 13, leaving 0x2. 0x2 & 0xb is nonzero, so the
        // option text is re-read and set, while 0x2 & 0xd is 0, so emptyText keeps its value.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null handler leaves the text null, and writing null below clears the view.
                if (((dirtyFlags & 0xbL) != 0) && (handler) != (null)) {
                    handlerDateFilterOptionText = handler.getDateFilterOptionText();
                }
                if (((dirtyFlags & 0xdL) != 0) && (handler) != (null)) {
                    handlerDateFitlerValueText = handler.getDateFitlerValueText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full rebind. mCallback reads the handler at tap time,
            // so a new handler needs no new listener.
            this.lnDateFilter.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateFilterOption, handlerDateFilterOptionText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Bit 0x4 reaches only this write, so property 15 updates only emptyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, handlerDateFitlerValueText);
        }
    }
}

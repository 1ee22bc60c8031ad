/*
 * Binds the transaction history header. The icon view gets a debounced back listener, and a tap
 * calls onBackPressed on the activity set through setActivity. The date filter and the container
 * frame are mapped only so the base class can hold them. executeBindings attaches the listener on
 * a full rebind and does nothing else.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class TransactionHistoryBinding7 extends TransactionHistoryBinding5 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date filter and container are mapped by id into slots 2 and 3. The icon in slot 1
        // and the root in slot 0 are found by their layout tags.
        sViewsWithIds.put(R.id.viewDateFilter, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @Nullable
    private final LinearLayout llContainer;
    // listeners
    private final View.OnClickListener listenerBack;

    // runtime flags
    private long mDirtyFlags = -1L;

    public TransactionHistoryBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The base class receives the container frame, the icon
        // and the date filter, in that order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                );
        // Clears the icon's binding tag and keeps the root container as the row's top view.
        this.icon.setTag(null);
        this.llContainer = ( LinearLayout ) bindings[0];
        this.llContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerBack = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 0x2, the full-rebind bit and the only bit executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, routed to setActivity. Other ids return false.
        if (25 == variableId) {
            setActivity((TransactionHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TransactionHistoryActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new activity does not reattach the
            // listener. onClick reads the field at tap time, so taps still reach it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // activity
        TransactionHistoryActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, the back tap is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listenerBack is final, so it is attached to the icon once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.icon, this.listenerBack);
        }
    }
}

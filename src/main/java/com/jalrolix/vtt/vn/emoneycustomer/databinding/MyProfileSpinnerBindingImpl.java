/*
 * Binds a MyProfileSpinnerCustomView to a RelativeLayout root that holds a RecyclerView and a
 * title LinearLayout. setSpinnerView stores the view, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the spinner view's adapter and gives it to
 * RecyclerBindingAdapters.setAdapter. dirtyFlags is shared by the setters and the binding pass and
 * is only touched under synchronized(this); bit 0x2 marks a full invalidation, which the
 * constructor sets before the first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileSpinnerCustomView;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class MyProfileSpinnerBindingImpl extends MyProfileSpinnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only title is found by id, at index 2 of the bindings array; the constructor casts that
        // slot to LinearLayout for the superclass.
        viewsWithIds.put(R.id.title, 2);
    }

    private final RelativeLayout rootLayout;
    private final RecyclerView recyclerView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public MyProfileSpinnerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root (0), the recycler view (1) and title (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MyProfileSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests 0x3, so this bit alone is enough to re-apply the adapter.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (59 == variableId) {
            setSpinnerView((MyProfileSpinnerCustomView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpinnerView(@Nullable MyProfileSpinnerCustomView SpinnerView) {
        this.mSpinnerView = SpinnerView;
        synchronized (this) {
            // Several sets before the rebind runs still lead to one pass, which reads the latest
            // mSpinnerView.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a set during the pass raises a fresh bit
            // and schedules another pass.
            this.dirtyFlags = 0;
        }
        MyProfileSpinnerCustomView SpinnerView = this.mSpinnerView;
        BaseAdapterVM<java.lang.String> spinnerViewGetAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null spinner view leaves the adapter null, and null is still passed to setAdapter.
            if (SpinnerView != null) {
                spinnerViewGetAdapter = SpinnerView.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, spinnerViewGetAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is ever handled.
        return false;
    }
}

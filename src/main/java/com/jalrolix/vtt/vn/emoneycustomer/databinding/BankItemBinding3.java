/*
 * Binds one provider row to its provider and the hosting activity. Each setter marks its dirty
 * bit, notifies its property id and requests a rebind, and setVariable maps ids 25 and 49 onto
 * those setters. executeBindings attaches the click listener on a full rebind and redraws the icon
 * and name on a provider change or a full rebind. onClick passes the current provider to the
 * current activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

/**
 * Binding for layout item_provider, one provider row of ProviderTransferAdapter: the provider's icon and name; a
 * tap goes to the activity's onBankClick. Dirty bits: 0x1 activity, 0x2 provider, 0x4 full rebind.
 */
public class BankItemBinding3 extends ViewDataBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback;
    @Nullable
    private LocalBank provider;
    @Nullable
    private ProviderTransferActivity activity;

    public BankItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    public void setActivity(@Nullable ProviderTransferActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 25 (the activity) changed; setProvider
        // does the same for 49.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setProvider(@Nullable LocalBank provider) {
        this.provider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, telling the caller this layout has no such variable.
        if (25 == variableId) {
            setActivity((ProviderTransferActivity) variable);
        } else if (49 == variableId) {
            setProvider((LocalBank) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProviderTransferActivity activity = this.activity;
        LocalBank provider = this.provider;
        // Both values are needed, so a tap before the activity and the provider are set does
        // nothing.
        if (activity != null && provider != null) {
            activity.onBankClick(provider);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalBank provider = this.provider;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind; it reads the activity and provider
            // at tap time, so later setter calls do not need to attach it again.
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback);
        }
        // 0x6 matches a new provider or a full rebind. An activity change (0x1) alone redraws
        // nothing, since the activity is read only when tapped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no provider, null is passed for both the icon and the name.
            ImageBindingAdapter.loadIcon(this.mboundView1, provider != null ? provider.getIcon() : null);
            TextViewBindingAdapter.setText(this.mboundView2, provider != null ? provider.getBankName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

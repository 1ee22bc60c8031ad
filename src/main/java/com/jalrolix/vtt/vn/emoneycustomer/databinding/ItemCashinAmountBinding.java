/*
 * Binds one cash-in amount entry to a list-item layout made of a RelativeLayout root, a content
 * TextView and a CardView found by id. setAmount stores the LinkCashinAmout in the inherited
 * mLinkCashinAmount field, sets dirty bit 0x2 and requests a rebind. executeBindings later takes
 * and clears mDirtyFlags under the object lock, then writes the amount's content text when bit 0x2
 * or the full-refresh bit 0x4 is set. setActivity accepts a value but stores nothing, so no view
 * depends on it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ItemCashinAmountBinding extends LinkCashinAmountBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Routes the view with id R.id.card into slot 2 of the array that mapBindings fills; slot 0
     * holds the root and slot 1 the content text view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card, 2);
    }

    // views
    private final RelativeLayout layoutRoot;

    private final TextView contentView;
    // values
    private long mDirtyFlags = -1L;
    public ItemCashinAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCashinAmountBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The CardView from slot 2 goes to the parent constructor; the root and the content view
        // stay as fields of this class.
        super(component, root, 0, (androidx.cardview.widget.CardView) bindings[2]);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentView = (android.widget.TextView) bindings[1];
        this.contentView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. executeBindings tests 0x6, so 0x4 alone rewrites the
            // content text even when no amount was set, and in that case it writes null.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for id 25 or 49 throws ClassCastException on the cast; any
        // other id leaves the binding unchanged and returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity) variable);
        } else if (49 == variableId) {
            setAmount((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument: nothing is stored, no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity Activity) {
    }
    public void setAmount(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout Amount) {
        mLinkCashinAmount = Amount;
        synchronized (this) {
            // The bit is ORed in so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set by a setter during this
        // pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout Amount = mLinkCashinAmount;
        java.lang.String amountContent = null;

        // Example: after setAmount alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // content is read; a null amount leaves amountContent null, and null is written to the
        // text view.
        if ((dirtyFlags & 0x6L) != 0) {


                if (Amount != null) {
                    // read amount.content
                    amountContent = Amount.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, amountContent);
        }
    }
}

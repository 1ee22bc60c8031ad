/*
 * Binds a card whose text view shows the content of a LinkCashinAmout as HTML through
 * BindingAdapters.setHtmlText. setAmount stores the amount and marks bit 2, and invalidateAll
 * marks bit 8. executeBindings re-reads getContent whenever either bit is set. The card view is an
 * id-only lookup passed to the parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LinkCashinBinding2 extends CardLinkCashinAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the card, and slots 0 and 1 are the tagged root and text view, three slots in
        // all.
        sViewsWithIds.put(R.id.card, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags;

    public LinkCashinBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinkCashinBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids 25, 49 and 52 each go to their setter and return true; any other id returns false.
        if (25 == variableId) {
            this.setDialog((UpgradeAccountDialog) variable);
        } else if (49 == variableId) {
            this.setAmount((LinkCashinAmout) variable);
        } else {
            if (52 != variableId) {
                return false;
            }
            this.setCount((Integer) variable);
        }
        return true;
    }

    public void setDialog(@Nullable final UpgradeAccountDialog dialog) {
    }

    public void setAmount(@Nullable final LinkCashinAmout amount) {
        // Bit 2 belongs to the amount and bit 8 to invalidateAll; executeBindings tests them
        // together with mask 0xA.
        this.mAmount = amount;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setCount(@Nullable final Integer count) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LinkCashinAmout mAmount = this.mAmount;
        String mAmountGetContent = null;
        // Mask 0xA is 2 | 8. For example, flags 8 after invalidateAll give 8 & 0xA = 8, so the
        // content is read. A null amount leaves the text null, and the null is still handed to
        // setHtmlText.
        if ((0xAL & dirtyFlags) != 0x0L && mAmount != null) {
            mAmountGetContent = mAmount.getContent();
        }
        if ((0xAL & dirtyFlags) != 0x0L) {
            BindingAdapters.setHtmlText(this.mboundView1, mAmountGetContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending amount bit, and the 0xA mask still covers this
            // case.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}

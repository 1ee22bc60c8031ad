/*
 * Binds one interest-rate row, where an InterestRate supplies the rate string and the term text
 * for two TextViews. setInterestRate stores the value, ORs bit 0x2 under the object's lock and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the bits
 * under the same lock and rewrites both texts when either bit is set. Variable id 25 is accepted
 * as the activity, which no view reads.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity;

public class InterestRateBinding2 extends InterestRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InterestRateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // viewsWithIds is null, so the three views are found by binding tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private InterestRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the parent in the order its constructor takes. The parent exposes
        // them as rateText and periodText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateText.setTag(null);
        this.periodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 49 are handled, and other ids return false. A value of the wrong type fails
        // at the cast.
        switch (variableId) {
            case 25:
                setActivity(((ESavingActivity) variable));
                return true;
            case 49:
                setInterestRate(((InterestRate) variable));
                return true;
        }
        return false;
    }

    public void setActivity(@Nullable ESavingActivity activity) {
    }

    @Override
    public void setInterestRate(@Nullable InterestRate rate) {
        this.interestRate = rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InterestRate rate = this.interestRate;
        String rateGetRate = null;
        String rateToTermText = null;
        // A null rate leaves both strings null, so both TextViews are emptied rather than keeping
        // an earlier row's values.
        if ((dirtyFlags & 0x6L) != 0 && rate != null) {
            rateToTermText = rate.toTermText();
            rateGetRate = rate.getRate();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, rateGetRate);
            TextViewBindingAdapter.setText(this.periodText, rateToTermText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with 0x4, which alone makes the next pass rewrite both texts.
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

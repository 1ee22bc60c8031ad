/*
 * Shows a label and a signed amount. mboundView1 gets the label. textView gets value formatted
 * through the plus or minus string resource, in a color chosen by the selected state. When
 * selected is false it uses the plus string and transaction_cash_in. When it is true it uses the
 * minus string and newPrimaryColor. Each of the three setters marks its own dirty bit, and
 * executeBindings clears the bits under the lock and recomputes only the parts whose inputs
 * changed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class TransactionAmountBinding2 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // Mapping of all dirty flags that represent the bindings in this binding object.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TransactionAmountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label TextView and 2 the amount TextView
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TransactionAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the invalidate bit. It appears in every mask (0xd, 0xa, 0x9), so a full
            // invalidation rewrites the label, the amount text and the color.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setSelected((boolean) variable);
        } else if (41 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (58 == variableId) {
            setValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        java.lang.String label = this.label;
        java.lang.String value = this.value;
        boolean notSelected = false;
        int amountColor = 0;
        java.lang.String minusAmount = null;
        java.lang.String plusAmount = null;
        java.lang.String amountText = null;

        // The mask 0xd is selected (0x1), value (0x4) and invalidate (0x8). A label-only change
        // (0x2) skips the amount work entirely.
        if ((dirtyFlags & 0xdL) != 0) {
            // read !selected
            notSelected = !selected;
            // Exactly one of 0x20 (plus) or 0x10 (minus) is set on the local copy. The next block
            // uses it to build only the string that will be shown.
            if (notSelected) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // The 0x80 and 0x40 bits only mark the color branch. Nothing below reads them.
                dirtyFlags |= notSelected ? 0x80L : 0x40L;
            }
            // The color is resolved only when selected or invalidate (0x9) changed. A value-only
            // change keeps the current color.
            if ((dirtyFlags & 0x9L) != 0) {
                // read !selected ? @color/transaction_cash_in : @color/newPrimaryColor
                amountColor = ViewDataBinding.getColorFromResource(this.textView, notSelected ? R.color.transaction_cash_in : R.color.newPrimaryColor);
            }
        }
        // 0x30 can be set only if the 0xd block ran, since the branch bits are never stored in
        // mDirtyFlags.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                // read textView.getResources().getString(R.string.minus, value)
                minusAmount = this.textView.getResources().getString(R.string.minus, value);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read textView.getResources().getString(R.string.plus, value)
                plusAmount = this.textView.getResources().getString(R.string.plus, value);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read !selected ? plus amount : minus amount
            amountText = notSelected ? plusAmount : minusAmount;
        }

        // The mask 0xa is label (0x2) or invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView, amountText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textView.setTextColor(amountColor);
        }
    }

    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): label
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
}

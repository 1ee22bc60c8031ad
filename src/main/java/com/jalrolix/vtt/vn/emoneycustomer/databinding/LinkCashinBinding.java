/*
 * Shows the content string of a LinkCashinAmout in a text view inside a RelativeLayout row. The
 * row also holds a CardView, which is passed to the LinkCashinAmountBinding base class.
 * setLinkCashinAmount stores the value in the base class field, marks bit 0x2 dirty and requests a
 * rebind. executeBindings then copies getContent() into amountText. Variable id 25 goes to
 * setFragment, which keeps nothing, so only the amount variable and invalidateAll drive updates.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment;

public class LinkCashinBinding extends LinkCashinAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card needs an id entry; the root and amountText fill slots 0 and 1 without one.
        sViewsWithIds.put(R.id.card, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView amountText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LinkCashinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinkCashinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // amountText is held only by this class and is the one view that executeBindings writes
        // to.
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        setRootTag(root);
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
            // 0x4 stands for a full rebind and 0x2 for a changed amount; executeBindings tests
            // both with the mask 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((LinkCashinFragment) variable);
        } else if (49 == variableId) {
            setLinkCashinAmount((LinkCashinAmout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLinkCashinAmount(@Nullable LinkCashinAmout linkCashinAmount) {
        // The field belongs to the base class. It is stored before the flag is raised, so the
        // scheduled pass reads the new value.
        this.linkCashinAmount = linkCashinAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 49 matches the id that setVariable routes here.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setFragment(@Nullable LinkCashinFragment vm) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter running during binding
            // therefore sets fresh bits that schedule another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkCashinAmountGetContent = null;

        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout linkCashinAmount = this.linkCashinAmount;

        // Example: after setLinkCashinAmount the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // content is read; a null amount yields null text.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // read linkCashinAmount.getContent()
                linkCashinAmountGetContent = ((linkCashinAmount != null) ? linkCashinAmount.getContent() : null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, linkCashinAmountGetContent);
        }
    }
}

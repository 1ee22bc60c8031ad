/*
 * Shows the full text of one card-info value in a single TextView inside a FrameLayout root. A
 * caller hands in the value through setCardsInfo or setVariable, which sets a dirty bit and asks
 * for a rebind. executeBindings later reads the bits, clears them and writes the text. The
 * dirtyFlags word, guarded by synchronizing on this, is the only state the setters and the binding
 * pass share.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse;

public class CardInfoBinding extends CardsInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView textView;
    private final FrameLayout rootLayout;
    /**
     * Bit 1 means the card value changed and bit 2 means everything must be rebound; the
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots are mapped, with no includes or id-tagged views: slot 0 is the root
        // FrameLayout and slot 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (49 == variableId) {
            this.setCardsInfo((GamoPaymentResponse.CardsInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCardsInfo(GamoPaymentResponse.CardsInfo cardsInfo) {
        this.cardsInfo = cardsInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter call made during this pass sets its bit again
            // and gets its own rebind instead of being lost.
            this.dirtyFlags = 0L;
        }

        GamoPaymentResponse.CardsInfo cardsInfo = this.cardsInfo;
        String cardsInfoFullText = null;
        // Mask 3 runs on a new value or a full invalidate; a null value leaves the text null, and
        // the TextView is given that null.
        if ((dirtyFlags & 3L) != 0L && cardsInfo != null) {
            cardsInfoFullText = cardsInfo.getFullText();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, cardsInfoFullText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

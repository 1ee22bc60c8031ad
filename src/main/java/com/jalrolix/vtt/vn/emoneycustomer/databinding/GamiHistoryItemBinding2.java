/*
 * Binding for a history row that shows a GamiHistory's content and created date in two text views.
 * setItem stores the item in the base class field, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then, if
 * either bit is set, reads both strings and writes them to the text views. Slots 0 to 2 hold the
 * root and the two texts, and slots 3 to 5 hold the divider, info layout and image passed to the
 * base class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory;

public class GamiHistoryItemBinding2 extends GamiHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 to 5 are assigned here by id, and slots 0 to 2 are cast in the private
        // constructor from the same array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewDivider, 3);
        viewsWithIds.put(R.id.llInfo, 4);
        viewsWithIds.put(R.id.ivHistoryItem, 5);
    }

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dateText;
    private long dirtyFlags = -1L;

    public GamiHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the item variable; any other id returns false so the caller knows it was not
        // handled.
        if (30 == variableId) {
            setItem((GamiHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GamiHistory item) {
        // The value goes into the base class field item.
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed, and executeBindings tests it through the 0x3
            // mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local so both getters use the same instance.
        final GamiHistory historyRoot = this.item;
        String historyCreatedDate = null;
        String historyContent = null;
        // With a null item both strings stay null, so the texts are cleared rather than kept from
        // an earlier row; e.g. flags 0x2 from invalidateAll with no item write null to both views.
        if ((dirtyFlags & 0x3L) != 0 && historyRoot != null) {
            historyCreatedDate = historyRoot.getCreatedDate();
            historyContent = historyRoot.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, historyContent);
            TextViewBindingAdapter.setText(this.dateText, historyCreatedDate);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 so the next executeBindings rewrites both texts from the
            // current item.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private GamiHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (View) bindings[3]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, because executeBindings writes to titleText and
        // dateText.
        invalidateAll();
    }
}

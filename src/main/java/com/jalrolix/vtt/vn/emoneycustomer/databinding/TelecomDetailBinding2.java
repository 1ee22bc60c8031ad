/*
 * Binds a telecom detail layout to a Telecom.Detail. The currency text view shows the detail's
 * currency, while the recycler view is only located by id and gets no bound value here. setDetail
 * sets a dirty bit and requests a rebind. executeBindings later takes the bits and writes the
 * currency text when the detail changed or everything was invalidated. A handler change only sets
 * its own bit, which no view reads.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;

public class TelecomDetailBinding2 extends TelecomDetailBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView currencyText;
    /**
     * Bits: 1 means a handler field change, 2 the detail was set, and 4 a full invalidate. The
     * value is -1 until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public TelecomDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TelecomDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the handler. Index 0 is the root container and
        // index 1 the currency text.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.currencyText = (TextView) bindings[1];
        this.currencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here id 25 maps to the handler and 49 to the detail, and other ids return false. A
        // non-null value of the wrong type fails the cast.
        if (25 == variableId) {
            setHandler((LayoutFaceMoneyHandler) variable);
        } else if (49 == variableId) {
            setDetail((Telecom.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable LayoutFaceMoneyHandler Handler) {
    }

    public void setDetail(@Nullable Telecom.Detail Detail) {
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHandler((LayoutFaceMoneyHandler) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHandler(LayoutFaceMoneyHandler Handler, int fieldId) {
        // Only field id 0 (a whole-object change) marks the handler dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String detailGetCurrency = null;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom.Detail detail = this.detail;

        // 0x6 covers detail set (2) and full invalidate (4). For example, flags 0x2 after
        // setDetail give 2 & 6 = 2, so the currency is read. Flags 0x1 from a handler change give
        // 1 & 6 = 0, so nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null detail leaves the currency null, and the text view then receives null.
            if (detail != null) {
                // read Detail.currency
                detailGetCurrency = detail.getCurrency();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The library adapter skips the write when the new text equals the text already shown.
            TextViewBindingAdapter.setText(this.currencyText, detailGetCurrency);
        }
    }
}

/*
 * Binding for a package payment row that shows a selected or unselected circle icon according to
 * Extra.isChoose. setExtra stores the extra and sets bit 0x2, invalidateAll sets 0x4, and
 * setHolder accepts a holder but keeps nothing. executeBindings picks the drawable when 0x2 or 0x4
 * is set and loads it with the image's context. Slot 0 is the row layout, slot 1 the logo image,
 * and slots 2 and 3 the name and money texts mapped by id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.PackagePaymentAdapter;

public class PackagePaymentItemBinding extends ExtraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These two ids place the texts at slots 2 and 3; the private constructor passes slot 3 to
        // the base class before slot 2.
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvMoney, 3);
    }

    private long dirtyFlags = -1L;

    public PackagePaymentItemBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the holder and 49 the extra; setHolder ignores its argument, but the id still
        // reports as handled.
        if (25 == variableId) {
            setHolder((PackagePaymentAdapter.ViewHolder) variable);
        } else if (49 == variableId) {
            setExtra((Extra) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHolder(@Nullable PackagePaymentAdapter.ViewHolder holder) {
    }

    public void setExtra(@Nullable Extra extra) {
        this.extra = extra;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final boolean extraChoose;
        final int drawableChooseCase;
        final Drawable logoDrawable;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Extra extra = this.extra;

        // 6L covers an extra change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 6L) != 0) {
            // A null extra counts as not chosen, so the row shows the unselected circle.
            extraChoose = (extra != null) ? extra.isChoose() : false;
            dirtyFlags |= extraChoose ? 0x10L : 0x8L;
            if (extraChoose) {
                drawableChooseCase = R.drawable.ic_package_circle_selected;
            } else {
                drawableChooseCase = R.drawable.ic_package_circle_unselected;
            }
            // Loaded with the logo image's own context; e.g. isChoose true gives
            // ic_package_circle_selected and false gives ic_package_circle_unselected.
            logoDrawable = AppCompatResources.getDrawable(this.logoImage.getContext(), drawableChooseCase);
        } else {
            extraChoose = false;
            logoDrawable = null;
        }
        if ((dirtyFlags & 6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, logoDrawable);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private PackagePaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The base class already holds logoImage and rowLayout from slots 1 and 0, so only their
        // tags are cleared here.
        this.logoImage.setTag(null);
        this.rowLayout.setTag(null);
        setRootTag(root);
        // Triggers the first binding, which shows the unselected icon until an extra with isChoose
        // true is set.
        invalidateAll();
    }
}

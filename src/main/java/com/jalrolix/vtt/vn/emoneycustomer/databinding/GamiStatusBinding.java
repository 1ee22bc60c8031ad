/*
 * Binds a header layout with an icon, a title and a subtitle to three values: primary text,
 * secondary text and a show-icon flag. Each setter stores its value, sets its own bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes only the affected values into the views. invalidateAll sets bit 8, which every
 * mask in executeBindings includes, so the first pass after construction fills the icon and both
 * texts.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GamiStatusBinding extends ServiceHeaderBinding {

    // region Static Variable

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the three views that are found by id rather than by tag to binding slots 4 to 6. Slots
     * 0 to 3 hold the root, icon, title and subtitle, which the private constructor reads from the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rlNavButton, 4);
        viewsWithIds.put(R.id.rlAmountGem, 5);
        viewsWithIds.put(R.id.rlAmountDiamond, 6);
    }

    // endregion

    // region Variable

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView subtitleView;

    // endregion

    // region Constructor

    public GamiStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree, and the private constructor
        // casts each slot to its typed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private GamiStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
        );
        // Clears the tag used to locate each view during mapping, once that view is held in a
        // field.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with bit 8 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    // endregion

    // region Override Function

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String primaryText = this.primaryText;
        Drawable iconResource = null;
        Boolean showIcon = this.showIcon;
        String secondaryText = this.secondaryText;


        // Mask 10 is bit 2 (showIcon) plus bit 8 (invalidate all).
        if ((dirtyFlags & 10) != 0) {

            // A null showIcon unboxes to false, so the close icon is shown; true picks the back
            // icon.
            boolean showIconValue = ViewDataBinding.safeUnbox(showIcon);
            if ((dirtyFlags & 10) != 0) {
                if (showIconValue) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            if (showIconValue) {
                iconResource = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_back_gami);
            } else {
                iconResource = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_close_gami);
            }
        }

        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconResource);
        }

        // Mask 9 is bit 1 (primaryText) plus bit 8; mask 12 below is bit 4 (secondaryText) plus
        // bit 8.
        if ((dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryText);
        }

        if ((dirtyFlags & 12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so new values arrive only through the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (16 == variableId) {

            setSecondaryText((String) data);
        } else if (35 == variableId) {

            setShowIcon((Boolean) data);
        } else if (24 == variableId) {

            setPrimaryText((String) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryText(@Nullable String subtitle) {
        this.secondaryText = subtitle;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Listeners hear of property 16, and the scheduled pass finds bit 4 set and refreshes only
        // the subtitle.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String title) {
        this.primaryText = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setShowIcon(@Nullable Boolean expanded) {
        this.showIcon = expanded;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    // endregion

}

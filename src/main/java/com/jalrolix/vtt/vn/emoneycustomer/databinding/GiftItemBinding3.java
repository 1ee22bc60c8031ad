/*
 * Shows one Gift as a card row with an image, a name, an expiration date line and a validity line
 * that is hidden when the gift has no validity. setGift stores the gift and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings rewrites every bound view when either bit is set.
 * Each text comes from a string resource formatted with one argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class GiftItemBinding3 extends GiftItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat rootLayout;

    private final ImageView giftImage;
    private long mDirtyFlags;

    public GiftItemBinding3(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root at 0, the image at 1, the three texts at 2 to 4, layout_image at 5 and
        // btn_redeem at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private GiftItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (TextView) bindings[6], (CardView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImage = (ImageView) bindings[1];
        this.giftImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 38 is handled; any other id returns false.
        if (38 != variableId) {
            return false;
        }
        setGift((Gift) variable);
        return true;
    }

    @Override
    public void setGift(Gift Gift) {
        this.mGift = Gift;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int hideValidity;
        String giftExpiredDateStr;
        String giftValiDateStr;
        int validityVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Gift Gift = this.mGift;
        String giftImg = null;
        String giftName = null;
        String giftExpiredNormalDateStr = null;
        Object giftValidity = null;
        if ((dirtyFlags & 3) != 0) {
            // A null gift leaves every value null, so its validity line is hidden and the other
            // texts are formatted with null.
            if (Gift != null) {
                giftValidity = Gift.getValidity();
                giftImg = Gift.getImage();
                giftName = Gift.getName();
                giftExpiredNormalDateStr = Gift.formatExpiredDate();
            }
            // Example: a validity of 30 gives 0, so the line is visible and shows valids_for_n_day
            // formatted with 30; a null validity gives 1 and the line is gone.
            hideValidity = giftValidity == null ? 1 : 0;
            // Formatted even when the line will be hidden, because the visibility is applied
            // separately below.
            giftExpiredDateStr = pointsText.getResources().getString(R.string.valids_for_n_day, new Object[] {giftValidity});
            giftValiDateStr = titleText.getResources().getString(R.string.expiration_date, new Object[] {giftExpiredNormalDateStr});
            if ((dirtyFlags & 3) != 0) {
                if (hideValidity != 0) {
                    // 8 and 4 record whether the validity line was hidden or shown.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            validityVisibility = hideValidity != 0 ? 8 : 0;
        }
        else {
            // With neither bit set, the views are not written below, so these values go unused.
            giftExpiredDateStr = null;
            giftValiDateStr = null;
            validityVisibility = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            BindingAdapters.loadImageNoPlaceholder(this.giftImage, giftImg);
            TextViewBindingAdapter.setText(this.descriptionText, giftName);
            TextViewBindingAdapter.setText(this.titleText, giftValiDateStr);
            TextViewBindingAdapter.setText(this.pointsText, giftExpiredDateStr);
            // Uses 8 (View.GONE) or 0 (View.VISIBLE) from above.
            this.pointsText.setVisibility(validityVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 alone; mask 3 covers it, so every view is rewritten on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card and the redeem button are found by id; they are passed to the superclass
        // and are not bound here.
        sViewsWithIds.put(R.id.layout_image, 5);
        sViewsWithIds.put(R.id.btn_redeem, 6);
    }
}

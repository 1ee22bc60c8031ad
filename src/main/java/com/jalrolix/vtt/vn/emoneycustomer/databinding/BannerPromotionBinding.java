/*
 * Binds a HotBannerPromotion to a banner layout. Its banner image path goes to iconView, its end
 * time goes to titleView through a date adapter, and its tag content and short content go to
 * subtitleView and priceView. imageView is shown only when an end time exists, and subtitleView
 * only when tag content exists. setPromotion or setVariable stores the promotion, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the views only when the promotion bit or the full-invalidate bit is set.
 * The fragment variable is accepted but not stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class BannerPromotionBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.HotBannerPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to bindings slots 6, 7 and 8,
        // so mapBindings can fill them for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctOne, 6);
        sViewsWithIds.put(R.id.cvPromotion, 7);
        sViewsWithIds.put(R.id.lvDiscount, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;


    public BannerPromotionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings scans root into an array of 9 slots. Slot 0 is the root FrameLayout, slots 1
        // to 5 are the bound views, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BannerPromotionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);

        setRootTag(root);
        // The constructor schedules a first full pass, so every view is written even before a
        // promotion is set. With a null promotion, the texts get null and both optional views are
        // set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It replaces any pending bits instead of
                // OR-ing with them, and the 0x6 mask in executeBindings still catches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x2 and 0x4 are ever stored in mDirtyFlags, since the 0x8 to 0x40 bits are
            // set on executeBindings' local copy. After the constructor, any nonzero value here
            // means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns that this layout has no such variable.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment) variable);
        }
        else if (49 == variableId) {
            setPromotion((com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment Fragment) {
        // The fragment is not used by this layout's bindings.
    }
    public void setPromotion(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion Promotion) {
        // A null promotion is accepted. The next pass then clears all texts and hides imageView
        // and subtitleView.
        this.promotion = Promotion;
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
            // The flags are copied and cleared inside the lock. A setter that runs while the views
            // are being written sets fresh bits and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBannerImgPath = null;
        java.lang.String shortContent = null;
        // The field is read once, so the null check and every getter below use the same object
        // even if setPromotion runs meanwhile.
        com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion promotion = this.promotion;

        java.lang.String tagContent = null;
        boolean promotionTagContentNonNull = false;
        java.lang.Long promotionEndTime = null;
        int promotionTagContentVISIBLEGONE = 0;
        boolean promotionEndTimeNonNull = false;

        // The mask 0x6 is the promotion bit (0x2) plus the invalidate bit (0x4). A change to any
        // other variable skips every view write.
        if ((dirtyFlags & 0x6L) != 0) {

                if (promotion != null) {
                    // read promotion.getTagContent()
                    tagContent = promotion.getTagContent();
                    // read promotion.getListBannerImgPath()
                    listBannerImgPath = promotion.getListBannerImgPath();
                    // read promotion.getShortContent()
                    shortContent = promotion.getShortContent();
                    // read promotion.getEndTime()
                    promotionEndTime = promotion.getEndTime();
                }

                // read (promotion.getTagContent()) != (null)
                promotionTagContentNonNull = (tagContent) != (null);
                // read (promotion.getEndTime()) != (null)
                promotionEndTimeNonNull = (promotionEndTime) != (null);
            // The 0x8 to 0x40 bits only record which visibility branch was taken. They exist only
            // in the local copy and nothing below reads them, so they never change what is
            // written.
            if((dirtyFlags & 0x6L) != 0) {
                if(promotionTagContentNonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(promotionEndTimeNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read promotion.getTagContent() != null ? View.VISIBLE : View.GONE
                promotionTagContentVISIBLEGONE = ((promotionTagContentNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // As an example, if getEndTime() returns null, imageView is set to GONE and
            // setDateText receives null. A non-null end time shows imageView and is passed on to
            // titleView.
            this.imageView.setVisibility(promotionEndTimeNonNull ? android.view.View.VISIBLE : android.view.View.GONE);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadPromotionImage(this.iconView, listBannerImgPath);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDateText(this.titleView, promotionEndTime);
            // If getTagContent() is null, subtitleView gets null text and the next line sets it to
            // GONE. Otherwise it shows the text and becomes VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, tagContent);
            this.subtitleView.setVisibility(promotionTagContentVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, shortContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): promotion
        flag 2 (0x4L): null
        flag 3 (0x8L): promotion.getTagContent() != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): promotion.getTagContent() != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): promotion.getEndTime() != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): promotion.getEndTime() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a hot-promotion card: a HotBannerPromotion supplies the image path, the end-date text and
 * the short title. Two click targets, the whole card and one text view, both forward to the
 * fragment's hotPromotionItemClick with the current promotion. setPromotion marks bit 2,
 * setFragment marks bit 1 and invalidateAll sets bit 4. executeBindings refreshes the content when
 * bit 2 or bit 4 is set, and installs the debounced click listeners only on bit 4, because the
 * listeners read the fragment and promotion at click time rather than at bind time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class HotBannerBinding extends ItemHotBannerPromotionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the date image is an id-only lookup, in slot 5. Slots 0 to 4 are the tagged root,
        // image, title and two text views, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDate, 5);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public HotBannerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HotBannerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.bannerImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 fill these two fields; slot 2 went to the parent as titleText.
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Each ClickListener carries a source id that onClick switches on. In executeBindings, id
        // 1 is used for the card and id 2 for the text view.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 25 is the fragment and id 49 the promotion; any other id falls through to false.
        if (25 == variableId) {
            this.setFragment((NewHomeFragment) variable);
        } else {
            if (49 != variableId) {
                return false;
            }
            this.setPromotion((HotBannerPromotion) variable);
        }
        return true;
    }

    public void setFragment(@Nullable final NewHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, because a new fragment changes no view:
            // onClick looks up mFragment when the click happens. The rebind requested here still
            // runs, but it writes nothing unless other bits are pending.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setPromotion(@Nullable final HotBannerPromotion HotBanner) {
        this.mHotBanner = HotBanner;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Both sources do the same thing. The promotion is passed on as is, even when it is null,
        // and a null fragment makes the click a no-op.
        switch (sourceId) {
            case 1: {
                final NewHomeFragment Fragment = this.mFragment;
                final HotBannerPromotion mHotBanner = this.mHotBanner;
                if (Fragment != null) {
                    Fragment.hotPromotionItemClick(mHotBanner);
                    break;
                }
                break;
            }
            case 2: {
                final NewHomeFragment Fragment2 = this.mFragment;
                final HotBannerPromotion mHotBanner2 = this.mHotBanner;
                if (Fragment2 != null) {
                    Fragment2.hotPromotionItemClick(mHotBanner2);
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HotBannerPromotion mHotBanner = this.mHotBanner;
        String mHotBannerGetAvatarImgPath = null;
        String mHotBannerGetShortContent = null;
        Long mHotBannerGetEndTime = null;
        // With a null promotion the three values stay null, and they are still passed to the
        // adapters below, which decide how null is shown.
        if ((0x6L & dirtyFlags) != 0x0L && mHotBanner != null) {
            mHotBannerGetShortContent = mHotBanner.getShortContent();
            mHotBannerGetAvatarImgPath = mHotBanner.getAvatarImgPath();
            mHotBannerGetEndTime = mHotBanner.getEndTime();
        }
        // Mask 0x6 covers bit 2 (new promotion) and bit 4 (full rebind). For example, flags 2
        // after setPromotion give 2 & 6 = 2, so the content refreshes but the listeners are not
        // reattached.
        if ((0x6L & dirtyFlags) != 0x0L) {
            BindingAdapters.loadPromotionImage(this.bannerImage, mHotBannerGetAvatarImgPath);
            BindingAdapters.setDateText(this.mboundView2, mHotBannerGetEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mHotBannerGetShortContent);
        }
        // Listeners are installed only on a full rebind. They stay valid across promotion changes
        // because onClick reads the current fields.
        if ((0x4L & dirtyFlags) != 0x0L) {
            BindingAdapters.setDebouncedClickListener(this.mboundView0, this.mCallback1);
            BindingAdapters.setDebouncedClickListener(this.mboundView3, this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing drops bits 1 and 2, which loses nothing because bit 4
            // passes every mask in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}

/*
 * Binds a tour banner to two variables, a GamiHomeActivity and a GamiTour, and pushes values
 * derived from them onto its views. The setters record which input changed as a bit in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and recomputes only the values that depend on them. The tour supplies the outline text and
 * whether titleText is shown, and the activity supplies the dark-mode text colour. Both together
 * give titleText its remaining-days text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline;

public class GamiTourBannerBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the three view ids that have no binding expressions to slots 3 to 5 of the six-slot
     * array from mapBindings; slots 0 to 2 hold the root, outlineText and titleText.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ivTouk, 3);
        viewsWithIds.put(R.id.touk_bot, 4);
        viewsWithIds.put(R.id.ivPieceTouk, 5);
    }

    private final RelativeLayout bannerLayout;
    private final TextViewOutline outlineText;

    /**
     * Bit 0x1 marks a new activity, 0x2 a new tour and 0x4 a full rebind; starting at -1 keeps
     * everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public GamiTourBannerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private GamiTourBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 4 and 2 are passed in the order the parent constructor declares its image,
        // animation and title views, so the casts must keep matching that order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[2]);
        this.bannerLayout = (RelativeLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.outlineText = (TextViewOutline) bindings[1];
        this.outlineText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x4 falls inside every mask tested in
            // executeBindings (0x5, 0x6, 0x7), so all views are rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (25 == variableId) {
            setActivity((GamiHomeActivity) variable);
        } else if (78 == variableId) {
            setTour((GamiTour) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GamiHomeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Dirties only what depends on the activity: the colour (mask 0x5) and the
            // remaining-days text (mask 0x7), not the name or visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTour(@Nullable GamiTour Tour) {
        this.mTour = Tour;
        synchronized (this) {
            // Dirties the name and visibility (mask 0x6) and the remaining-days text (mask 0x7),
            // but not the colour.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter called during this pass queue
        // a fresh rebind; branch bits 0x8 to 0x40 are added only to this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GamiHomeActivity Activity = this.mActivity;
        int activityCheckDarkModeTitleTextColorAndroidColorColor6794a4AndroidColorColor305f70 = 0;
        GamiTour Tour = this.mTour;
        String activityCheckDarkModeTitleTextColorAndroidColorColor6794a4AndroidColorColor305f70TourIsActiveOutlineTextAndroidStringTourTourNameString = null;
        int tourIsActiveViewGONEViewVISIBLE = 0;
        String activityGetDayRemainTour = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null activity counts as light mode, which selects color_305F70.
                boolean activityCheckDarkMode = Activity != null ? Activity.checkDarkMode() : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (activityCheckDarkMode) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                activityCheckDarkModeTitleTextColorAndroidColorColor6794a4AndroidColorColor305f70 = ViewDataBinding.getColorFromResource(this.titleText, activityCheckDarkMode ? R.color.color_6794A4 : R.color.color_305F70);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // With no tour, tourIsActive stays false and the name stays null, so outlineText
                // is cleared and titleText is shown.
                boolean tourIsActive = false;
                if (Tour != null) {
                    tourIsActive = Tour.isActive();
                    activityCheckDarkModeTitleTextColorAndroidColorColor6794a4AndroidColorColor305f70TourIsActiveOutlineTextAndroidStringTourTourNameString = Tour.getName();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (tourIsActive) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // An active tour hides titleText: isActive() true gives View.GONE, false gives
                // View.VISIBLE.
                tourIsActiveViewGONEViewVISIBLE = tourIsActive ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x7L) != 0) {

                // Remaining days depend on both variables, so a change to either one re-queries
                // the activity; a null activity leaves the text null, while a null tour is still
                // passed to getDayRemain.
                if (Activity != null) {
                    activityGetDayRemainTour = Activity.getDayRemain(Tour);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outlineText, activityCheckDarkModeTitleTextColorAndroidColorColor6794a4AndroidColorColor305f70TourIsActiveOutlineTextAndroidStringTourTourNameString);
            this.titleText.setVisibility(tourIsActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityGetDayRemainTour);
        }
        // The colour is applied only when the activity or a full rebind is pending, so setting
        // just the tour (flags 0x2) keeps the previous colour.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setTextColor(activityCheckDarkModeTitleTextColorAndroidColorColor6794a4AndroidColorColor305f70);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

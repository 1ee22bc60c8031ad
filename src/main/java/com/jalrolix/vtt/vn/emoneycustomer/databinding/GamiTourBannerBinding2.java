/*
 * Fills a banner from a GamiHomeActivity and a GamiTour. The tour's name goes into an outlined
 * text view. The title view shows the activity's remaining-day text for the tour, is hidden while
 * the tour is active, and takes one of two colors depending on the activity's dark-mode check.
 * setActivity and setTour each set their own dirty bit and request a rebind, and executeBindings
 * recomputes only the values those bits cover. Nothing is observed, so views change only through
 * the setters or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline;

public class GamiTourBannerBinding2 extends GamiTourBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are not bound get slots 3 to 5, after the root at 0, the outlined text at 1 and
     * the title at 2; the constructor passes them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLunar, 3);
        sViewsWithIds.put(R.id.lunar_bot, 4);
        sViewsWithIds.put(R.id.ivPieceLunar, 5);
    }

    private final RelativeLayout mboundView0;

    @Nullable
    private final TextViewOutline mboundView1;

    /**
     * Bit 0x1 means the activity was set, 0x2 the tour, and 0x4 a full rebind. The masks 0x5 and
     * 0x6 pair each variable with the full-rebind bit, and 0x7 covers all three.
     */
    private long mDirtyFlags = -1L;

    public GamiTourBannerBinding2(
            @NonNull
            DataBindingComponent bindingComponent,
            @NonNull
            View root) {
        // Six slots, one more than the highest index, 5, registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GamiTourBannerBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[2]
        );
        // initialize components
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewOutline) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 carries the activity and id 78 the tour. Any other id returns false and is not
        // applied.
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
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTour(@Nullable GamiTour Tour) {
        this.tour = Tour;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamiHomeActivity activity = this.activity;
        int activityInt8Color0 = 0;
        GamiTour tour = this.tour;
        boolean tourIsActive = false;
        int tourIsActiveViewVisibility = 0;
        String tourName = null;
        boolean activityCheckDarkMode = false;
        String activityGetDayRemainTour = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no activity the dark-mode check counts as false, so the title gets
            // color_305F70; a true check selects color_6794A4.
            if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity.checkDarkMode()
                    activityCheckDarkMode = activity.checkDarkMode();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (activityCheckDarkMode) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read activity.checkDarkMode() ? @color/color_6794A4 : @color/color_305F70
                activityInt8Color0 = activityCheckDarkMode ? ViewDataBinding.getColorFromResource(title, R.color.color_6794A4) : ViewDataBinding.getColorFromResource(title, R.color.color_305F70);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null tour reads as inactive with no name, so the title stays VISIBLE and the
                // outlined text is cleared. An active tour hides the title with GONE.
                if (tour != null) {
                    // read tour.isActive()
                    tourIsActive = tour.isActive();
                    // read tour.getName()
                    tourName = tour.getName();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (tourIsActive) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read tour.isActive() ? View.GONE : View.VISIBLE
                tourIsActiveViewVisibility = tourIsActive ? View.GONE : View.VISIBLE;
            }

            // Recomputed on any of the three bits because the text depends on both variables. The
            // tour is passed even when it is null, and with no activity the text stays null.
            if (activity != null) {
                // read activity.getDayRemain(tour)
                activityGetDayRemainTour = activity.getDayRemain(tour);
            }
        }
        // Each write is guarded by the mask under which its value was computed. For example,
        // setting only the activity (0x1) leaves the name and visibility alone but refreshes the
        // title's text and color.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tourName);
            this.title.setVisibility(tourIsActiveViewVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, activityGetDayRemainTour);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.title.setTextColor(activityInt8Color0);
        }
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
            // Leaves only 0x4, which every mask in executeBindings contains, so the next pass
            // recomputes and writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

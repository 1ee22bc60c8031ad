/*
 * Binds a GamiTour and a GamiHomeActivity onto a tour card. The tour's name goes into the outlined
 * text. The label shows the activity's day-remaining text, is hidden while the tour is active, and
 * takes one of two colors depending on the activity's dark-mode check. The two setters record
 * dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose inputs changed, and writes them into the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline;

public class GamiTourBindingImpl extends GamiTourBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 5 to the views found by resource id; slots 1 and 2, the outlined text and
     * the label, are not listed here and are located through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivKhmer, 3);
        sViewsWithIds.put(R.id.khmer_bot, 4);
        sViewsWithIds.put(R.id.ivPieceKhmer, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * means the activity changed, 0x2 the tour changed and 0x4 a full refresh; 0x8/0x10 and
     * 0x20/0x40 record which branch the dark-mode and active checks took during a pass.
     */
    private long mDirtyFlags = -1L;

    public GamiTourBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0, the two text views at 1 and 2, and the id-mapped views
        // at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GamiTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (TextViewOutline) bindings[1]
                , (TextView) bindings[2]
        );
        this.outlineText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Makes the first pass compute every value, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the full-refresh bit alone is enough because every mask
                // in executeBindings (0x5, 0x6, 0x7) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((GamiHomeActivity) variable);
        }
        else if (78 == variableId) {
            setTour((GamiTour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(GamiHomeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the label color and the day-remaining text,
            // but not the tour name or the label visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTour(GamiTour Tour) {
        this.tour = Tour;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the name, the label visibility and the
            // day-remaining text; the label color is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the tour or activity appear
        // only after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        GamiHomeActivity activity = this.activity;
        // activity.checkDarkMode()
        boolean activityCheckDarkMode = false;
        // label.textColor
        int labelAndroidColorGreyBlueColor = 0;
        // tour.isActive()
        boolean tourIsActive = false;
        // activity.getDayRemain(tour)
        java.lang.String activityGetDayRemainTour = null;
        // tour
        GamiTour tour = this.tour;
        // tour.name
        java.lang.String tourName = null;
        // label.visibility
        int labelVisibility = 0;

        // Example: after setTour alone the bits are 0x2, so this block runs, the 0x5 color block
        // is skipped, and the 0x6 name and visibility block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
				// With a null activity the dark-mode check stays false, so the label takes the
				// second color.
				if (activity != null) {
					// read activity.checkDarkMode()
					activityCheckDarkMode = activity.checkDarkMode();
				}
                if((dirtyFlags & 0x5L) != 0) {
                    if(activityCheckDarkMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read activity.checkDarkMode() ? @color/color_6794A4 : @color/color_305F70
                    labelAndroidColorGreyBlueColor = activityCheckDarkMode ? getColorFromResource(label, R.color.color_6794A4) : getColorFromResource(label, R.color.color_305F70);
            }
            if ((dirtyFlags & 0x6L) != 0) {
				// A null tour leaves the name null and isActive false, so the label stays visible.
				if (tour != null) {
					// read tour.isActive()
					tourIsActive = tour.isActive();
					// read tour.name
					tourName = tour.getName();
				}
                if((dirtyFlags & 0x6L) != 0) {
                    if(tourIsActive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read tour.isActive() ? View.GONE : View.VISIBLE
                    labelVisibility = ((tourIsActive) ? (View.GONE) : (View.VISIBLE));
            }
            // Depends on both variables, so it is recomputed under the combined 0x7 mask; the tour
            // is passed as is, even when it is null.
            if (activity != null) {
                // read activity.getDayRemain(tour)
                activityGetDayRemainTour = activity.getDayRemain(tour);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.outlineText, tourName);
            this.label.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, activityGetDayRemainTour);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.label.setTextColor(labelAndroidColorGreyBlueColor);
        }
    }
}

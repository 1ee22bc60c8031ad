/*
 * Binds a tour item view: it writes the tour's name, shows or hides a second text line, colours it
 * for dark or light mode, and fills it with a remaining-days string that the activity computes for
 * the tour. The activity and the tour are held in inherited fields. Each setter sets its own bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. Bit 0x1 stands for the activity, 0x2 for the tour,
 * and 0x4 for a full refresh set by invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline;

public class GamiTourBinding3 extends GamiTourBinding2  {

    /**
     * There are no included layouts. sViewsWithIds gives three plain views fixed slots 3, 4 and 5
     * in the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPchum, 3);
        sViewsWithIds.put(R.id.pchum_bot, 4);
        sViewsWithIds.put(R.id.ivPiecePchum, 5);
    }

    private final RelativeLayout mRoot;

    private final TextViewOutline nameText;

    public GamiTourBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 6-slot array: slot 0 is the root, 1 and 2 are the
        // two text views, and 3 to 5 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GamiTourBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the layout's shape, so a view of another type in any slot throws
        // ClassCastException here. Slot 2 becomes the inherited titleText.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view once mapping is done.
        this.mRoot.setTag(null);
        this.nameText = (TextViewOutline) bindings[1];
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because the first pass writes to nameText and
        // titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4 is part of every mask tested in
                // executeBindings (0x5, 0x6 and 0x7). It also replaces the field's all-ones start
                // value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observed. A change inside the activity or the tour object shows only
        // after its setter is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the activity variable id and 78 the gamiTour id. Any other id returns false so the
        // caller knows the value was not taken. A value of the wrong type throws
        // ClassCastException from the cast.
        if (25 == variableId) {
            setActivity((GamiHomeActivity) variable);
        }
        else if (78 == variableId) {
            setGamiTour((com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(GamiHomeActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // OR keeps a tour change (0x2) or full refresh (0x4) that is still waiting to be
            // bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setGamiTour(GamiTour tour) {
        this.gamiTour = tour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while views are
        // being updated sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamiHomeActivity activity = this.activity;
        int tourIsActiveViewGONEViewVISIBLE = 0;
        java.lang.String activityGetDayRemainTour = null;
        boolean activityCheckDarkMode = false;
        int textColor = 0;
        GamiTour tour = gamiTour;
        java.lang.String tourName = null;
        boolean tourIsActive = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Runs on an activity change or a full refresh. With a null activity the dark-mode
                // check stays false and color_305F70 is used.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (activity != null) {
                            // read activity.checkDarkMode()
                            activityCheckDarkMode = activity.checkDarkMode();
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                            if(activityCheckDarkMode) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                        // read activity.checkDarkMode()? @color/color_6794A4 : @color/color_305F70
                        textColor = getColorFromResource(titleText, (activityCheckDarkMode) ? (R.color.color_6794A4) : (R.color.color_305F70));
                }

                // Runs on a tour change or a full refresh. A null tour leaves the name null and
                // isActive false, so titleText turns VISIBLE; an active tour hides it with GONE.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (tour != null) {
                            // read tour.isActive()
                            tourIsActive = tour.isActive();
                            // read tour.name
                            tourName = tour.getName();
                        }
                        if ((dirtyFlags & 0x6L) != 0) {
                            if(tourIsActive) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read tour.isActive()? View.GONE : View.VISIBLE
                        tourIsActiveViewGONEViewVISIBLE = ((tourIsActive) ? (View.GONE) : (View.VISIBLE));
                }

                // The days text depends on both inputs, so any of the three bits recomputes it.
                // The tour is passed even when it is null, and a null activity leaves the text
                // null.
                if (activity != null) {
                    // read activity.getDayRemain(tour)
                    activityGetDayRemainTour = activity.getDayRemain(tour);
                }
        }
        // Example: after setGamiTour alone the snapshot is 0x2. Then 0x2 & 0x5 is zero, so the
        // colour is kept, while 0x2 & 0x6 and 0x2 & 0x7 are non-zero, so the name, visibility and
        // days text are all rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tourName);
            this.titleText.setVisibility(tourIsActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityGetDayRemainTour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

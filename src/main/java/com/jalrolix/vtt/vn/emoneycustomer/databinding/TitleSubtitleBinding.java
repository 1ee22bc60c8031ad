/*
 * Binds a title bar with an icon, a title and an optional subtitle to three variables: title,
 * subTitle and a click listener. Each setter stores its value, ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings then updates only the views whose bits are set, so
 * changing the title leaves the subtitle and icon alone. The subtitle view is hidden whenever its
 * text is null or empty.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleSubtitleBinding extends TitleBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;

    /**
     * Bits: 0x1 is subTitle, 0x2 is title, 0x4 is clickListener, 0x8 is a full rebind. 0x10 and
     * 0x20 only record the visibility branch inside executeBindings(). invalidateAll() in the constructor replaces the -1
     * start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable slots, so no field change is ever reported and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each id is the one its setter passes to notifyPropertyChanged: 71 for subTitle, 73
            // for title, 42 for clickListener. A value of the wrong type for its id fails the
            // cast, and any other id returns false.
            if (71 == variableId) {
                setSubTitle((String) variable);
            }
            else if (73 == variableId) {
                setTitle((String) variable);
            }
            else if (42 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0xc mask, so this touches iconView alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subTitle = this.subTitle;
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        int subTitleViewGoneAndroidTextTextUtilsIsEmptySubTitleViewVISIBLE = 0;
        boolean androidTextTextUtilsIsEmptySubTitle = false;

        // 0x9 means subTitle changed or a full rebind. TextUtils.isEmpty is true for both null and
        // "", so either one hides the view. Example: subTitle "" gives GONE and sets 0x20, while
        // "Details" gives VISIBLE and sets 0x10.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(subTitle)
                androidTextTextUtilsIsEmptySubTitle = TextUtils.isEmpty(subTitle);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidTextTextUtilsIsEmptySubTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE
                subTitleViewGoneAndroidTextTextUtilsIsEmptySubTitleViewVISIBLE = ((androidTextTextUtilsIsEmptySubTitle) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setClickListener alone leaves dirty at 0x4, which matches only this mask, so
        // only iconView is touched. A null listener is passed on to setDebouncedClickListener as
        // it is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.iconView, clickListener);
        }
        // Matches title changes (0x2) or a full rebind (0x8) only.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility and text both come from the subTitle value read at the top of this pass,
            // so they always agree.
            this.subtitleText.setVisibility(subTitleViewGoneAndroidTextTextUtilsIsEmptySubTitleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitle);
        }
    }

    @Override
    public void setSubTitle(String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            // 0x1 is tested only by the 0x9 mask, so this updates the subtitle text and its
            // visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x2 is tested only by the 0xa mask, so only titleText is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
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
        // This assigns rather than ORs. 0x8 is in every mask of executeBindings(), so dropped bits are covered.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at index 1 becomes the superclass iconView, which receives the click
        // listener; index 0 is the root, 2 the title and 3 the subtitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind finds every view field already set.
        invalidateAll();
    }
}

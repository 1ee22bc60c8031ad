/*
 * Binds the pass-app linking screen's layout to a LinkPassAppActivity. The constructor takes views
 * from an array indexed by position in the inflated tree. Click callbacks reach onClick by a
 * numeric source id, and executeBindings writes pending changes to the views. The steps share
 * mDirtyFlags, a bit set guarded by synchronized(this): setActivity, invalidateAll and changes to
 * the observed toolbar title each set a bit and request a rebind, and executeBindings takes and
 * clears the bits in one locked step. Until an activity is set, clicks do nothing and the title
 * stays null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LinkPassAppActivityBinding2 extends LinkPassAppActivityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts each id'd layout view at a fixed slot, 6 to 14, in the array mapBindings returns; slots
     * 0 to 5 hold the views the constructor picks by index and untags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbLinkAccount, 6);
        sViewsWithIds.put(R.id.ctConfirm, 7);
        sViewsWithIds.put(R.id.imageBackground, 8);
        sViewsWithIds.put(R.id.imgPartner, 9);
        sViewsWithIds.put(R.id.txtEmoney, 10);
        sViewsWithIds.put(R.id.ctDone, 11);
        sViewsWithIds.put(R.id.imgSuccess, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText2;
    private final android.widget.TextView conditionText;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    public LinkPassAppActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array, one slot for each index 0 to 14 read in the
        // other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LinkPassAppActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the toolbar title, is
        // registered, in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.amountText.setTag(null);
        this.animaText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[2];
        this.titleText2.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[4];
        this.conditionText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        // Sets the dirty bits and schedules the first executeBindings pass, so listeners and title
        // are applied once views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0b100 is set here, yet both blocks in executeBindings run, because the
                // title check masks 0b111, which includes it.
                mDirtyFlags = 0b100L;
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
        // 25: variable id of "activity"
        if (25 == variableId) {
            setActivity((LinkPassAppActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(LinkPassAppActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0b10 makes executeBindings read the title from the new activity and move the
            // observer to its observable.
            mDirtyFlags |= 0b10L;
        }
        // Notifies observers of this binding with the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> toolbarTitle, int fieldId) {
        // Field id 0 stands for a change to the whole observable, which is what
        // ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and is bound in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        java.lang.String activityToolbarTitleGet = null;
        // variable references
        BaseActivity activity = this.mActivity;

        // Any of the three bits re-reads the title; with a null activity or a null observable the
        // text ends up null.
        if ((dirtyFlags & 0b111L) != 0) {

            if (activity != null) {
                // read activity.toolbarTitle
                activityToolbarTitle = activity.getToolbarTitle();
            }
            // Moves observation to the current observable so its later changes reach
            // onChangeToolbarTitle and set bit 0b1.
            updateRegistration(0, activityToolbarTitle);

            if (activityToolbarTitle != null) {
                // read activity.toolbarTitle.get()
                activityToolbarTitleGet = activityToolbarTitle.get();
            }
        }
        // Listeners are installed only on full invalidation; for example setActivity sets just
        // 0b10, skipping this block, yet clicks still reach the new activity because onClick reads
        // mActivity when the click happens.
        if ((dirtyFlags & 0b100L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.amountText, this.mCallback2);
            BindingAdapters.setDebouncedClickListener(this.animaText, this.mCallback4);
            BindingAdapters.setDebouncedClickListener(this.iconView, this.mCallback1);
            BindingAdapters.setDebouncedClickListener(this.conditionText, this.mCallback3);
        }
        if ((dirtyFlags & 0b111L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, activityToolbarTitleGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Cases match the numbers given to the ClickListener instances; an unknown sourceId falls
        // through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                LinkPassAppActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickConfirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                LinkPassAppActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickCondition();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                LinkPassAppActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                LinkPassAppActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.backToPartner();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0b1L: activity.toolbarTitle */
    /* flag 0b10L: activity */
    /* flag 0b100L: null */
}

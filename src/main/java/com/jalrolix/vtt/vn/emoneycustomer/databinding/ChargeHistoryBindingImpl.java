/*
 * Binds the charge history screen layout to a ChargeHistoryActivity and hooks its back image up to
 * that activity. The private constructor gets the views that mapBindings found, then invalidateAll
 * marks the click listener as needing to be attached. executeBindings takes and clears the dirty
 * bits under the instance lock, and when bit 0x2 is set it installs backClickListener on
 * imageShowMore. setActivity and setVariable store the activity and set bit 0x1. onClick reads the
 * stored activity only at click time, so swapping the activity needs no rebind for clicks to reach
 * the new one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class ChargeHistoryBindingImpl extends ChargeHistoryBinding implements ClickListener.ClickHandler {
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed because
     * mapBindings finds those two views by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // Maps view ids to their index in the bound views array
    static {
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.llDateFilter, 3);
        sViewsWithIds.put(R.id.vp2ChargeHis, 4);
        sViewsWithIds.put(R.id.tabIndicator, 5);
        sViewsWithIds.put(R.id.tvTitleHistory, 6);
        sViewsWithIds.put(R.id.srlRefreshLayout, 7);
        sViewsWithIds.put(R.id.rvChargeHisMore, 8);
    }
    
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means the listener must be attached. Starting
     * at -1 sets every bit, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ChargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root) {
        // The 9 is the length of the bindings array, which holds slots 0 to 8 as read by the
        // private constructor.
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private ChargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags that were used to locate these two views, so their tags hold nothing
        // left over from binding.
        this.imageShowMore.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick as sourceId.
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings
                // only acts on 0x2.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 25 is the binding id of the activity variable
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity) variable);
        }
        else {
            // Any id other than 25 is reported as not handled. A value of the wrong type for id 25
            // fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and zeroing them under the lock means a setter running during
        // this pass marks the flags again for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageShowMore.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;
        // Every sourceId is handled the same way. The flag becomes true only when an activity is
        // set, so with a null activity a click does nothing.
        if ((activity) != (null)) {
            activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

}

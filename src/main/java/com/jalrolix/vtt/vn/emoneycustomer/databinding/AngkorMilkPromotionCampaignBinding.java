/*
 * Binds the promotion campaign screen's views, an included toolbar binding and a scan button to an
 * activity variable. It shows the activity's observable title in the toolbar and routes scan and
 * back clicks to the activity. Setting the activity, a change in the title observable, or
 * invalidateAll() each sets a bit in mDirtyFlags and requests a rebind. executeBindings() then
 * takes and clears the flags under the lock and reapplies only what those bits cover, ending with
 * a flush of the toolbar's own pending work. Both click listeners are built once in the
 * constructor and attached only on a full rebind (bit 0x8).
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.angkormilk.AngkorMilkPromotionCampaignActivity;

public class AngkorMilkPromotionCampaignBinding extends AngkorMilkPromotionBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Slot 0, the root, includes the toolbar layout, and that layout's binding is placed in slot 2
     * of the six-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 3 to 5; slots 0 to 2 hold the root, the scan button and the included
     * toolbar.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgBanner, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.webview, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.scan_layout, 5);
    }
    // views
    private final android.widget.Button btnScan;
    // listeners
    private final android.view.View.OnClickListener mOnScanClick;
    private final android.view.View.OnClickListener mOnBackClick;

    public AngkorMilkPromotionCampaignBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills an array of six slots, which the private constructor then hands out
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AngkorMilkPromotionCampaignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching ids 0 (title) and 1 (toolbar) in
        // onFieldChange().
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.btnScan = (android.widget.Button) bindings[1];
        this.btnScan.setTag(null);
        // root here is the superclass field filled from slot 0, not a field declared in this
        // class.
        this.root.setTag(null);
        // Marks the toolbar binding as contained in this one; hasPendingBindings() and
        // executeBindings() then drive it from here.
        setContainedBinding(toolbar);
        setRootTag(root);
        // listeners
        mOnScanClick = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mOnBackClick = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after both listeners exist, because the rebind it requests attaches them under bit
        // 0x8.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarToolbarTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity activity = this.activity;

        // 0xd is bits 0x1, 0x4 and 0x8: title changed, activity replaced, or full rebind. Example:
        // after setActivity() the flags are 0x4, and 0x4 & 0xd = 0x4, so the title is read again;
        // a toolbar change alone (0x2) gives 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (activity != null) {
                    // read activity.toolbarTitle
                    toolbarTitle = activity.getToolbarTitle();
                }
                // Runs even when the title is null, which removes any observer still held on a
                // previous observable under local field 0.
                updateRegistration(0, toolbarTitle);

                if (toolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    toolbarToolbarTitleGetValue = toolbarTitle.get();
                }
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.btnScan, mOnScanClick);
            this.toolbar.setClickListener(mOnBackClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null activity or a null title leaves the toolbar title null.
            this.toolbar.setTitle(toolbarToolbarTitleGetValue);
        }
        // Flushes the toolbar's pending bindings in the same pass, after its title and listener
        // have been set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1, 0x2 or 0x4 bit is replaced by 0x8,
            // which still passes the 0xd check.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Field id 0 means the whole observable changed, which is what an ObservableField's set()
        // reports; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2; no branch in executeBindings() tests this bit on its own, but it
                    // makes hasPendingBindings() report true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and the cast throws ClassCastException for any value
        // that is not an AngkorMilkPromotionCampaignActivity.
        if (25 == variableId) {
            setActivity((AngkorMilkPromotionCampaignActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AngkorMilkPromotionCampaignActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that variable 25 changed, then schedules the rebind that
        // rereads the title.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives after the activity has been cleared to null does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onScanNowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

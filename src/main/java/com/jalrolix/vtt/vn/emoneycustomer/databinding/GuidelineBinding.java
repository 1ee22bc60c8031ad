/*
 * Binds the support guideline screen: it passes an included toolbar layout and a WebView to its
 * parent binding type, gives the toolbar a fixed title and a back click listener, and sends that
 * click to the bound activity's onBackPressed. Pending work is kept in mDirtyFlags, a bit set
 * guarded by synchronized(this). Setters and the toolbar change callback OR bits into it, and
 * executeBindings copies and clears it. The constructor calls invalidateAll as its last step, so
 * the first binding pass sees the full-rebind bit 0x4.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GuidelineBinding extends GuidelineActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped entries: index 0 is the root RelativeLayout, index 1 the included toolbar
        // layout, and index 2 the WebView, which is found by its view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_common_service_toolbar"}
            , new int[] {1}
            , new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.wv_frequently, 2);
    }

    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    public GuidelineBinding(@NonNull DataBindingComponent bindings,@NonNull View root) {
        // mapBindings walks the view tree under root and fills a 3-slot array, which the private
        // constructor unpacks by index.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private GuidelineBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root
                                , Object[] bindingComponents) {
        // The 1 is the number of observable slots, which matches the single case 0 handled in
        // onFieldChange.
        super(bindings, root, 1
                , (android.widget.RelativeLayout) bindingComponents[0]
                , (ToolbarBinding) bindingComponents[1]
                , (android.webkit.WebView) bindingComponents[2]
        );
        this.layoutRoot.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Source id 1 is what onClick receives; this screen has only this one source, so onClick
        // does not switch on the id.
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 alone makes executeBindings apply everything,
                // so bits left by earlier setters are not needed.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.support.guideline.GuidelineActivity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.support.guideline.GuidelineActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 marks a new activity, but executeBindings only acts on 0x4; the new activity
            // still takes effect because onClick reads this.activity when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty (bit 0x1); any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.guideline.GuidelineActivity activity = this.activity;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // activity != null
        if (activityJavaLangObjectNull) {


            // A click before setActivity, or while the activity is null, does nothing.
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listener and title are set only on a full rebind, that is after invalidateAll; the
            // title string is read from the root view's resources.
            this.toolbarInclude.setClickListener(backClickListener);
            this.toolbarInclude.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.support_guideline));
        }
        // Runs the toolbar's own pending bindings after its listener and title are set, so both
        // are applied in this same pass.
        executeBindingsOn(toolbarInclude);
    }
}

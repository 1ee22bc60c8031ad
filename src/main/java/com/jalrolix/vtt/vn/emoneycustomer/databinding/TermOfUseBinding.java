/*
 * Binds the terms-of-use screen to a TermOfUseActivity: a LinearLayout container, an included
 * toolbar and a WebView. The only bound behaviour is on the toolbar. On a full rebind it gets the
 * support_term_of_use title and a listener that calls onBackPressed on the current activity. The
 * toolbar binding is observed in slot 0 and has its own bindings run at the end of each pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class TermOfUseBinding extends TermOfUseActivityBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for three slots. The include under root index 0 places the toolbar binding in slot
        // 1, and wv_terms is located by id into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_terms, 2);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 means the toolbar binding changed, 0x2 the activity was replaced, and 0x4 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public TermOfUseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TermOfUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single observed slot, used for the toolbar. Slots 0, 1 and
        // 2 go to the parent as container, toolbar and WebView.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that executeBindings checks. The toolbar is invalidated as well so
            // its own views are bound again.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity Activity) {
        // This sets 0x2, which executeBindings does not test, so no view changes. onClick reads
        // mActivity when clicked, so the new activity still receives the back click.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // A null activity makes the back click a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title and listener are set only on a full rebind. The title string is looked up
        // through the root view's resources.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setClickListener(mCallback3);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.support_term_of_use));
        }
        // Runs after the toolbar has received its title and listener, so its views update in this
        // same pass.
        executeBindingsOn(toolbar);
    }
}

/*
 * Binds a screen made of a root ConstraintLayout, an included toolbar layout and a FrameLayout
 * container to an ExchangeLinkAcledaBankActivity. Setting the activity or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads the activity's observable
 * toolbar title, pushes it into the toolbar and gives the toolbar a click listener that leads
 * through onClick to the activity's onBackPressed. Changes to the watched title come back through
 * onFieldChange as bit 0x1, so only the title is refreshed. The dirty bits are 0x1 for the title,
 * 0x2 for the toolbar binding, 0x4 for the activity and 0x8 for a full rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank.ExchangeLinkAcledaBankActivity;

public class ExchangeLinkAcledaBankBinding2 extends ExchangeLinkAcledaBankBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root, 1 is the included toolbar and 2 is the container
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar layout is included under the root in slot 0 and mapped into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        // R.id.container goes to slot 2, the FrameLayout handed to the superclass.
        sViewsWithIds.put(R.id.container, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One ClickListener with source id 1 that forwards to onClick; it is created once and reused
     * on every rebind.
     */
    private final View.OnClickListener mCallback;

    // field data
    private long mDirtyFlags = -1L;


    public ExchangeLinkAcledaBankBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ExchangeLinkAcledaBankBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                           @NonNull Object[] bindings) {
        // 2 is the number of local observable fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (ToolbarBinding) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registers the toolbar as a child binding, so its pending work counts for this binding
        // and it can be run from executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Marks everything dirty, so the first pass installs both the click listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x8 alone passes both the 0xd mask and the listener mask,
            // so earlier partial bits add nothing.
            mDirtyFlags = 0x8L;
        }
        // The toolbar has its own dirty state, which must be reset as well or its views keep their
        // old values.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts even when this binding's own flags are
        // clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25: activity
        if (25 == variableId) {
            // Null is accepted and clears the activity; an object of another type throws
            // ClassCastException.
            setActivity((ExchangeLinkAcledaBankActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ExchangeLinkAcledaBankActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // ORed so that bits already waiting, such as 0x8 from the constructor, are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title ObservableField, which executeBindings registers
                // through updateRegistration(0, ...).
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            case 1:
                // Bit 0x2 set for this case is in no mask read by executeBindings, so it only
                // makes the binding report pending work.
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity
        ExchangeLinkAcledaBankActivity ActivityJavaLangObjectNull = activity;
        // activity != null
        boolean ActivityJavaLangObjectNullJavaLangObjectNull = false;


        // sourceId is not checked, since the only callback created uses id 1; a null activity
        // turns the click into a no-op.
        ActivityJavaLangObjectNullJavaLangObjectNull = (ActivityJavaLangObjectNull) != (null);
        if (ActivityJavaLangObjectNullJavaLangObjectNull) {


            ActivityJavaLangObjectNull.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the pass leaves
            // its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data
        BaseActivity activity = this.activity;
        ObservableField<String> toolbarTitle = null;

        String toolbarTitleJavaLangObjectNullToolbarTitleGet = null;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, after setActivity alone the flags are
        // 0x4, 0x4 & 0xd is nonzero, so the title is reread while the listener step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if (activity != null) {
                toolbarTitle = activity.getToolbarTitle();
            }
            // Runs even when toolbarTitle is null, so moving to a null activity also replaces the
            // old registration in slot 0.
            updateRegistration(0, toolbarTitle);


            if (toolbarTitle != null) {
                toolbarTitleJavaLangObjectNullToolbarTitleGet = toolbarTitle.get();
            }

        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full rebind, because mCallback never changes.
            this.toolbar.setClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(toolbarTitleJavaLangObjectNullToolbarTitleGet);
        }

        // Runs the toolbar's own bindings after its title and listener have been set, so the same
        // pass shows them.
        executeBindingsOn(toolbar);
    }
}

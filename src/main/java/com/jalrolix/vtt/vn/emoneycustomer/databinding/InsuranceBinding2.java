/*
 * Binds the insurance list screen. It fills a RecyclerView with the activity's adapter and drives
 * the included toolbar's title and back click. The activity is a plain variable, while its
 * ObservableField title is observed. A title change therefore re-reads and pushes only the title,
 * whereas a new activity also re-fetches the adapter. A back tap calls the activity's
 * onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Binds the insurance screen: includedBinding title and back click on the included includedBinding, and an adapter
 * on the list. Dirty bits: 0x1 includedBinding title, 0x2 includedBinding, 0x4 activity, 0x8 full invalidation.
 */
public class InsuranceBinding2 extends InsuranceActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Left null by the static block, because there are no id-only views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The includedBinding include sits under the root at slot 2. There are no id-only views, so the id
        // table is null.
        INCLUDES.setIncludes(
                0, new String[]{"layout_common_service_toolbar"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Slot 1 of the root.
     */
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * All ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener backListener;

    public InsuranceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the list at 1, the toolbar include at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private InsuranceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable fields: 0 is the title field and 1 the includedBinding binding, matching
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.constraintLayout.setTag(null);
        // Links the toolbar include to this parent so it rebinds with it.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // listeners
        this.backListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the include too makes it rebind its own views in full on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity Activity) {
        // The activity itself is not observed; only its includedBinding title field is, once it has been
        // read in executeBindings.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers that variable 25 changed, then schedules a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> toolbarTitle, int fieldId) {
        // Example: the activity's title field is set to a new string and notifies with BR._all.
        // Bit 0x1 is set, so the next pass re-reads and pushes the title, and the adapter check
        // (0xc) skips.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is in none of the masks tested in executeBindings; the include's own changes are
        // bound by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String toolbarTitleGet = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity activity = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter.ItemAdapter adapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity
        activity = this.activity;

        // 0xd covers the title, activity and full bits; the toolbar bit 0x2 alone skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc is activity or full. On a title-only pass the adapter stays null, but the
            // matching 0xc check below also skips, so the list keeps its adapter.
            if ((dirtyFlags & 0xcL) != 0) {
                // adapter
                if (activity != null) {
                    adapter = activity.getMAdapter();
                }
            }
            // activity.toolbarTitle
            if (activity != null) {
                toolbarTitle = activity.getToolbarTitle();
            }
            // Re-registers field 0 on every pass that reaches here, so the title field now held by
            // the activity is the one observed. A null title drops the watch and leaves the title
            // null.
            updateRegistration(0, toolbarTitle);
            if (toolbarTitle != null) {
                // toolbarTitle.get()
                toolbarTitleGet = toolbarTitle.get();
            }
        }
        // Same mask as the adapter read above, so a null is pushed only when the activity itself
        // is null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, adapter);
        }
        // The back listener is final, so it is set on the includedBinding only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedBinding.setClickListener(this.backListener);
        }
        // A null title is passed through as is, for example before any activity is set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.includedBinding.setTitle(toolbarTitleGet);
        }
        // Runs after setTitle and setClickListener, so the includedBinding binds the new values in this
        // pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Read at tap time; with no activity set, the tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}

/*
 * Binds the settings profile screen: its list takes the activity's adapter, and the included
 * toolbar gets a fixed title and a back action. setActivity raises bit 0x1 and schedules a pass;
 * invalidateAll sets the same bit and also invalidates the toolbar binding. executeBindings clears
 * the flags without testing them, so every pass repeats all of its writes. It then runs the
 * toolbar's own pass through executeBindingsOn. hasPendingBindings also reports pending toolbar
 * work.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_setting_profile. Its views sit in the layout in the order of the fields; the one expression
 * known is the settings list's adapter (the activity's). The included toolbar (SettingProfileBinding's contentBinding)
 * gets the screen's title and its back.
 */
public class SettingProfileBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        // Under the root, slot 0, one layout_common_service_toolbar include lands in slot 2. The
        // three arrays are parallel and must keep the same length.
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {2},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final ToolbarBinding contentBinding;

    public SettingProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the list and 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.contentBinding = (ToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its own pass rewrites its title and listener.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; after that, pending toolbar
        // work also counts.
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the activity reaches this binding only through
        // setActivity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the settings list: app:adapter="@{activity.adapter}"
        if (mActivity != null) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, mActivity.getAdapter());
        }
        // The title is read from resources again on every pass.
        contentBinding.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.label_account_setting));
        // A new listener is set on each pass. It reads mActivity at tap time, so a back tap with
        // no activity does nothing.
        contentBinding.setClickListener(view -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });
        // Runs the toolbar's pending bindings now, so the title and listener show in this same
        // pass.
        executeBindingsOn(contentBinding);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity mActivity;

  public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
        // Uses the same bit as invalidateAll, and any set bit leads to the full pass.
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.setting.SettingProfileActivity getActivity() {
    return mActivity;
  }
}

/*
 * Binds the auto-renew exchange screen to its activity. The constructor maps the layout's views
 * into five slots and hands the root, list and footer views to the superclass. It wires the
 * included toolbar in as a contained binding, then calls invalidateAll to request the first
 * rebind. setActivity marks bit 0x2; executeBindings reads and clears the dirty bits under the
 * same lock, sets the list adapter when an activity is present, sets the toolbar's title and back
 * listener only on a full rebind, and then flushes the toolbar.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity;

/**
 * Binding for layout activity_auto_renew: the included toolbar shows the screen's name and goes back as the back
 * key does; the list shows the activity's adapter.
 */
public class ActivityAutoRenewExchangeBinding extends ActivityBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the views with ids, and 4 is the toolbar include,
        // which setIncludes places directly inside the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {4},
            new int[] {R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.rcvAutoRenew, 2);
        sViewsWithIds.put(R.id.footerLayout, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final ToolbarBinding toolbar;

    public ActivityAutoRenewExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAutoRenewExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RecyclerView) bindings[2],
            (RelativeLayout) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        // Registering the toolbar as contained ties it to this binding, so executeBindingsOn at
        // the end of each pass can flush its pending values.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x2, but the adapter test masks with
            // 0x3 and so still runs on a full rebind.
            mDirtyFlags = 0x1L;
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
    public void setActivity(@Nullable AutoRenewExchangeActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so the activity can only be supplied through the typed
        // setActivity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoRenewExchangeActivity activity = this.activity;
        // Mask 0x3 matches a full rebind or a new activity. With a null activity the adapter
        // already on the list is left in place.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, activity.getAdapter());
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Set only on a full rebind. The listener reads this.activity at tap time, so an
            // activity set later is still reached without registering the listener again.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.a_auto_exchange_renew));
            this.toolbar.setClickListener(v -> {
                if (this.activity != null) {
                    this.activity.onBackPressed();
                }
            });
        }
        executeBindingsOn(this.toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

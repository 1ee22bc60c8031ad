/*
 * Binds the cash-in screen's views to a CashInActivity. It fills the toolbar title, the bank list
 * adapter, a fixed subtitle and a back-button handler. Each input that can change owns one bit in
 * dirtyFlags: 0x1 is the observed title field, 0x2 is the toolbar binding, 0x4 is a new activity
 * and 0x8 is a full refresh. setActivity and the field-change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits under a lock and updates only the views
 * whose mask matches. Clicks reach onClick through a ClickListener and are forwarded to the
 * current activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.LinkableBankAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class ActivityCashInBinding extends CashInActivityBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // listeners
    private final View.OnClickListener backClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // There are 15 binding slots; the toolbar layout is included under the root (slot 0) and
        // its binding lands in slot 3.
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_common_service_toolbar});
        // Views with ids are mapped to slots 4 to 14; slots 1 and 2 are the bound title text and
        // recycler view, which the constructor reaches by index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clAgent, 4);
        viewsWithIds.put(R.id.icLocation, 5);
        viewsWithIds.put(R.id.ivBgCash, 6);
        viewsWithIds.put(R.id.ivArrowRight, 7);
        viewsWithIds.put(R.id.tvReach, 8);
        viewsWithIds.put(R.id.icBank, 9);
        viewsWithIds.put(R.id.tvBank, 10);
        viewsWithIds.put(R.id.ivArrowBankRight, 11);
        viewsWithIds.put(R.id.clBankChild, 12);
        viewsWithIds.put(R.id.divinerLineBank, 13);
        viewsWithIds.put(R.id.container, 14);
    }

    public ActivityCashInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 15 entries indexed by slot,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private ActivityCashInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids (0 and 1) that onFieldChange handles.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[14]
                , (View) bindings[13]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
        );
        // Tags used during mapping are cleared so they are not mistaken for binding markers later.
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as a child so its lifecycle follows this one.
        setContainedBinding(includedBinding);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings sets every view, listener and title.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local id 0 is the title field registered in executeBindings, and id 1 is the toolbar
        // binding. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle(
                        (ObservableField<String>) object,
                        fieldId);
            case 1:
                return onChangeToolbarViewModel(
                        (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(
            ObservableField<String> toolbarTitle,
            int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the title dirty; other
        // property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(
            com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarViewModel,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the activity; any other id is rejected with false so the caller knows
        // it was not applied.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable CashInActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings re-read both the title field and the bank
            // adapter from the new activity.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 0x8 alone falls inside every mask
            // checked in executeBindings.
            dirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CashInActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // sourceId is not checked because only listener id 1 exists. A null activity makes the
            // click do nothing.
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so changes made while
        // binding run in the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.getToolbarTitle()
        ObservableField<String> toolbarTitle = null;
        // activity.getBankAdapter()
        LinkableBankAdapter activityGetBankAdapter = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        CashInActivity activity = this.activity;
        // toolbarTitle.get()
        String toolbarTitleGet = null;

        // 0xd is 0x1, 0x4 and 0x8. For example, when only the title field changed (0x1) the title
        // is re-read, but the adapter block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // activity != null
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                toolbarTitle = activity.getToolbarTitle();
            }
            // Observes the new title field under local id 0, so a later set() raises bit 0x1. A
            // null field stops the observation.
            updateRegistration(0, toolbarTitle);

            if (toolbarTitle != null) {
                // read toolbarTitle.get()
                toolbarTitleGet = toolbarTitle.get();
            }
            // 0xc is 0x4 and 0x8. The adapter is fetched only for a new activity or a full
            // refresh, and stays null when the activity is null.
            if ((dirtyFlags & 0xcL) != 0 && activityJavaLangObjectNull) {
                activityGetBankAdapter = activity.getBankAdapter();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, activityGetBankAdapter);
        }
        // Listener and subtitle never depend on the activity, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedBinding.setClickListener(backClickListener);
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.cash_in_via_emoney_agent));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.includedBinding.setTitle(toolbarTitleGet);
        }
        // Runs the toolbar's own pending bindings right after its title and listener were pushed.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}

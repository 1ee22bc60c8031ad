/*
 * Binds the savings screen's views to an ESavingActivity. It shows or hides the open-account card,
 * the account-info section and the interest-rate card based on two observed Boolean fields of the
 * activity. It also wires four click targets and a fixed toolbar title. Bits in dirtyFlags record
 * what changed: 0x1 is the toolbar binding, 0x2 is the interest-rate flag, 0x4 is the
 * saving-account flag, 0x8 is a new activity and 0x10 is a full refresh. Field callbacks and
 * setActivity set bits and request a rebind. executeBindings consumes the bits and updates only
 * the matching views, then runs the three nested bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity;

public class ActivityESavingBinding extends ESavingActivityBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 14 binding slots. The toolbar layout is included under the root (slot 0) into
        // slot 8, and two divider layouts are included under slot 1 into slots 9 and 10.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{8},
                new int[]{R.layout.layout_common_service_toolbar});
        includedLayouts.setIncludes(
                1,
                new String[]{"item_big_divider_line", "item_medium_divider_line"},
                new int[]{9, 10},
                new int[]{R.layout.item_big_divider_line,
                        R.layout.item_medium_divider_line});
        // Views with ids go to slots 11 to 13; the constructor reads the remaining slots 1 to 7 by
        // index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 11);
        viewsWithIds.put(R.id.recyclerViewAccountList, 12);
        viewsWithIds.put(R.id.recyclerViewInterestRate, 13);
    }

    // listeners
    private final View.OnClickListener openSavingAccountClickListener;
    /**
     * The four listeners carry source ids 1 to 4, which onClick uses to pick the activity method
     * to call.
     */
    private final View.OnClickListener informationClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener termOfUseClickListener;
    // views
    @NonNull
    private final LinearLayout layoutContent;
    /**
     * The nested divider bindings are held here so that rebinding, pending checks and invalidation
     * can include them.
     */
    @NonNull
    private final ItemBigDividerLineBinding mboundView9;
    @NonNull
    private final VisibilityContainerBinding mboundView10;
    @NonNull
    private final CardView openSavingAccount;
    @NonNull
    private final LinearLayout layoutSavingAccountInfo;
    @NonNull
    private final CardView cardInterestRate;
    // dirty flag
    private long dirtyFlags = -1;

    public ActivityESavingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array indexed by slot, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private ActivityESavingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids (0 to 2) that onFieldChange handles.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[2]
                , (Button) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (SwipeRefreshLayout) bindings[11]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[8]
        );
        // Clears the mapping tags on each bound view once its field is assigned.
        this.linearLayout.setTag(null);
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.mboundView9 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[9];
        // Each nested binding is registered as a child so its lifecycle follows this one.
        setContainedBinding(mboundView9);
        this.mboundView10 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.VisibilityContainerBinding) bindings[10];
        setContainedBinding(mboundView10);
        this.openSavingAccount = (CardView) bindings[4];
        this.openSavingAccount.setTag(null);
        this.layoutSavingAccountInfo = (LinearLayout) bindings[5];
        this.layoutSavingAccountInfo.setTag(null);
        this.cardInterestRate = (CardView) bindings[6];
        this.cardInterestRate.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(includedBinding);
        setRootTag(root);
        // listeners
        openSavingAccountClickListener = new ClickListener(this, 4);
        informationClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);
        termOfUseClickListener = new ClickListener(this, 3);
        // Sets 0x10 so the first executeBindings installs the listeners and title and reads both
        // flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Id 0 is the toolbar binding, and ids 1 and 2 are the interest-rate and saving-account
        // fields registered in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel(
                        (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object,
                        fieldId);
            case 1:
                return onChangeInterestRateHasData(
                        (ObservableField<Boolean>) object,
                        fieldId);
            case 2:
                return onChangeSavingAccountHasData(
                        (ObservableField<Boolean>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(
            com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarViewModel,
            int fieldId) {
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

    private boolean onChangeInterestRateHasData(
            ObservableField<Boolean> interestRateHasData,
            int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x2; other property ids return
        // false.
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

    private boolean onChangeSavingAccountHasData(
            ObservableField<Boolean> savingAccountHasData,
            int fieldId) {
        // Bit 0x4 leads the next pass to recompute only the open-account and account-info
        // visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25, the activity, is accepted; other ids return false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ESavingActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x8 is in both visibility masks, so a new activity re-reads both observed
            // fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of its three nested bindings still has changes to apply.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR; 0x10 lies inside every mask below, so this forces a
            // complete pass. The nested bindings are invalidated as well.
            dirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // activity
        ESavingActivity activity1 = activity;
        // activity
        ESavingActivity activity2 = activity;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity
        ESavingActivity activity3 = activity;
        // activity
        ESavingActivity activity4 = activity;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;
        // activity != null
        boolean activityJavaLangObjectNull3 = false;

        // The activity is read at click time, so clicks reach whichever activity is currently set.
        // A null activity ignores the click.
        switch (sourceId) {
            case 4: {
                // activity != null
                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.openSavingAccount();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {
                    activity2.openInformationScreen();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull1 = (activity3) != (null);
                if (activityJavaLangObjectNull1) {
                    activity3.onBackPressed();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity4) != (null);
                if (activityJavaLangObjectNull) {
                    activity4.openTermOfUseScreen();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock; changes arriving while binding wait for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        ESavingActivity activity = this.activity;
        // activity.getSavingAccountHasData()
        ObservableField<Boolean> activitySavingAccountHasData = null;
        // activity.getInterestRateHasData()
        ObservableField<Boolean> activityInterestRateHasData = null;
        // These default to 0, which is View.VISIBLE, but each one is only applied when its own
        // mask matched and it was computed.
        int interestRateVISIBLEViewGONE = 0;
        int openSavingAccountVISIBLEViewGONE = 0;
        int layoutSavingAccountInfoVISIBLEViewVISIBLE = 0;
        // activity.getInterestRateHasData().get()
        boolean activityInterestRateHasDataGet = false;
        // activity.getSavingAccountHasData().get()
        boolean activitySavingAccountHasDataGet = false;

        // 0x1e covers bits 0x2 to 0x10, meaning any change that affects visibility. A toolbar-only
        // change (0x1) skips both reads.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is 0x2, 0x8 and 0x10. For example, a new activity (0x8) enters here, while a
            // saving-account change alone (0x4) does not.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    activityInterestRateHasData = activity.getInterestRateHasData();
                }
                // Observes the field under local id 1 so its later changes raise bit 0x2. A null
                // activity registers null and drops the observation.
                updateRegistration(1, activityInterestRateHasData);

                if (activityInterestRateHasData != null) {
                    // read activity.getInterestRateHasData().get()
                    activityInterestRateHasDataGet = ViewDataBinding.safeUnbox(activityInterestRateHasData.get());
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (activityInterestRateHasDataGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read activity.getInterestRateHasData().get() ? View.VISIBLE : View.GONE
                interestRateVISIBLEViewGONE = (activityInterestRateHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x1c is 0x4, 0x8 and 0x10. The saving-account field is re-read and observed under
            // local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    activitySavingAccountHasData = activity.getSavingAccountHasData();
                }
                updateRegistration(2, activitySavingAccountHasData);

                if (activitySavingAccountHasData != null) {
                    // read activity.getSavingAccountHasData().get()
                    activitySavingAccountHasDataGet = ViewDataBinding.safeUnbox(activitySavingAccountHasData.get());
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (activitySavingAccountHasDataGet) {
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }

                // read activity.getSavingAccountHasData().get() ? View.GONE : View.VISIBLE
                openSavingAccountVISIBLEViewGONE = (activitySavingAccountHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read activity.getSavingAccountHasData().get() ? View.VISIBLE : View.GONE
                layoutSavingAccountInfoVISIBLEViewVISIBLE = (activitySavingAccountHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners and title do not depend on the activity, which onClick reads when clicked, so
        // they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.linearLayout.setOnClickListener(informationClickListener);
            this.button.setOnClickListener(openSavingAccountClickListener);
            this.contentLayout.setOnClickListener(termOfUseClickListener);
            this.includedBinding.setClickListener(backClickListener);
            this.includedBinding.setTitle(getRoot().getResources().getString(R.string.esaving));
        }
        // Visibility is applied only under the mask that computed it, so stale zeros are never
        // written.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.openSavingAccount.setVisibility(openSavingAccountVISIBLEViewGONE);
            this.layoutSavingAccountInfo.setVisibility(layoutSavingAccountInfoVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cardInterestRate.setVisibility(interestRateVISIBLEViewGONE);
        }
        // Nested bindings run last so the title and listener just pushed to the toolbar take
        // effect in this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(mboundView10);
    }
}

/*
 * Binds the cash-out screen layout to a CashOutActivity and sends taps back to it. setActivity, or
 * a change reported on the toolbar title field, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads the activity's cash-in/cash-out flag,
 * banking adapter and title, and pushes visibility, texts, the adapter and the title into the
 * views and the included toolbar binding. Four ClickListener callbacks, each built with its own
 * source id, go to onClick, which switches on that id to call the matching activity method. The
 * constructor's final invalidateAll schedules the first pass that binds everything.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.BankingAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class CashOutBinding extends ActivityCashOutBinding implements ClickListener.ClickHandler {

    /**
     * Describes one included layout, the toolbar, which sits at slot 10 of the 28-slot bindings
     * array under the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 27 of the bindings array, so mapBindings can find views that
     * have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four listeners are built once in the constructor with source ids 2, 3, 4 and 1 in the
     * order declared here, and onClick uses that id to pick the action.
     */
    @Nullable
    private final View.OnClickListener mCallbackCashOut;
    @Nullable
    private final View.OnClickListener mCallbackNearbyAgent;
    @Nullable
    private final View.OnClickListener mCallbackOpenDetail;
    @Nullable
    private final View.OnClickListener mCallbackBack;
    /**
     * Bit set of pending work: 1 means the toolbar title field changed, 2 the toolbar binding
     * changed, 4 the activity was replaced and 8 a full invalidation; executeBindings reads and
     * clears it under the lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{10}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAgent, 11);
        sViewsWithIds.put(R.id.icLocation, 12);
        sViewsWithIds.put(R.id.ivBgCash, 13);
        sViewsWithIds.put(R.id.ivArrowRight, 14);
        sViewsWithIds.put(R.id.divinerLine, 15);
        sViewsWithIds.put(R.id.icNumber1, 16);
        sViewsWithIds.put(R.id.tvGenerate, 17);
        sViewsWithIds.put(R.id.tvTransaction, 18);
        sViewsWithIds.put(R.id.icNumber2, 19);
        sViewsWithIds.put(R.id.tvGetSecret, 20);
        sViewsWithIds.put(R.id.icNumber3, 21);
        sViewsWithIds.put(R.id.tvBringSecret, 22);
        sViewsWithIds.put(R.id.icBank, 23);
        sViewsWithIds.put(R.id.ivArrowBankRight, 24);
        sViewsWithIds.put(R.id.clBankChild, 25);
        sViewsWithIds.put(R.id.divinerLineBank, 26);
        sViewsWithIds.put(R.id.container, 27);
    }

    public CashOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns views by slot; the length 28 must match the
        // size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so each slot number must stay
        // paired with the right parameter; the 2 is the number of observable fields this binding
        // watches, the title field and the toolbar.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[25]
                , (FrameLayout) bindings[27], (View) bindings[15], (View) bindings[26], (ImageView) bindings[23]
                , (FrameLayout) bindings[12], (ImageView) bindings[16], (ImageView) bindings[19], (ImageView) bindings[21],
                (ImageView) bindings[24], (ImageView) bindings[14], (ImageView) bindings[13], (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[9], (ToolbarBinding) bindings[10], (TextView) bindings[8]
                , (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[18]);
        // All bits are set at first so the binding counts as dirty during construction;
        // invalidateAll below narrows the flags to bit 8.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        this.setContainedBinding(this.toolbar);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.setRootTag(root);
        this.mCallbackCashOut = new ClickListener(this, 2);
        this.mCallbackNearbyAgent = new ClickListener(this, 3);
        this.mCallbackOpenDetail = new ClickListener(this, 4);
        this.mCallbackBack = new ClickListener(this, 1);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    /**
     * Called when local field 0, the activity's title ObservableField, reports a change. Only
     * fieldId 0 sets bit 1, which makes executeBindings reread the title without touching the
     * other views.
     */
    private boolean onChangeToolbarTitle(ObservableField<String> toolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }

    }

    /**
     * Bit 2 marks a change reported by the included toolbar binding; none of executeBindings'
     * masks contain it, so it only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Dispatches by the local field id used in updateRegistration: 0 is the title field and 1 the
     * toolbar. A true result tells the framework to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 25 is handled, as the activity; any other id returns false so the caller
     * can tell the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setActivity((CashOutActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The activity is stored before bit 4 is set, so the requested pass reads the new one. Bit 4
     * falls inside masks 13 and 12 but not 8, so visibility, texts, adapter and title refresh
     * while the click listeners stay as they are.
     */
    @Override
    public void setActivity(@Nullable CashOutActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The activity is read when the tap happens, not at bind time, so listeners bound once keep
     * calling whichever activity is current, and a null activity makes the tap do nothing. Source
     * id 1 is the toolbar back action, 2 cash out, 3 nearby agent and 4 open detail; any other id
     * is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        boolean activityNotNull = false;
        CashOutActivity cashOutActivity;
        switch (sourceId) {
            case 1:
                BaseTransferServiceActivity transferActivity = this.mActivity;
                activityNotNull = transferActivity != null;
                if (activityNotNull) {
                    transferActivity.onBackPressed();
                }
                break;
            case 2:
                cashOutActivity = this.mActivity;
                activityNotNull = cashOutActivity != null;
                if (activityNotNull) {
                    cashOutActivity.onClickCashOut();
                }
                break;
            case 3:
                cashOutActivity = this.mActivity;
                activityNotNull = cashOutActivity != null;
                if (activityNotNull) {
                    cashOutActivity.onClickNearbyAgent();
                }
                break;
            case 4:
                cashOutActivity = this.mActivity;
                activityNotNull = cashOutActivity != null;
                if (activityNotNull) {
                    cashOutActivity.openDetail();
                }
        }

    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CashOutActivity activity = this.mActivity;
        int activityGetCheckCashInCashOutViewVISIBLEViewGONE = 0;
        String activityToolbarTitleGet = null;
        String activityGetCheckCashInCashOutJavaLangObjectAmountTextGetResourcesGetStringR_string_cash_out_via_bankAmountTextGetResourcesGetStringR_string_cash_in_via_bank = null;
        String activityGetCheckCashInCashOutJavaLangObjectTotalTextGetResourcesGetStringR_string_cash_out_via_emoney_agentTotalTextGetResourcesGetStringR_string_cash_in_via_emoney_agent = null;
        boolean activityGetBankingAdapterCheckCashInCashOut = false;
        BankingAdapter activityGetBankingAdapter = null;
        int activityGetCheckCashInCashOutViewGONEViewVISIBLE = 0;
        Boolean activityGetCheckCashInCashOut = null;
        ObservableField<String> activityGetToolbarTitle;
        // Mask 13 is bits 1, 4 and 8, so a title change, a new activity or a full pass all need
        // the title reread. The inner mask 12 (bits 4 and 8) limits the flag and adapter reads to
        // passes where the activity may have changed.
        if ((dirtyFlags & 13L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (activity != null) {
                    activityGetBankingAdapter = activity.getBankingAdapter();
                    activityGetCheckCashInCashOut = activity.getCheckCashInCashOut();
                }

                // safeUnbox turns a null Boolean into false, so a missing activity or a missing
                // flag shows the cash-in variant.
                activityGetBankingAdapterCheckCashInCashOut = ViewDataBinding.safeUnbox(activityGetCheckCashInCashOut);
                if ((dirtyFlags & 12L) != 0L) {
                    if (activityGetBankingAdapterCheckCashInCashOut) {
                        dirtyFlags |= 32L | 128L | 512L | 2048L;
                    } else {
                        dirtyFlags |= 16L | 64L | 256L | 1024L;
                    }
                }

                // Visibility uses View constants, where 0 is VISIBLE and 8 is GONE. With the flag
                // true, contentLayout and dateText show and referenceText hides; with it false the
                // reverse happens.
                activityGetCheckCashInCashOutViewVISIBLEViewGONE = activityGetBankingAdapterCheckCashInCashOut ? 0 : 8;
                activityGetCheckCashInCashOutViewGONEViewVISIBLE = activityGetBankingAdapterCheckCashInCashOut ? 8 : 0;
                // Both texts come from the views' own resources: the cash-out strings when the
                // flag is true and the cash-in strings otherwise.
                activityGetCheckCashInCashOutJavaLangObjectAmountTextGetResourcesGetStringR_string_cash_out_via_bankAmountTextGetResourcesGetStringR_string_cash_in_via_bank = activityGetBankingAdapterCheckCashInCashOut ? this.amountText.getResources().getString(R.string.cash_out_via_bank) : this.amountText.getResources().getString(R.string.cash_in_via_bank);
                activityGetCheckCashInCashOutJavaLangObjectTotalTextGetResourcesGetStringR_string_cash_out_via_emoney_agentTotalTextGetResourcesGetStringR_string_cash_in_via_emoney_agent = activityGetBankingAdapterCheckCashInCashOut ? this.totalText.getResources().getString(R.string.cash_out_via_emoney_agent) : this.totalText.getResources().getString(R.string.cash_in_via_emoney_agent);
            }

            if (activity != null) {
                activityGetToolbarTitle = activity.getToolbarTitle();
            } else {
                activityGetToolbarTitle = null;
            }

            // Points local field 0 at the current title field, so a later set on it reaches
            // onChangeToolbarTitle; with no activity the field is null and nothing is watched.
            this.updateRegistration(0, activityGetToolbarTitle);
            if (activityGetToolbarTitle != null) {
                activityToolbarTitleGet = activityGetToolbarTitle.get();
            }
        }

        // Uses the same mask as the block that computed these values, so a title-only pass (bit 1)
        // never pushes the default placeholders into the views.
        if ((dirtyFlags & 12L) != 0L) {
            this.contentLayout.setVisibility(activityGetCheckCashInCashOutViewVISIBLEViewGONE);
            RecyclerBindingAdapters.setAdapter(this.recyclerView, activityGetBankingAdapter);
            TextViewBindingAdapter.setText(this.amountText, activityGetCheckCashInCashOutJavaLangObjectAmountTextGetResourcesGetStringR_string_cash_out_via_bankAmountTextGetResourcesGetStringR_string_cash_in_via_bank);
            TextViewBindingAdapter.setText(this.totalText, activityGetCheckCashInCashOutJavaLangObjectTotalTextGetResourcesGetStringR_string_cash_out_via_emoney_agentTotalTextGetResourcesGetStringR_string_cash_in_via_emoney_agent);
            this.dateText.setVisibility(activityGetCheckCashInCashOutViewVISIBLEViewGONE);
            this.referenceText.setVisibility(activityGetCheckCashInCashOutViewGONEViewVISIBLE);
        }

        // Click listeners are only bound on a full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setDebouncedClickListener(this.footerLayout, this.mCallbackOpenDetail);
            this.toolbar.setClickListener(this.mCallbackBack);
            BindingAdapters.setDebouncedClickListener(this.descriptionText, this.mCallbackCashOut);
            BindingAdapters.setDebouncedClickListener(this.statusText, this.mCallbackNearbyAgent);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The title is pushed whenever it was reread, including a null title when there is no
            // activity.
            this.toolbar.setTitle(activityToolbarTitleGet);
        }

        // Runs the toolbar's own pending bindings now, so its new title and listener reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * The binding counts as dirty if it still has bits set or if the included toolbar has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    /**
     * Sets only bit 8, which lies in all three masks of executeBindings, so the next pass rebinds
     * every view and listener. The toolbar is invalidated as well because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.toolbar.invalidateAll();
        super.requestRebind();
    }
}

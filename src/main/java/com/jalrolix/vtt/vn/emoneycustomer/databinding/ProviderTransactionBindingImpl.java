/*
 * Binds the provider transaction form to its fragment. It shows the chosen provider's icon and
 * name, passes on the target-information and money-amount handlers, sets the visibility of the
 * target-information block and enables or disables the continue button. The change-bank row and
 * the continue button call back into the fragment through one ClickHandler, told apart by source
 * id. Setting the fragment, or a change in a registered observable, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, re-reads only what they cover,
 * then executes the four included bindings. Provider and receiver visibility are plain getter
 * reads, so they refresh only when the fragment is set again or everything is invalidated.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

/**
 * dirtyFlags bits: 0x1 continue-enabled observable changed, 0x2 target handler changed, 0x4 money
 * handler changed, 0x8 target-information binding changed, 0x10 fragment set, 0x20 full rebind.
 * 0x40 and 0x80 are set only on the local copy inside executeBindings. The starting -1 is replaced
 * by 0x20 in the constructor.
 */
public class ProviderTransactionBindingImpl extends ProviderTransactionBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ItemBigDividerLineBinding firstDivider;
    @NonNull
    private final ItemBigDividerLineBinding secondDivider;
    @NonNull
    private final ImageView bankIcon;
    @NonNull
    private final TextView bankName;
    @NonNull
    private final LinearLayout changeBankContainer;
    @NonNull
    private final LinearLayout bankDetailsContainer;
    @NonNull
    private final MoneyAmountBinding moneyAmountLayout;
    @NonNull
    private final Button continueButton;
    // listeners
    @NonNull
    private final View.OnClickListener changeBankClickListener;
    @NonNull
    private final View.OnClickListener continueClickListener;
    // property waiting to be bound
    private long dirtyFlags = -1;

    static {
        // Ten slots: 0 is the root layout, 1 the icon, 2 the name, 3 the change-bank row, 4 the
        // details container and 5 the continue button. The root includes the two dividers at 6 and
        // 9, and the details container includes target information at 7 and money amount at 8.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"item_big_divider_line", "item_big_divider_line"}, new int[]{6, 9}, new int[]{R.layout.item_big_divider_line, R.layout.item_big_divider_line});
        includes.setIncludes(4, new String[]{"layout_target_information", "layout_money_amount"}, new int[]{7, 8}, new int[]{R.layout.layout_target_information, R.layout.layout_money_amount});
        // No views are located by id alone, so every slot is either a tagged view or an include.
        viewsWithIds = null;
    }

    public ProviderTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ProviderTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field id count, matching onFieldChange cases 0 to 3; the
        // target-information include at slot 7 goes to the superclass and is used below as
        // contentLayout.
        super(bindingComponent, root, 4, (TargetInformationBinding)bindings[7]);
        setContainedBinding(this.contentLayout);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing tags removes the markers mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.firstDivider = (ItemBigDividerLineBinding)bindings[6];
        setContainedBinding(this.firstDivider);
        this.secondDivider = (ItemBigDividerLineBinding)bindings[9];
        setContainedBinding(this.secondDivider);
        this.bankIcon = (ImageView)bindings[1];
        this.bankIcon.setTag(null);
        this.bankName = (TextView)bindings[2];
        this.bankName.setTag(null);
        this.changeBankContainer = (LinearLayout)bindings[3];
        this.changeBankContainer.setTag(null);
        this.bankDetailsContainer = (LinearLayout)bindings[4];
        this.bankDetailsContainer.setTag(null);
        this.moneyAmountLayout = (MoneyAmountBinding)bindings[8];
        setContainedBinding(this.moneyAmountLayout);
        this.continueButton = (Button)bindings[5];
        this.continueButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the change-bank and continue branches in onClick.
        this.changeBankClickListener = new ClickListener(this, 1);
        this.continueClickListener = new ClickListener(this, 2);

        // Starts with the full-rebind bit, so the first pass attaches both listeners and reads
        // every fragment value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the ones given to updateRegistration in executeBindings, and 3 maps to
        // the target-information binding; only field id 0 marks anything dirty.
        switch (localFieldId) {
            case 0:
                return onShouldEnableContinueChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTargetInformationHandlerChanged((LayoutTargetInformationHandler) object, fieldId);
            case 2:
                return onMoneyAmountHandlerChanged((LayoutMoneyAmountHandler) object, fieldId);
            case 3:
                return onLayoutTargetInformationChanged((TargetInformationBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLayoutTargetInformationChanged(TargetInformationBinding objLayoutTargetInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMoneyAmountHandlerChanged(LayoutMoneyAmountHandler objLayoutMoneyAmountHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTargetInformationHandlerChanged(LayoutTargetInformationHandler objLayoutTargetInformationHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShouldEnableContinueChanged(ObservableBoolean objShouldEnableContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, here as the fragment; other ids return false.
        if (25 == variableId) {
            setFragment((ProviderTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ProviderTransactionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x10 is in every read mask (0x30, 0x31, 0x32, 0x34), so a new fragment re-reads all
            // values and re-registers all observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and zero under the lock, so a change during binding sets fresh bits and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProviderTransactionFragment fragRef = this.fragment;

        boolean shouldShowReceiverAccountNumberTextBox = false;
        LocalBank provider = null;
        int localsizeFragIfFragobservableGetRawShouldShowReceiverAccountNumberTextBoolean = 0;
        LayoutMoneyAmountHandler layoutMoneyAmountHandler = null;
        boolean observableGet = false;
        LayoutTargetInformationHandler targetInformationHandler = null;
        String bankName = null;
        ObservableBoolean shouldEnableContinueButton = null;
        String providerIcon = null;

        // Masks: 0x30 = 0x20|0x10 covers provider and visibility, 0x31 adds 0x1 for
        // continue-enabled, 0x32 adds 0x2 for the target handler, 0x34 adds 0x4 for the money
        // handler, and 0x37 is their union. Example: toggling shouldEnableContinueButton gives
        // 0x1, so only the 0x31 block runs, re-reading the boolean and calling setEnabled, while
        // icon, name and handlers are left unchanged.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                // A null fragment leaves provider null and the flag false, so icon and name are
                // bound as null and the target block gets 8, hidden.
                if (fragRef != null) {
                    // read fragment.provider
                    provider = fragRef.getProvider();
                    // read fragment.shouldShowReceiverAccountNumberTextBox
                    shouldShowReceiverAccountNumberTextBox = fragRef.getShouldShowReceiverAccountNumberTextBox();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (shouldShowReceiverAccountNumberTextBox) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // With no provider, bankName and providerIcon stay null and are still pushed to
                // the views.
                if (provider != null) {
                    // read fragment.provider.bankName
                    bankName = provider.getBankName();
                    // read fragment.provider.icon
                    providerIcon = provider.getIcon();
                }
                // read fragment.shouldShowReceiverAccountNumberTextBox ? 0 : 8 // VISIBLE : GONE
                localsizeFragIfFragobservableGetRawShouldShowReceiverAccountNumberTextBoolean = shouldShowReceiverAccountNumberTextBox ? 0 : 8;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (fragRef != null) {
                    // read fragment.shouldEnableContinueButton
                    shouldEnableContinueButton = fragRef.getShouldEnableContinueButton();
                }
                // Registered as local field 0 even when null, which drops an older registration; a
                // later set on the boolean comes back through onShouldEnableContinueChanged as bit
                // 0x1.
                updateRegistration(0, shouldEnableContinueButton);


                // If the fragment returns no observable, observableGet stays false and the button
                // is disabled.
                if (shouldEnableContinueButton != null) {
                    // read fragment.shouldEnableContinueButton.get()
                    observableGet = shouldEnableContinueButton.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (fragRef != null) {
                    // read fragment.targetInformationHandler
                    targetInformationHandler = fragRef.getTargetInformationHandler();
                }
                // Registered as local field 1, so changes the handler reports come back as bit
                // 0x2.
                updateRegistration(1, targetInformationHandler);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (fragRef != null) {
                    // read fragment.layoutMoneyAmountHandler
                    layoutMoneyAmountHandler = fragRef.getLayoutMoneyAmountHandler();
                }
                // Registered as local field 2, so changes the handler reports come back as bit
                // 0x4.
                updateRegistration(2, layoutMoneyAmountHandler);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Shows or hides the whole target-information include through its root view.
            this.contentLayout.getRoot().setVisibility(localsizeFragIfFragobservableGetRawShouldShowReceiverAccountNumberTextBoolean);
            // Runs under the same 0x30 condition as visibility, since icon and name come from the
            // same provider read.
            ImageBindingAdapter.loadImage(this.bankIcon, providerIcon);

            TextViewBindingAdapter.setText(this.bankName, bankName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.contentLayout.setHandler(targetInformationHandler);
        }
        // The listeners are final and independent of the fragment, so they are attached only on a
        // full rebind, through the project's BindingAdapters helper.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.changeBankContainer, changeBankClickListener);
            BindingAdapters.setDebouncedClickListener(this.continueButton, continueClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.moneyAmountLayout.setHandler(layoutMoneyAmountHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.continueButton.setEnabled(observableGet);
        }
        // The includes apply the handlers and visibility set above within this same pass.
        executeBindingsOn(this.firstDivider);
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.moneyAmountLayout);
        executeBindingsOn(this.secondDivider);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ProviderTransactionFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment != null);


        switch (sourceId) {
            case 2: {
                // Each branch skips the call when no fragment is bound; ids other than 1 and 2 do
                // nothing.
                if (fragmentJavaLangObjectNull) {
                    fragment.onContinueClick();
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onChangeBankClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits left or any of the four includes has unapplied
            // changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstDivider.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }

        if (this.moneyAmountLayout.hasPendingBindings()) {
            return true;
        }
        if (this.secondDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 0x20 is in every mask; each include is also invalidated,
            // so all of them fully rebind.
            dirtyFlags = 0x20L;
        }
        this.firstDivider.invalidateAll();
        this.contentLayout.invalidateAll();
        this.moneyAmountLayout.invalidateAll();
        this.secondDivider.invalidateAll();
        requestRebind();
    }
}

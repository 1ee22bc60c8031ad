/*
 * Connects the transfer layout to a KHQRTransferActivity through six observed ids: toolbar title,
 * expiration notice, toolbar binding, continue-enabled flag, target-information handler and
 * money-amount handler. setActivity, or a change in a registered observable, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits, re-reads and re-registers only the
 * values whose masks match, and pushes them into the edit text, the button, the merchant text view
 * and three included bindings. Button and toolbar clicks come back through ClickListener ids into
 * onClick, and typing reaches the activity through ActivityTextWatcher.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank.KHQRTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class KhqrTransferBinding2 extends KhqrTransferBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    /**
     * The money-amount include, taken from slot 6.
     */
    @Nullable
    private final MoneyAmountBinding2 mboundView4;
    @NonNull
    private final LinearLayout mboundView42;
    @NonNull
    private final EditText mboundView6;
    /**
     * The divider include from slot 7, which receives no values here and only runs its own pending
     * bindings.
     */
    @Nullable
    private final PositionLinearLayoutBinding mboundView7;
    @NonNull
    private final Button mboundView8;
    /**
     * ClickListener id 2 (the continue button) and id 1 (the toolbar back) select the case in
     * onClick.
     */
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback10;
    @Nullable
    private KhqrTransferBinding2.ActivityTextWatcher mActivityWatcher;
    /**
     * Bits 1 to 32 mark changes in the observables with local ids 0 to 5. Bit 64 marks a new
     * activity, 128 a change of field 47 on the target-information handler, and 256 a full rebind.
     */
    private long mDirtyFlags;

    public KhqrTransferBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is the money-amount container, 2 to 4 are the text view,
        // edit text and button, and 5 to 7 are the toolbar, money-amount and divider includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KhqrTransferBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 6 is the number of local observable ids that onFieldChange dispatches.
        super(bindingComponent, root, 6, (ToolbarBinding) bindings[5], (TextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll narrows it to bit 256.
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView7 = (PositionLinearLayoutBinding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        this.mboundView42 = (LinearLayout) bindings[1];
        this.mboundView42.setTag(null);
        this.mboundView4 = (MoneyAmountBinding2) bindings[6];
        this.setContainedBinding(this.mboundView4);
        this.mboundView6 = (EditText) bindings[3];
        this.mboundView6.setTag(null);
        this.mboundView8 = (Button) bindings[4];
        this.mboundView8.setTag(null);
        this.setContainedBinding(this.termsBinding);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.mCallback9 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 1);
        // Called after every field is assigned, because the rebind it requests reads all of them.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration in executeBindings, and a true
        // result requests a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbarTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeExpirationNotice((ObservableField) object, fieldId);
            case 2:
                return this.onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 3:
                return this.onChangeContinueEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeTargetInformation((LayoutTargetInformationHandler) object, fieldId);
            case 5:
                return this.onChangeMoneyAmountHandler((LayoutKHQRMoneyAmountHandler) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeExpirationNotice(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeContinueEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeTargetInformation(LayoutTargetInformationHandler LayoutTargetInformationHandler, int fieldId) {
        // fieldId 0 is a change of the whole handler (bit 16), and 47 is one property of it (bit
        // 128). Both bits fall in mask 0x1d0, which refreshes the merchant name.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMoneyAmountHandler(LayoutKHQRMoneyAmountHandler LayoutKHQRMoneyAmountHandler, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is routed, to setActivity, and any other id returns false.
        if (25 == variableId) {
            this.setActivity((KHQRTransferActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 2 comes from the button and 1 from the toolbar. With a null activity nothing
        // happens.
        switch(sourceId) {
            case 1:
                BaseTransferServiceActivity backActivity = this.activity;
                boolean activityNotNull = backActivity != null;
                if (activityNotNull) {
                    backActivity.onBackPressed();
                }
                break;
            case 2:
                KHQRTransferActivity continueActivity = this.activity;
                boolean activityNotNull_ = continueActivity != null;
                if (activityNotNull_) {
                    continueActivity.onContinueClick();
                }
        }

    }

    public void setActivity(@Nullable KHQRTransferActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 64 is in every data mask, so a new activity re-reads every value taken from it.
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        KHQRTransferActivity activity = this.activity;

        String toolbarTitleString = null;
        String expirationNoticeString = null;
        String targetNameMerchant = null;
        LayoutKHQRMoneyAmountHandler layoutMoneyAmountHandler = null;
        KhqrTransferBinding2.ActivityTextWatcher activityWatcher = null;
        boolean continueButtonIsEnabled = false;
        // Each mask selects the dirty fields that one bound value depends on
        if ((dirtyFlags & 0x1fbL) != 0L) {
            // 0x141 = 256 | 64 | 1, which is a full rebind, a new activity or a title change. A
            // null observable is still registered so the old listener is dropped.
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableField<String> toolbarTitle = null;
                if (activity != null) {
                    toolbarTitle = activity.getToolbarTitle();
                }
                this.updateRegistration(0, toolbarTitle);
                if (toolbarTitle != null) {
                    toolbarTitleString = toolbarTitle.get();
                }
            }

            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableField<String> expirationNotice = null;
                if (activity != null) {
                    expirationNotice = activity.getExpirationNotice();
                }
                this.updateRegistration(1, expirationNotice);
                if (expirationNotice != null) {
                    expirationNoticeString = expirationNotice.get();
                }
            }

            // 0x148 = 256 | 64 | 8. If no flag is available, the button ends up disabled, because
            // continueButtonIsEnabled starts false.
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableBoolean shouldEnableContinueButton = null;
                if (activity != null) {
                    shouldEnableContinueButton = activity.getShouldEnableContinueButton();
                }
                this.updateRegistration(3, shouldEnableContinueButton);
                if (shouldEnableContinueButton != null) {
                    continueButtonIsEnabled = shouldEnableContinueButton.get();
                }
            }

            // 0x1d0 = 256 | 128 | 64 | 16, covering both the handler-wide change and the field-47
            // change.
            if ((dirtyFlags & 0x1d0L) != 0L) {
                LayoutTargetInformationHandler targetInformationHandler = null;
                if (activity != null) {
                    targetInformationHandler = activity.getTargetInformationHandler();
                }
                this.updateRegistration(4, targetInformationHandler);
                if (targetInformationHandler != null) {
                    targetNameMerchant = targetInformationHandler.getNameMerchant();
                }
            }

            // Only the handler is looked up here, and it is handed whole to the money-amount
            // include.
            if ((dirtyFlags & 0x160L) != 0L) {
                if (activity != null) {
                    layoutMoneyAmountHandler = activity.getLayoutMoneyAmountHandler();
                }
                this.updateRegistration(5, layoutMoneyAmountHandler);
            }

            // No observable bit is in 0x140, so the watcher follows only the activity and full
            // rebinds.
            if ((dirtyFlags & 0x140L) != 0L && activity != null) {
                if (this.mActivityWatcher == null) {
                    this.mActivityWatcher = new KhqrTransferBinding2.ActivityTextWatcher();
                }
                activityWatcher = this.mActivityWatcher.bind(activity);
            }
        }

        // Each write reuses the mask of its read, so a view changes only when its value was
        // recomputed.
        if ((dirtyFlags & 0x160L) != 0L) {
            this.mboundView4.setHandler(layoutMoneyAmountHandler);
        }

        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, expirationNoticeString);
        }

        if ((dirtyFlags & 0x140L) != 0L) {
            // Only the after-text callback is passed, and it is null when there is no activity.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, activityWatcher, null);
        }

        if ((dirtyFlags & 0x148L) != 0L) {
            this.mboundView8.setEnabled(continueButtonIsEnabled);
        }

        // The listeners depend on no data and are attached only on a full rebind (bit 256).
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setDebouncedClickListener(this.mboundView8, this.mCallback9);
            this.termsBinding.setClickListener(this.mCallback10);
        }

        if ((dirtyFlags & 0x141L) != 0L) {
            // termsBinding receives both the title and the back-click listener.
            this.termsBinding.setTitle(toolbarTitleString);
        }

        if ((dirtyFlags & 0x1d0L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, targetNameMerchant);
        }

        // The includes get their values first, then run their own pending bindings in this same
        // pass.
        executeBindingsOn(this.termsBinding);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView7);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of the three includes is dirty.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.termsBinding.hasPendingBindings()) {
            return true;
        } else if (this.mboundView4.hasPendingBindings()) {
            return true;
        } else {
            return this.mboundView7.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone triggers every branch because each mask contains it. The three
            // includes are invalidated too.
            this.mDirtyFlags = 256L;
        }

        this.termsBinding.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView7.invalidateAll();
        this.requestRebind();
    }

    static {
        // Slot 0 (the root) includes the toolbar into slot 5 and the divider into slot 7, and slot
        // 1 includes the money-amount layout into slot 6. These are the indices the constructor
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar", "item_big_divider_line"}, new int[]{5, 7}, new int[]{R.layout.layout_common_service_toolbar, R.layout.item_big_divider_line});
        sIncludes.setIncludes(1, new String[]{"layout_new_money_amount"}, new int[]{6}, new int[]{R.layout.layout_new_money_amount});
        sViewsWithIds = null;
    }

    /**
     * Forwards afterTextChanged to the activity last given to bind. One instance per binding is
     * kept and rebound.
     */
    public static class ActivityTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private KHQRTransferActivity mActivity;

        public ActivityTextWatcher() {
        }

        @Nullable
        public KhqrTransferBinding2.ActivityTextWatcher bind(@Nullable KHQRTransferActivity v) {
            this.mActivity = v;
            // A null result for a null activity leaves the edit text with no after-text callback.
            return v == null?null:this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mActivity.afterTextChanged(editable);
        }
    }
}

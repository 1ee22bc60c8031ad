/*
 * Connects the edit-transfer layout to a KHQRTransferActivity. The activity's observable title,
 * expiration notice, image resource, continue-enabled flag, merchant name and money-amount handler
 * are copied into views and into two included bindings. setActivity, or a change in any registered
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-registers each observable it reads so later changes reach onFieldChange, and
 * updates only the views whose mask overlaps the dirty bits. Clicks return through ClickListener
 * ids to onClick, and text edits go through ActivityTextWatcher, both reaching the activity only
 * when it is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank.KHQRTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class KhqrEditTransferBinding extends KhqrTransferFullBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * The ids given to these listeners in the constructor (2, 3, 1) choose the case that runs in
     * onClick.
     */
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Created on the first rebind that has an activity, then rebound to each later activity
     * instead of being recreated.
     */
    @Nullable
    private KhqrEditTransferBinding.ActivityTextWatcher mActivityWatcher;
    /**
     * Bits 1 to 128 mark changes in the observables with local ids 0 to 7. Bit 256 marks a new
     * activity, 512 a change of field 47 on the target-information handler, and 1024 a full
     * rebind.
     */
    private long mDirtyFlags;

    public KhqrEditTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the static tables: 0 is the root, 1 to 5 are the tagged views, 6 is
        // the toolbar include, 7 is the money-amount include and 8 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KhqrEditTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 8 is the number of local observable ids, 0 to 7, that onFieldChange dispatches.
        super(bindingComponent, root, 8, (FrameLayout) bindings[8], (MoneyAmountBinding2) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (ToolbarBinding) bindings[6], (TextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll at the end narrows it to bit 1024.
        this.mDirtyFlags = -1L;
        // Makes the included binding a child of this one, so it is invalidated and executed along
        // with it.
        this.setContainedBinding(this.gxBinding);
        this.layout1.setTag(null);
        this.mboundView5 = (EditText) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[5];
        this.mboundView7.setTag(null);
        this.layout2.setTag(null);
        this.setContainedBinding(this.sqBinding);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 1);
        // This runs last because it requests a rebind that reads every field assigned above.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each handler turns a change into
        // its own dirty bit and returns true so that a rebind is requested.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbarTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeTargetInformation((LayoutTargetInformationHandler) object, fieldId);
            case 3:
                return this.onChangeExpirationNotice((ObservableField) object, fieldId);
            case 4:
                return this.onChangeImageEditText((ObservableInt) object, fieldId);
            case 5:
                return this.onChangeContinueEnabled((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeMoneyAmountHandler((LayoutKHQRMoneyAmountHandler) object, fieldId);
            case 7:
                return this.onChangeMoneyAmountBinding((MoneyAmountBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ObservableField, int fieldId) {
        // fieldId 0 means the whole observable changed, and any other property id is ignored.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeTargetInformation(LayoutTargetInformationHandler LayoutTargetInformationHandler, int fieldId) {
        // A change of field 47 alone sets bit 512, which is in mask 0x704, so the merchant name is
        // still re-read.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeExpirationNotice(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeImageEditText(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeContinueEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeMoneyAmountHandler(LayoutKHQRMoneyAmountHandler LayoutKHQRMoneyAmountHandler, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeMoneyAmountBinding(MoneyAmountBinding2 MoneyAmountBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is routed, to setActivity, and every other id returns false.
        if (25 == variableId) {
            this.setActivity((KHQRTransferActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(@Nullable KHQRTransferActivity Activity) {
        this.activity = Activity;
        // Bit 256 is part of every data mask in executeBindings, so a new activity makes every
        // activity-derived value be read again.
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is the toolbar back listener (mCallback2), 2 is the image beside the edit
        // text (mCallback3) and 3 is the continue text view (mCallback4). A null activity turns
        // any click into a no-op.
        switch(sourceId) {
            case 1:
                BaseTransferServiceActivity backActivity = this.activity;
                if (backActivity != null) {
                    backActivity.onBackPressed();
                }
                break;
            case 2:
                KHQRTransferActivity editActivity = this.activity;
                if(editActivity != null) {
                    editActivity.handleEditText(callbackArg_0);
                }
                break;
            case 3:
                KHQRTransferActivity continueActivity = this.activity;
                if (continueActivity != null) {
                    continueActivity.onContinueClick();
                }
                break;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        KHQRTransferActivity activity = this.activity;

        boolean continueButtonIsEnabled = false;
        String expirationNoticeString = null;
        String toolbarTitleString = null;
        String targetNameMerchant = null;
        KhqrEditTransferBinding.ActivityTextWatcher activityWatcher = null;
        int imageResource = 0;
        LayoutKHQRMoneyAmountHandler layoutMoneyAmountHandler = null;
        // Each mask selects the dirty fields that one bound value depends on
        if ((dirtyFlags & 0x77dL) != 0L) {
            // 0x501 = 1024 | 256 | 1, which is a full rebind, a new activity or a title change.
            // Registering a null observable drops the listener on the previous one.
            if ((dirtyFlags & 0x501L) != 0L) {
                ObservableField<String> toolbarTitle = null;
                if (activity != null) {
                    toolbarTitle = activity.getToolbarTitle();
                }
                this.updateRegistration(0, toolbarTitle);
                if (toolbarTitle != null) {
                    toolbarTitleString = toolbarTitle.get();
                }
            }

            // 0x704 = 1024 | 512 | 256 | 4, so the merchant name is re-read on a handler change or
            // a field-47 change.
            if ((dirtyFlags & 0x704L) != 0L) {
                LayoutTargetInformationHandler targetInformationHandler = null;
                if (activity != null) {
                    targetInformationHandler = activity.getTargetInformationHandler();
                }
                this.updateRegistration(2, targetInformationHandler);
                if (targetInformationHandler != null) {
                    targetNameMerchant = targetInformationHandler.getNameMerchant();
                }
            }

            if ((dirtyFlags & 0x508L) != 0L) {
                ObservableField<String> expirationNotice = null;
                if (activity != null) {
                    expirationNotice = activity.getExpirationNotice();
                }
                this.updateRegistration(3, expirationNotice);
                if (expirationNotice != null) {
                    expirationNoticeString = expirationNotice.get();
                }
            }

            // With no activity or no ObservableInt, imageResource stays 0, and that 0 is still
            // passed to the image adapter.
            if ((dirtyFlags & 0x510L) != 0L) {
                ObservableInt imageEditText = null;
                if (activity != null) {
                    imageEditText = activity.getImageEditText();
                }
                this.updateRegistration(4, imageEditText);
                if (imageEditText != null) {
                    imageResource = imageEditText.get();
                }
            }

            if ((dirtyFlags & 0x520L) != 0L) {
                ObservableBoolean shouldEnableContinueButton = null;
                if (activity != null) {
                    shouldEnableContinueButton = activity.getShouldEnableContinueButton();
                }
                this.updateRegistration(5, shouldEnableContinueButton);
                if (shouldEnableContinueButton != null) {
                    continueButtonIsEnabled = shouldEnableContinueButton.get();
                }
            }

            // The handler object itself is later given to the included money-amount binding, and
            // nothing is read from it here.
            if ((dirtyFlags & 0x540L) != 0L) {
                if (activity != null) {
                    layoutMoneyAmountHandler = activity.getLayoutMoneyAmountHandler();
                }
                this.updateRegistration(6, layoutMoneyAmountHandler);
            }

            // 0x500 has no observable bit, so the watcher changes only with the activity or on a
            // full rebind.
            if ((dirtyFlags & 0x500L) != 0L && activity != null) {
                if (this.mActivityWatcher == null) {
                    this.mActivityWatcher = new KhqrEditTransferBinding.ActivityTextWatcher();
                }
                activityWatcher = this.mActivityWatcher.bind(activity);
            }
        }

        // The view writes use the same masks as the reads, so a view is only touched when its
        // value was just recomputed.
        if ((dirtyFlags & 0x540L) != 0L) {
            this.gxBinding.setHandler(layoutMoneyAmountHandler);
        }

        if ((dirtyFlags & 0x508L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, expirationNoticeString);
        }

        if ((dirtyFlags & 0x500L) != 0L) {
            // Only the after-text callback is set. With a null activity activityWatcher is null,
            // and no callback is attached.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, activityWatcher, null);
        }

        if ((dirtyFlags & 0x510L) != 0L) {
            ImageBindingAdapter.setImageResource(this.mboundView6, imageResource);
        }

        // The click listeners do not depend on any data, so they are attached only on a full
        // rebind (bit 1024).
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.setDebouncedClickListener(this.mboundView6, this.mCallback3);
            BindingAdapters.setDebouncedClickListener(this.mboundView7, this.mCallback4);
            this.sqBinding.setClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 0x520L) != 0L) {
            this.mboundView7.setEnabled(continueButtonIsEnabled);
        }

        if ((dirtyFlags & 0x501L) != 0L) {
            this.sqBinding.setTitle(toolbarTitleString);
        }

        if ((dirtyFlags & 0x704L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, targetNameMerchant);
        }

        // The included bindings received their values above and now run their own pending bindings
        // within the same pass.
        executeBindingsOn(this.sqBinding);
        executeBindingsOn(this.gxBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding has dirty flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.sqBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.gxBinding.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 alone is enough because every mask in executeBindings contains it. The
            // included bindings are invalidated as well.
            this.mDirtyFlags = 1024L;
        }

        this.sqBinding.invalidateAll();
        this.gxBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        // Slot 0 (the root) includes the toolbar layout into slot 6, and slot 1 includes the
        // money-amount layout into slot 7. The container id maps to slot 8, which gives the
        // indices the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{6}, new int[]{R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_new_money_amount"}, new int[]{7}, new int[]{R.layout.layout_new_money_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
    }

    /**
     * Forwards afterTextChanged to whichever activity was last passed to bind.
     */
    public static class ActivityTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private KHQRTransferActivity mActivity;

        public ActivityTextWatcher() {
        }

        @Nullable
        public KhqrEditTransferBinding.ActivityTextWatcher bind(@Nullable KHQRTransferActivity v) {
            this.mActivity = v;
            // Returning null for a null activity lets executeBindings leave the edit text without
            // a watcher.
            return v == null?null:this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mActivity.afterTextChanged(editable);
        }
    }
}

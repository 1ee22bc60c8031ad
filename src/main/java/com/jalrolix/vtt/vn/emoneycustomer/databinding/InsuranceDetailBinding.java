/*
 * Binds the insurance detail screen's views to an InsuranceDetailActivity held in mActivity. The
 * activity supplies the amount text, the toolbar title and the action button's enabled state, and
 * three clickable views forward their clicks to it. Setters and observable-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and updates just the views whose mask matches. Ten included divider-line bindings follow
 * this binding through invalidateAll, hasPendingBindings and executeBindings, and clicks come back
 * through onClick, which routes ClickListener ids 1 to 3 to activity methods.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InsuranceDetailBinding extends InsuranceDetailActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Describes the included layouts: eight item_divider_line layouts inside the view at index 5
     * and two inside index 7. Their bindings land at indexes 8 to 17 of the array built by
     * mapBindings, which are the entries the constructor casts to dividerLine1 to dividerLine10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 18 to 36, so mapBindings can
     * place them in the bindings array. The slot count of 37 used in sIncludes and mapBindings
     * covers indexes 0 to 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView toolbarTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final IntegerValueBinding dividerLine1;
    @NonNull
    private final IntegerValueBinding dividerLine2;
    @NonNull
    private final IntegerValueBinding dividerLine3;
    @NonNull
    private final IntegerValueBinding dividerLine4;
    @NonNull
    private final IntegerValueBinding dividerLine5;
    @NonNull
    private final IntegerValueBinding dividerLine6;
    @NonNull
    private final IntegerValueBinding dividerLine7;
    @NonNull
    private final IntegerValueBinding dividerLine8;
    @NonNull
    private final IntegerValueBinding dividerLine9;
    @NonNull
    private final IntegerValueBinding dividerLine10;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback282;
    /**
     * Each listener is a ClickListener whose source id is fixed in the constructor, not implied by
     * the field name. mCallback1 has id 1 (back), mCallback362 has id 2 (show more) and
     * mCallback282 has id 3 (pay). All are created once and attached only on a full invalidate.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback362;

    /**
     * Pending-work bits, always read and written under synchronized(this): 0x1 toolbarTitle, 0x2
     * shouldEnableContinueButton, 0x4 activity and 0x8 invalidate all. The starting value -1 marks
     * every bit until the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(5,
                new String[]{"item_divider_line", "item_divider_line", "item_divider_line", "item_divider_line", "item_divider_line", "item_divider_line", "item_divider_line", "item_divider_line"},
                new int[]{8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        sIncludes.setIncludes(7,
                new String[]{"item_divider_line", "item_divider_line"},
                new int[]{16, 17},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.toolbarTitleLayout, 18);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.buttonLayout, 19);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.showMoreLayoutDetail, 20);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageShowMore, 21);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.claimButton, 22);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.prevoirLayout, 23);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageText, 24);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.nameInsuranceText, 25);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.descriptionText, 26);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.requestIdText, 27);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.packageText, 28);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.packageTypeText, 29);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.customerText, 30);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.contractPhoneText, 31);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.idNumberText, 32);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.statusText, 33);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.requestDate, 34);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.approveDate, 35);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 36);
    }


    /**
     * Builds the binding from an already inflated root. mapBindings walks the view tree into a
     * 37-slot array using sIncludes and sViewsWithIds, and the private constructor picks views and
     * included bindings out of it by index.
     */
    public InsuranceDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private InsuranceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the parent is the number of observable slots this binding registers. It
        // matches the two cases in onFieldChange and the updateRegistration calls with ids 0 and
        // 1.
        super(bindingComponent, root, 2
                // Views
                , (android.widget.TextView) bindings[6]
                // activity.amount()
                , (android.widget.TextView) bindings[35]
                // approveDate
                , (android.widget.LinearLayout) bindings[19]
                // buttonLayout
                , (android.widget.Button) bindings[22]
                // claimButton
                , (android.widget.FrameLayout) bindings[36]
                // container
                , (android.widget.TextView) bindings[31]
                // contractPhoneText
                , (android.widget.TextView) bindings[30]
                // customerText
                , (android.widget.TextView) bindings[26]
                // descriptionText
                , (android.widget.TextView) bindings[32]
                // idNumberText
                , (android.widget.ImageView) bindings[21]
                // imageShowMore
                , (android.widget.ImageView) bindings[24]
                // imageText
                , (android.widget.ImageView) bindings[1]
                // imageView
                , (android.widget.TextView) bindings[25]
                // nameInsuranceText
                , (android.widget.TextView) bindings[28]
                // packageText
                , (android.widget.TextView) bindings[29]
                // packageTypeText
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.Button) bindings[4]
                // payButton
                , (android.widget.LinearLayout) bindings[23]
                // prevoirLayout
                , (android.widget.TextView) bindings[34]
                // requestDate
                , (android.widget.TextView) bindings[27]
                // requestIdText
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[20]
                // showMoreLayoutDetail
                , (android.widget.TextView) bindings[33]
                // statusText
                , (android.widget.RelativeLayout) bindings[18]
                // toolbarTitleLayout
        );
        // Clears the lookup tags that mapBindings read to find bound views, now that the views are
        // held in fields.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        this.toolbarTitle.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.dividerLine1 = (IntegerValueBinding) bindings[8];
        // Registering each included divider binding as contained ties it to this binding, so it is
        // refreshed together with it in invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.dividerLine1);
        this.dividerLine2 = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.dividerLine2);
        this.dividerLine3 = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerLine3);
        this.dividerLine4 = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.dividerLine4);
        this.dividerLine5 = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.dividerLine5);
        this.dividerLine6 = (IntegerValueBinding) bindings[13];
        setContainedBinding(this.dividerLine6);
        this.dividerLine7 = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.dividerLine7);
        this.dividerLine8 = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.dividerLine8);
        this.dividerLine9 = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.dividerLine9);
        this.dividerLine10 = (IntegerValueBinding) bindings[17];
        setContainedBinding(this.dividerLine10);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback282 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback362 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Must run after the listeners exist, because the first pass it schedules carries bit 0x8,
        // and that bit is what attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing it in. 0x8 lies inside every mask
     * executeBindings tests (0xc, 0xd, 0xe and 0x8), so one pass refreshes all views and
     * reattaches the listeners. Each divider binding is then invalidated too before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        dividerLine1.invalidateAll();
        dividerLine2.invalidateAll();
        dividerLine3.invalidateAll();
        dividerLine4.invalidateAll();
        dividerLine5.invalidateAll();
        dividerLine6.invalidateAll();
        dividerLine7.invalidateAll();
        dividerLine8.invalidateAll();
        dividerLine9.invalidateAll();
        dividerLine10.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own bits are set or if any of the ten divider bindings still
     * has work. Own flags are read under the same lock the setters use, and the dividers are
     * checked in order, with the first pending one ending the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dividerLine1.hasPendingBindings()) {
            return true;
        }
        if (dividerLine2.hasPendingBindings()) {
            return true;
        }
        if (dividerLine3.hasPendingBindings()) {
            return true;
        }
        if (dividerLine4.hasPendingBindings()) {
            return true;
        }
        if (dividerLine5.hasPendingBindings()) {
            return true;
        }
        if (dividerLine6.hasPendingBindings()) {
            return true;
        }
        if (dividerLine7.hasPendingBindings()) {
            return true;
        }
        if (dividerLine8.hasPendingBindings()) {
            return true;
        }
        if (dividerLine9.hasPendingBindings()) {
            return true;
        }
        if (dividerLine10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 25 is handled, and it is cast to InsuranceDetailActivity, so an object of
     * another type there throws ClassCastException. Any other id returns false so the caller knows
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, then sets bit 0x4, which falls in masks 0xc, 0xd and 0xe. The next pass
     * therefore re-reads the amount, title and button state but does not reattach listeners (0x8
     * only). A null activity is accepted: the title gets null text, the button becomes disabled
     * and clicks do nothing.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot given there: 0 for the toolbar title field and 1 for the continue-button flag. A true
     * result asks for a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeShouldEnableContinueButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all), which ObservableField sends from set, marks bit 0x1.
     * Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which only mask 0xe tests. The button's enabled state is then refreshed
     * without touching the text views.
     */
    private boolean onChangeShouldEnableContinueButton(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    private void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.onBackPressed()
        activityJavaLangObjectNull = (activity) != (null);
        // Handles id 1 (imageView) by calling onBackPressed. The activity is read once into a
        // local, so the null check and the call see the same reference even if setActivity runs
        // between them. The click is dropped when no activity is set.
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    /**
     * Handles id 2 (mboundView3) by calling onClickShowMore, using the same local read and null
     * check, so the click is dropped without an activity.
     */
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity activity = this.mActivity;
        // activity.onClickShowMore()
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickShowMore();
        }

    }

    /**
     * Handles id 3 (actionButton) by calling onclickPayInsurance. Because mActivity is read at
     * click time, a listener attached earlier still reaches the latest activity.
     */
    private void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity activity = this.mActivity;
        // activity.onclickPayInsurance()
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onclickPayInsurance();
        }
    }

    /**
     * Single entry point for all three ClickListener objects: the id given at construction picks
     * the handler (1 back, 2 show more, 3 pay). An unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and leads to another pass instead of being lost. Example: if only the title field
     * changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are
     * zero, so only toolbarTitle's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // x_usd formatted with activity.amount()
        java.lang.String activityGetAmountJavaLangObjectNullActivityGetAmountStringXUsdX = null;
        // activity.amount()
        java.lang.String activityGetAmount = null;
        // activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityObservableFieldToolbarTitle = null;
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitle = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity activity = this.mActivity;
        // activity.shouldEnableContinueButton
        androidx.databinding.ObservableBoolean activityShouldEnableContinueButton = null;
        // activity.shouldEnableContinueButton.get()
        boolean activityShouldEnableContinueButton1 = false;

        // 0xf covers every bit, so all reads are skipped when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // The amount text depends only on the activity (0x4) or a full invalidate (0x8). With
            // no activity, the x_usd string is still formatted, with a null amount argument.
            if ((dirtyFlags & 0xcL) != 0) {
                if (activity != null) {
                    // read activity.amount()
                    activityGetAmount = activity.amount();
                }
                // read x_usd(activity.amount())
                activityGetAmountJavaLangObjectNullActivityGetAmountStringXUsdX = this.titleText.getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, activityGetAmount);
            }
            // Re-registers the current title field in slot 0, so later changes of that field
            // object report back through onFieldChange. A null field leaves activityToolbarTitle
            // null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.toolbarTitle
                    activityObservableFieldToolbarTitle = activity.getToolbarTitle();
                }
                updateRegistration(0, activityObservableFieldToolbarTitle);

                if (activityObservableFieldToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitle = activityObservableFieldToolbarTitle.get();
                }
            }
            // Same pattern for slot 1. The flag stays false when the activity or the field is
            // null, which disables the button further down.
            if ((dirtyFlags & 0xeL) != 0) {
                if (activity != null) {
                    // read activity.shouldEnableContinueButton
                    activityShouldEnableContinueButton = activity.getShouldEnableContinueButton();
                }
                updateRegistration(1, activityShouldEnableContinueButton);

                if (activityShouldEnableContinueButton != null) {
                    // read activity.shouldEnableContinueButton.get()
                    activityShouldEnableContinueButton1 = activityShouldEnableContinueButton.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityGetAmountJavaLangObjectNullActivityGetAmountStringXUsdX);
        }
        // Listeners never change, so they are attached only on a full invalidate, including the
        // first pass from the constructor. imageView goes to back (id 1), mboundView3 to show more
        // (id 2) and actionButton to pay (id 3), each through the debounced adapter.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, mCallback1);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView3, mCallback362);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.actionButton, mCallback282);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, activityToolbarTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setEnabled(activityShouldEnableContinueButton1);
        }
        // Included divider bindings run after this binding's own views are set.
        executeBindingsOn(dividerLine1);
        executeBindingsOn(dividerLine2);
        executeBindingsOn(dividerLine3);
        executeBindingsOn(dividerLine4);
        executeBindingsOn(dividerLine5);
        executeBindingsOn(dividerLine6);
        executeBindingsOn(dividerLine7);
        executeBindingsOn(dividerLine8);
        executeBindingsOn(dividerLine9);
        executeBindingsOn(dividerLine10);
    }

    // dirtyFlags
    /* flag mapping
        flag 0 (0x1L): activity.toolbarTitle
        flag 1 (0x2L): activity.shouldEnableContinueButton
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
     */
}

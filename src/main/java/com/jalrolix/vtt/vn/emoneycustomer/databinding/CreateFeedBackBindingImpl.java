/*
 * Connects a CreateFeedBackActivity to its layout. The activity's toolbar title, confirm-button
 * enabled state and Keyword object flow into an included toolbar, a button and two text inputs,
 * and text typed into those inputs flows back into the Keyword. Each source of change sets one bit
 * in mDirtyFlags, through setActivity or through onFieldChange callbacks from registered
 * observables, and requestRebind later runs executeBindings, which snapshots the bits and re-reads
 * and pushes only the affected values. Clicks reach onClick with a source id and are forwarded to
 * the activity. The constructor's invalidateAll call must run before the first pass so that the
 * text watchers and click listeners get installed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits used throughout: 0x1 toolbar title observable, 0x2 included toolbar binding, 0x4
 * confirm-button observable, 0x8 Keyword as a whole, 0x10 activity variable, 0x20 Keyword msisdn,
 * 0x40 Keyword content, 0x80 full invalidation.
 */
public class CreateFeedBackBindingImpl extends CreateFeedBackActivityBinding  implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in all: slot 0 is the root layout, and it includes the
        // common toolbar layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {4},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        // Null means mapBindings collects no extra views by resource id alone, only the tagged and
        // included ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mConfirmButton;
    /**
     * Both listeners are ClickListener instances built in the constructor with source ids 2
     * (continue) and 1 (back), and onClick uses that id to tell them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mContinueClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mContentListener = new androidx.databinding.InverseBindingListener() {
        // The text watcher on titleInput calls this after each edit. It copies the current text
        // into activity.keyword.content, so titleInput is the view two-way bound to content. If
        // the activity or its Keyword is null, the edit stays in the view and is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of activity.keyword.content
            //         is activity.getKeyword().setContent(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // activity.keyword
            com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity.Keyword activityKeyword = null;
            // activity
            com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity activity = CreateFeedBackBindingImpl.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.keyword != null
            boolean activityKeywordJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // The Keyword is re-read on every edit rather than cached, so it always follows
                // whatever object the activity currently returns.
                activityKeyword = activity.getKeyword();

                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                if (activityKeywordJavaLangObjectNull) {




                    // If the Keyword notifies field 9 here, onChangeKeyword marks 0x40, and the
                    // next pass sets titleInput to the text it already holds.
                    activityKeyword.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mMsisdnListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the content listener, but for contentInput, which is two-way bound to
        // activity.keyword.msisdn.
        @Override
        public void onChange() {
            // Inverse of activity.keyword.msisdn
            //         is activity.getKeyword().setMsisdn(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // activity.keyword
            com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity.Keyword activityKeyword = null;
            // activity
            com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity activity = CreateFeedBackBindingImpl.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.keyword != null
            boolean activityKeywordJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityKeyword = activity.getKeyword();

                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                if (activityKeywordJavaLangObjectNull) {




                    activityKeyword.setMsisdn(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stateful
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a five-element array ordered by binding index,
     * and the private constructor then unpacks it.
     */
    public CreateFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreateFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the localFieldId cases 0 to 3 in
        // onFieldChange. Array index 2 is titleInput, 1 is contentInput, 0 is the root
        // LinearLayout and 4 is the toolbar binding.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[4]
            );
        // The binding tags were only needed by mapBindings to find the views, and here they are
        // removed from the views.
        this.titleInput.setTag(null);
        this.contentInput.setTag(null);
        this.mConfirmButton = (android.widget.Button) bindings[3];
        this.mConfirmButton.setTag(null);
        this.layoutRoot.setTag(null);
        // Marks the toolbar binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // listeners
        mContinueClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mBackClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs last so that every field read by executeBindings, including both click listeners,
        // is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 alone is enough because every mask tested
                // in executeBindings includes 0x80, so the next pass recomputes all values and
                // installs the listeners. The initial -1 is replaced here during construction.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the included toolbar still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for activity. Any other id leaves the binding untouched and
        // returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Only 0x10 is set, but every value mask includes 0x10. A new activity therefore
            // refreshes the title, the button state and both inputs, and the registrations move to
            // the new activity's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the toolbar title, 2 the
        // confirm-button state, 3 the Keyword, and slot 1 maps to the toolbar binding. Returning
        // true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEnableConfirmButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeKeyword((com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity.Keyword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ObservableToolbarTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id on the title observable
        // is ignored and returns false.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableConfirmButton(androidx.databinding.ObservableBoolean ObservableEnableConfirmButton, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyword(com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity.Keyword Keyword, int fieldId) {
        // A whole-Keyword change marks 0x8, which both text masks include, so both inputs are
        // refreshed. A single-field change marks only its own bit: field 45 sets 0x20 and
        // refreshes contentInput alone.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // msisdn changed
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // content changed
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitleGet = null;
        // activity.enableConfirmButton
        androidx.databinding.ObservableBoolean activityEnableConfirmButton = null;
        // activity.keyword
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity.Keyword activityKeyword = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity activity = this.activity;
        // activity.keyword.content
        java.lang.String activityKeywordContent = null;
        // activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity.enableConfirmButton.get()
        boolean activityEnableConfirmButtonGet = false;
        // activity.keyword.msisdn
        java.lang.String activityKeywordMsisdn = null;
        // activity.keyword != null
        boolean activityKeywordJavaLangObjectNull = false;

        // 0xfd is every bit except 0x2. A change inside the toolbar binding alone skips all reads
        // here, and only the child's own pass runs.
        if ((dirtyFlags & 0xfdL) != 0) {



                // 0x91 is full invalidation, a new activity or a title change.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (activity != null) {
                            // read activity.toolbarTitle
                            activityToolbarTitle = activity.getToolbarTitle();
                        }
                        // updateRegistration moves slot 0's listener to the current title
                        // observable, or removes it when the activity or its title is null.
                        // Without this, later set calls on the title would never reach
                        // onChangeToolbarTitle.
                        updateRegistration(0, activityToolbarTitle);

                        if (activityToolbarTitle != null) {
                            // read activity.toolbarTitle.get()
                            activityToolbarTitleGet = activityToolbarTitle.get();
                        }
                }
                // 0x94 is invalidation, a new activity or a change to the enable flag. With no
                // activity the flag stays false, so the button is disabled.
                if ((dirtyFlags & 0x94L) != 0) {

                        if (activity != null) {
                            // read activity.enableConfirmButton
                            activityEnableConfirmButton = activity.getEnableConfirmButton();
                        }
                        updateRegistration(2, activityEnableConfirmButton);

                        if (activityEnableConfirmButton != null) {
                            // read activity.enableConfirmButton.get()
                            activityEnableConfirmButtonGet = activityEnableConfirmButton.get();
                        }
                }
                // 0xf8 covers any Keyword-related bit. Example: an msisdn notification sets 0x20,
                // so this block runs and the 0xb8 read runs, while the 0xd8 read is skipped and
                // titleInput is left untouched.
                if ((dirtyFlags & 0xf8L) != 0) {

                        if (activity != null) {
                            // read activity.keyword
                            activityKeyword = activity.getKeyword();
                        }
                        // Registering the Keyword in slot 3 is what lets its field notifications
                        // 45 and 9 reach onChangeKeyword.
                        updateRegistration(3, activityKeyword);

                        activityKeywordJavaLangObjectNull = (activityKeyword) != (null);

                        if ((dirtyFlags & 0xd8L) != 0) {

                                if (activityKeywordJavaLangObjectNull) {
                                    // read activity.keyword.content
                                    activityKeywordContent = activityKeyword.getContent();
                                }
                        }
                        if ((dirtyFlags & 0xb8L) != 0) {

                                if (activityKeywordJavaLangObjectNull) {
                                    // read activity.keyword.msisdn
                                    activityKeywordMsisdn = activityKeyword.getMsisdn();
                                }
                        }
                }
        }
        // A null activity or Keyword leaves activityKeywordContent null, so titleInput is given
        // null text.
        if ((dirtyFlags & 0xd8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, activityKeywordContent);
        }
        // This runs only on full invalidation. Watchers and click listeners are installed once,
        // not on every data change, so each input keeps a single watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mContentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mMsisdnListener);
            // Confirm uses source id 2 and the toolbar's back action uses source id 1, and both
            // end in onClick below.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mConfirmButton, mContinueClickListener);
            this.toolbarInclude.setClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0xb8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, activityKeywordMsisdn);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The button follows enableConfirmButton, and it is also disabled when the activity or
            // the observable is null.
            this.mConfirmButton.setEnabled(activityEnableConfirmButtonGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.toolbarInclude.setTitle(activityToolbarTitleGet);
        }
        // Runs the toolbar's own pending bindings after its title and click listener were set in
        // this pass.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read at click time, so a click before setActivity, or after the activity
        // is cleared, does nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onContinueClick();
                }
                break;
            }

            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}

/*
 * Binds a ServicesPaymentActivity to the service payment screen: the toolbar title and
 * contentFrame visibility, a two-way keyword EditText, the result list's adapter and two debounced
 * click targets. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-reads only the activity values whose bits
 * are set, then pushes them to the views. Typing flows back through keywordChangedListener into
 * activity.keyword.data, and clicks return through onClick into the activity, which is looked up
 * at event time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.adapter.ServicePaymentAdapter;

public class ServicesPaymentBindingImpl extends ServicesPaymentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container view is looked up by id; it fills slot 7 of the eight slots
        // mapBindings returns.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 7);
    }

    private final androidx.recyclerview.widget.RecyclerView resultRecyclerView;
    private final android.widget.EditText keywordEditText;
    private final android.widget.TextView titleText;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener customServiceClickListener;
    // Writes the edited text back to activity.keyword.data
    private androidx.databinding.InverseBindingListener keywordChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordEditText);
            com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity activity = ServicesPaymentBindingImpl.this.activity;
            boolean activityJavaLangObjectNull = false;
            com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity.Keyword activityKeyword = null;
            boolean activityKeywordJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityKeyword = activity.getKeyword();

                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                if (activityKeywordJavaLangObjectNull) {

                    // If setData raises a change on the keyword, onActivityKeyword marks 0x8 and
                    // the next pass pushes the same text back into the EditText.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so this round trip stops there.
                    activityKeyword.setData(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1 toolbarTitle, 0x2 keyword, 0x4 activity, 0x8 keyword.data, 0x10 everything,
    // 0x20 / 0x40 toolbar title not empty / empty
    private long mDirtyFlags = -1L;

    public ServicesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServicesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots this binding uses: slot 0 for the toolbar title
        // field and slot 1 for the keyword, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[2], (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[0]);

        // Clears the tag that mapBindings used to find each view; the same is done for every bound
        // view below.
        this.contentFrame.setTag(null);

        this.logoImage.setTag(null);

        this.leftPanel.setTag(null);

        this.keywordEditText = (android.widget.EditText) bindings[3];
        this.keywordEditText.setTag(null);

        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);

        this.resultRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.resultRecyclerView.setTag(null);

        this.rightPanel.setTag(null);

        setRootTag(root);
        // Each listener carries a source id, 1 for the logo image and 2 for the left panel, and
        // onClick switches on that id.
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        customServiceClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x10 rather than OR-ing makes the next pass do everything. 0x10 is
            // inside every mask checked in executeBindings, so all values are re-read and the
            // listeners attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 25, the activity variable, is accepted; other ids return false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x4 is part of the title, adapter and keyword masks, so swapping the activity
            // re-reads all three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings: 0 for the
        // toolbar title, 1 for the keyword.
        switch (localFieldId) {
            case 0:
                return onActivityToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onActivityKeyword((com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity.Keyword) object, fieldId);
        }
        return false;
    }

    private boolean onActivityToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ActivityToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivityKeyword(com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity.Keyword ActivityKeyword, int fieldId) {
        // fieldId 0 marks the whole keyword dirty (0x2) and fieldId 12 marks only its data (0x8).
        // Both fall inside the 0x1e mask, so they lead to the same re-read of keyword and data.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTextString_data = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity.Keyword activityKeyword = null;
        java.lang.String activityToolbarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        ServicePaymentAdapter activityAdapter = null;
        boolean javaLangObjectNullActivityToolbarTitleGetBoolean = false;
        // 0x1f covers all five input bits; the 0x20/0x40 bits are only ever added to the local
        // copy below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is everything, activity or toolbar title, so the title is re-read on full
            // invalidation, when the activity is replaced or when its title field notifies.
            if ((dirtyFlags & 0x15L) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Moves observation slot 0 onto the current title field, so its later changes
                // reach onActivityToolbarTitle; with a null activity nothing is observed in that
                // slot.
                updateRegistration(0, activityToolbarTitle);

                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }

                // read TextUtils.isEmpty(activity.toolbarTitle.get())
                javaLangObjectNullActivityToolbarTitleGetBoolean = android.text.TextUtils.isEmpty(activityToolbarTitleGet);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (javaLangObjectNullActivityToolbarTitleGetBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // The adapter is not observed, so it is re-read only when the activity is replaced or
            // everything is invalidated (0x14).
            if ((dirtyFlags & 0x14L) != 0) {

                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }
            }
            // 0x1e is everything, keyword data, activity or keyword object; any of these re-reads
            // the keyword and its data.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (activity != null) {
                    // read activity.keyword
                    activityKeyword = activity.getKeyword();
                }
                // Moves slot 1 onto the current keyword object so its notifications arrive in
                // onActivityKeyword.
                updateRegistration(1, activityKeyword);

                if (activityKeyword != null) {
                    // read activity.keyword.data
                    javaLangStringTextString_data = activityKeyword.getData();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Visibility runs against the title. Example: the title "Pay" is non-empty, so
            // contentFrame is GONE, while a null or "" title makes it VISIBLE; the title text is
            // set in either case.
            this.contentFrame.setVisibility((javaLangObjectNullActivityToolbarTitleGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityToolbarTitleGet);
        }
        // Listeners are attached only on full invalidation (0x10), which the constructor sets for
        // the first pass. They look up the activity when clicked, so replacing the activity needs
        // no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached listeners

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.logoImage, backClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.leftPanel, customServiceClickListener);
            // Only the inverse listener is installed, so each text change reaches
            // keywordChangedListener and from there the activity's keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordChangedListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs when the keyword object or its data changed; a null keyword pushes null text
            // into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordEditText, javaLangStringTextString_data);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null activity passes a null adapter to the list.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.resultRecyclerView, activityAdapter);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 goes back and id 2 opens the custom service; with no activity set either click is
        // dropped, and other ids are ignored.
        switch (sourceId) {
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onCustomServiceOnClick();
                }
                break;
            }
        }
    }
}

/*
 * Binds a SearchLocationActivity to a search screen with two-way text. The activity's
 * search-content observable fills the EditText and also decides whether the back icon is shown.
 * Edits flow back into the observable through an inverse listener attached once as a text watcher.
 * A pick-location flag sets the visibility of the result layout. Taps on the clear and back icons
 * return through onClick with source ids 1 and 2. Dirty bits are 0x1 for the pick-location flag,
 * 0x2 for search content, 0x4 for the activity and 0x8 for a full invalidate.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class SearchLocationActivityBinding extends SearchLocationBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views found only by their id take slots 5 to 8 of the 9
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.toolbar, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.flLayoutMap, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnPickLocation, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rvSearchResult, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mcallback7;
    private final android.view.View.OnClickListener mcallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchContentInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text of searchEditText back into activity.getSearchContent()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // activity
            com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity activity = SearchLocationActivityBinding.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.searchContent != null
            boolean activitySearchContentJavaLangObjectNull = false;

            // With no activity or no searchContent observable, the typed text is not stored
            // anywhere.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                // read activity.searchContent
                androidx.databinding.ObservableField<java.lang.String> activitySearchContent = activity.getSearchContent();

                activitySearchContentJavaLangObjectNull = (activitySearchContent) != (null);
                if (activitySearchContentJavaLangObjectNull) {

                    activitySearchContent.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public SearchLocationActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private SearchLocationActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the layout tags by which mapBindings found these views.
        this.backIcon.setTag(null);
        this.searchEditText.setTag(null);
        this.clearIcon.setTag(null);
        this.resultLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mcallback7 = new ClickListener(this, 1);
        this.mcallback8 = new ClickListener(this, 2);
        // Runs last, after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe and in the listener test, so the next pass
                // rereads everything and attaches the listeners and the text watcher.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is taken; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new activity rereads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id used in updateRegistration: 0 for the pick-location flag and
        // 1 for the search content.
        switch (localFieldId) {
            case 0 :
                return onChangeShowButtonPickLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowButtonPickLocation(androidx.databinding.ObservableBoolean ShowButtonPickLocation, int fieldId) {
        // Only the whole-object notice (field id 0), which set sends, marks the field dirty; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContent(androidx.databinding.ObservableField<java.lang.String> SearchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity activity = this.activity;

        switch(sourceId) {
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.clearSearch();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so edits made during the pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchContentGet = null;
        int searchContentIsEmptySearchContentGetViewGONEViewVISIBLE = 0;
        int showButtonPickLocationViewVISIBLEViewGONE = 0;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity activity = this.activity;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8. A pass started only by a text change (0x2) skips rereading
            // the flag.
            if ((dirtyFlags & 0xdL) != 0) {
                // activity.isShowButtonPickLocation()
                androidx.databinding.ObservableBoolean activityIsShowButtonPickLocation = null;
                boolean showButtonPickLocationGet = false;
                if (activity != null) {
                    // read activity.isShowButtonPickLocation()
                    activityIsShowButtonPickLocation = activity.isShowButtonPickLocation();
                }
                // Moves the listener for local field 0 to the current observable; null drops only
                // the previous one.
                updateRegistration(0, activityIsShowButtonPickLocation);
                if (activityIsShowButtonPickLocation != null) {
                    // read activity.isShowButtonPickLocation().get()
                    showButtonPickLocationGet = activityIsShowButtonPickLocation.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(showButtonPickLocationGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read activity.isShowButtonPickLocation().get() ? View.VISIBLE : View.GONE
                showButtonPickLocationViewVISIBLEViewGONE = ((showButtonPickLocationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // activity.searchContent
                androidx.databinding.ObservableField<java.lang.String> activitySearchContent = null;
                if (activity != null) {
                    // read activity.searchContent
                    activitySearchContent = activity.getSearchContent();
                }
                updateRegistration(1, activitySearchContent);
                if (activitySearchContent != null) {
                    // read activity.searchContent.get()
                    searchContentGet = activitySearchContent.get();
                }

                // read android.text.TextUtils.isEmpty(activity.searchContent.get())
                boolean activitySearchContentJavaLangObjectNullAndroidTextTextUtilsIsEmptyActivitySearchContentGet = android.text.TextUtils.isEmpty(searchContentGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(activitySearchContentJavaLangObjectNullAndroidTextTextUtilsIsEmptyActivitySearchContentGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read android.text.TextUtils.isEmpty(activity.searchContent.get()) ? View.GONE : View.VISIBLE
                searchContentIsEmptySearchContentGetViewGONEViewVISIBLE = ((activitySearchContentJavaLangObjectNullAndroidTextTextUtilsIsEmptyActivitySearchContentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.backIcon.setVisibility(searchContentIsEmptySearchContentGetViewGONEViewVISIBLE);
            // The same pass that sets the text also sets the back icon's visibility, so the two
            // always come from one read of the observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.resultLayout.setVisibility(showButtonPickLocationViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidate, so the watcher is attached once. The three nulls leave
        // the inverse listener as the only text callback.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.backIcon, mcallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            searchContentInverseListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.clearIcon, mcallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

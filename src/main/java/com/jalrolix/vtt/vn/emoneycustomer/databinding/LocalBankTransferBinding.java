/*
 * Binds the local bank transfer screen's views to values read from LocalBankTransferActivity: the
 * toolbar title, the search hint, the keyword text and the list adapter. Setting the activity or a
 * change in one of its observables sets a dirty bit and requests a rebind. executeBindings then
 * reads only the values those bits select and pushes them into the views. The keywordCallback
 * listener goes the other way, copying text typed into the search box back into the keyword
 * object. A tap on the back image is routed through onClick to the activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

public class LocalBankTransferBinding extends ActivityLocalBankTransferBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views that have an id but no binding expression are mapped to slots 6 to 8 of the bindings
     * array; slots 0 to 5 are the bound views tagged in the layout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.layout_content, 7);
        VIEWS_WITH_IDS.put(R.id.container, 8);
    }
    private final EditText searchEdit;
    private final TextView titleText;
    private final RecyclerView recyclerView;
    private final android.view.View.OnClickListener backClickListener;
    // writes the search text back into activity.keyword.data
    private androidx.databinding.InverseBindingListener keywordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // activity.keyword.data
            String keywordData = TextViewBindingAdapter.getTextString(searchEdit);
            // activity
            LocalBankTransferActivity activity = LocalBankTransferBinding.this.activity;
            // activity.keyword
            LocalBankTransferActivity.Keyword keyword = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.keyword != null
            boolean keywordJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                keyword = activity.getKeyword();

                keywordJavaLangObjectNull = (keyword) != (null);
                if (keywordJavaLangObjectNull) {
                    keyword.setData(((java.lang.String) (keywordData)));
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1L;

    public LocalBankTransferBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the size of the bindings array, matching the six tagged views plus the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private LocalBankTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: slot 0 for
        // toolbarTitle and slot 1 for keyword.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[6]
        );
        // Clearing the layout tags after mapping leaves the view tags free for other uses.
        this.contentLayout.setTag(null);
        this.backImage.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[3];
        this.searchEdit.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // initiate view model binding listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing rather than OR-ing is enough, because 0x10 is part of every mask
                // tested in executeBindings, so all views are refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId
            , Object variable) {
        boolean variableSet = true;
            // 25 is the id of the activity variable; any other id returns false to tell the caller
            // it was not handled here.
            if (25 == variableId) {
                setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Every read mask (0x15, 0x14, 0x1e) contains 0x4, so a new activity refreshes title,
            // hint, adapter and keyword. Listeners, which sit under 0x10 only, are not set again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeKeyword((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity.Keyword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyword(com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity.Keyword Keyword, int fieldId) {
        // fieldId 0 means the whole keyword object changed, and 12 is one property of it; both
        // lead to the 0x1e block, which reloads the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity activity = this.activity;
        // adapter
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferAdapter adapter = null;
        // keyword.data
        java.lang.String keywordData = null;
        // activity.toolbarTitle.get()
        java.lang.String toolbarTitle1 = null;
        // activity.keyword
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity.Keyword keyword = null;
        // searchHintText
        java.lang.String searchHintText = null;
        // toolbarTitleEmpty
        boolean toolbarTitleEmpty = false;
        // activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> toolbarTitleActivity = null;
        // android.text.TextUtils.isEmpty(activity.toolbarTitle.get()) ? View.VISIBLE : View.GONE
        int toolbarTitleNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 combines full rebind, a new activity and a toolbarTitle change.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (activity != null) {
                            // read activity.toolbarTitle
                            toolbarTitleActivity = activity.getToolbarTitle();
                        }
                        // Re-registering slot 0 moves observation to the current toolbarTitle
                        // object; with a null value, nothing is observed in that slot.
                        updateRegistration(0, toolbarTitleActivity);


                        if (toolbarTitleActivity != null) {
                            // read activity.toolbarTitle.get()
                            toolbarTitle1 = toolbarTitleActivity.get();
                        }


                        // read android.text.TextUtils.isEmpty(activity.toolbarTitle.get())
                        toolbarTitleEmpty = android.text.TextUtils.isEmpty(toolbarTitle1);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(toolbarTitleEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(activity.toolbarTitle.get()) ? View.VISIBLE : View.GONE
                        toolbarTitleNullViewVISIBLEViewGONE = ((toolbarTitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Adapter and hint are plain getters with no registration, so they refresh only on
                // a full rebind or a new activity.
                if ((dirtyFlags & 0x14L) != 0) {


                    if (activity != null) {
                            // read activity.adapter
                            adapter = activity.getAdapter();
                            // read activity.searchHintText
                            searchHintText = activity.getSearchHintText();
                    }
                }
                // 0x1e covers a full rebind, a new activity and both keyword bits; for example, a
                // property-12 change alone sets 0x8 and reaches only this block and the search
                // text below.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (activity != null) {
                            // read activity.keyword
                            keyword = activity.getKeyword();
                        }
                        updateRegistration(1, keyword);


                        if (keyword != null) {
                            // read activity.keyword.data
                            keywordData = keyword.getData();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            this.contentLayout.setVisibility(toolbarTitleNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, toolbarTitle1);
        }
        // The back click and text watcher are attached only on a full rebind, so a new activity
        // reuses the listeners already set.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.backImage, (android.view.View.OnClickListener)backClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.searchEdit.setHint(searchHintText);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // This writes keyword.data into the field that keywordCallback reads from, forming the
            // two-way binding for the search text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, keywordData);
        }
    }
}

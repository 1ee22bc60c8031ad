/*
 * Binds the provider-transfer screen to ProviderTransferActivity in both directions.
 * executeBindings pushes the toolbar title, the keyword text and the adapter into the views, while
 * mKeywordAttrChanged copies each edit of mEditKeyword back through getKeyword().setData. Two
 * observables are registered: the toolbar title at local field 0 and the keyword at local field 1.
 * Their change callbacks set dirty bits that select what is refreshed. The bits are 0x1 for a
 * title change, 0x2 for a keyword object change, 0x4 for a replaced activity, 0x8 for keyword
 * property 12 and 0x10 for full invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class ProviderTransferBinding extends ProviderTransferActivityBinding implements ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 6–8 are found by view id. Slots 1–5 hold bound views and are located by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    // views
    private final EditText mEditKeyword;
    private final TextView mTxtToolbarTitle;
    private final RecyclerView mRecyclerView;
    // listeners
    private final View.OnClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mKeywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.keyword.data
            //         is activity.keyword.setData((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditKeyword);
            // localize variables for thread safety
            ProviderTransferActivity activity = ProviderTransferBinding.this.activity;
            // activity.keyword != null
            boolean activityKeywordJavaLangObjectNull = false;
            // activity.keyword
            com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity.Keyword
                    activityKeyword = null;

            // Copies the field to a local once, so a concurrent setActivity cannot swap it between
            // the null check and the calls.
            if (activity != null) {
                activityKeyword = activity.getKeyword();
                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                if (activityKeywordJavaLangObjectNull) {
                    activityKeyword.setData(callbackArg_0);
                }
            }
        }
    };
    /**
     * -1L until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProviderTransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProviderTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, which match the updateRegistration calls with ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[6]
        );
        // Clears the binding tags on every tag-located view, including the three that are kept as
        // private fields here.
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.mEditKeyword = ((EditText) bindings[3]);
        this.mEditKeyword.setTag(null);
        this.mTxtToolbarTitle = ((TextView) bindings[4]);
        this.mTxtToolbarTitle.setTag(null);
        this.mRecyclerView = ((RecyclerView) bindings[5]);
        this.mRecyclerView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so the casts rely on slot 0
        // always holding the title and slot 1 the keyword.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeKeyword((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity.Keyword) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> Observable, int fieldId) {
        // fieldId 0 is data binding's id for a change of the whole object. Any other property id
        // on the title is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeyword(com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity.Keyword Keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property 12 sets bit 0x8, which only the keyword mask 0x1e contains. The title and
        // adapter are therefore not refreshed by it.
        if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((ProviderTransferActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ProviderTransferActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x4 is in all three data masks (0x15, 0x14 and 0x1e), so a new activity refreshes
            // the title, keyword and adapter. It does not re-attach the listeners, which need
            // 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // Listener Stub Implementations -----------------------------------------------------------------------------------
    @Override
    public final void onClick(int sourceId, View view) {
        // Resolved at click time. A null activity makes the click a no-op.
        final ProviderTransferActivity callback = activity;
        final boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.onBackPressed();
        }
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity activity = null;
        int activityToolbarTitleEmptyViewVISIBLEViewGONE = 0;
        boolean activityKeywordJavaLangObjectNull = false;
        ObservableField<String> activityToolbarTitle1 = null;
        java.lang.String activityKeywordData = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferAdapter activityAdapter = null;
        java.lang.String activityToolbarTitleGet = null;
        boolean stringUtilsIsEmptyActivityToolbarTitleGet = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity.Keyword activityKeyword = null;
        // The flags are snapshotted and cleared under the lock. Bits raised while this pass runs
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        activity = this.activity;
        // 0x1f covers all five source bits, so nothing is read from the activity when no bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a title-only change gives 0x1. Since 0x1 & 0x15 is non-zero and 0x1 & 0x14
            // is zero, the title is re-read while the adapter is left as it was.
            if ((dirtyFlags & 0x15L) != 0) {

                // read activity.toolbarTitle
                activityToolbarTitle1 = (activity != null) ? activity.getToolbarTitle() : null;
                // Moves observation to the current ObservableField and drops it when that field is
                // null. Later set() calls on the field then reach onChangeToolbarTitle.
                updateRegistration(0, activityToolbarTitle1);
                // read activity.toolbarTitle.get()
                activityToolbarTitleGet = (activityToolbarTitle1 != null) ? activityToolbarTitle1.get() : null;
                // read android.text.TextUtils.isEmpty(activity.toolbarTitle.get())
                stringUtilsIsEmptyActivityToolbarTitleGet = TextUtils.isEmpty(activityToolbarTitleGet);
                if (stringUtilsIsEmptyActivityToolbarTitleGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // shown only while the toolbar title is empty
                activityToolbarTitleEmptyViewVISIBLEViewGONE = ((stringUtilsIsEmptyActivityToolbarTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Tied only to the activity or a full invalidation. Title and keyword changes never
            // replace the adapter.
            if ((dirtyFlags & 0x14L) != 0) {

                // read activity != null
                // read activity.getAdapter()
                activityAdapter = (activity != null) ? activity.getAdapter() : null;
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                // read activity.keyword
                activityKeyword = (activity != null) ? activity.getKeyword() : null;
                // Re-registering slot 1 is what lets keyword changes reach onChangeKeyword.
                updateRegistration(1, activityKeyword);
                // read activity.keyword != null
                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                // With a null keyword, activityKeywordData stays null and the edit field is given
                // null text.
                if (activityKeywordJavaLangObjectNull) {
                    // read activity.keyword.data
                    activityKeywordData = activityKeyword.getData();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: a title of null or "" gives VISIBLE and an empty toolbar label, while "Pay"
            // gives GONE and shows "Pay".
            this.frameLayout.setVisibility(activityToolbarTitleEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mTxtToolbarTitle, activityToolbarTitleGet);
        }
        // The click listener and the text watcher are attached only on a full invalidation, so
        // each one is installed once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.imageView, this.mClickListener);
            // Only the after-change inverse listener is supplied. The before-change and on-change
            // slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.mEditKeyword
                    , null
                    , null
                    , null
                    , mKeywordAttrChanged);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. Writing
            // back the value just typed through the inverse listener therefore does not reset the
            // field.
            TextViewBindingAdapter.setText(this.mEditKeyword, activityKeywordData);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerBindingAdapters.setAdapter(this.mRecyclerView, activityAdapter);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so one invalidation refreshes all views and re-attaches both
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}

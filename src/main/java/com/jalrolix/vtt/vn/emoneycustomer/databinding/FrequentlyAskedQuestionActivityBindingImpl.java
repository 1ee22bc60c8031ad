/*
 * Binds a screen made of an included toolbar and a WebView. The toolbar gets a fixed title from
 * string resources and a click listener that calls onBackPressed on the activity. The toolbar
 * binding is the only local observable slot. executeBindings sets the toolbar only on a full
 * rebind, so setActivity just stores the activity that onClick reads at click time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class FrequentlyAskedQuestionActivityBindingImpl extends FrequentlyAskedQuestionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 slots: the root at 0, the toolbar include in slot 1 and the WebView, found by id, in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] { "layout_common_service_toolbar" },
                new int[] { 1 },
                new int[] { R.layout.layout_common_service_toolbar });
        sViewsWithIds = new SparseIntArray();
        // The WebView has no expressions; it is only handed to the base class.
        sViewsWithIds.put(R.id.wv_frequently, 2);
    }

    private final View.OnClickListener mCallback;
    // dirty bits: 0x1 toolbar binding, 0x2 activity, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FrequentlyAskedQuestionActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrequentlyAskedQuestionActivityBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // 1 local observable slot, used for the toolbar binding.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.relativeLayout.setTag(null);
        // Ties the toolbar binding to this one so it is invalidated and executed with it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; anything else returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new activity changes no view; the activity
            // is only read when the toolbar is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently.FrequentlyAskedQuestionActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        // The local copy keeps a concurrent setActivity from nulling the activity between check
        // and call; with none, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Neither value depends on the activity, so both are set only on a full rebind; the title
        // string is looked up through the root view's resources.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setClickListener(mCallback);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.support_frequently_ask_question));
        }
        // The toolbar applies its pending title and listener after they are set above.
        executeBindingsOn(toolbar);
    }
}

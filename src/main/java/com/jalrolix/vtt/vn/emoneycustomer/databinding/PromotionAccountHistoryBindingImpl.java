/*
 * Binds the promotion account history screen to its activity. The activity's title and subtitle
 * observable fields go to the included title bar binding, held as emptyLayout, and its back click
 * calls onBackPressed. Setters and observable callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads only the fields whose bits are
 * set, and re-registers them as local fields 0 and 2 so later changes come back through
 * onFieldChange. The contained title bar is invalidated, checked and executed together with this
 * binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity;

/**
 * ClickHandler lets the back ClickListener call onClick. dirtyFlags bits: 0x1 title changed, 0x2
 * title bar binding changed, 0x4 subtitle changed, 0x8 activity set, 0x10 full rebind; the
 * starting -1 is overwritten with 0x10 by the constructor's invalidateAll.
 */
public class PromotionAccountHistoryBindingImpl extends PromotionAccountHistoryBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final FrameLayout frameContainer;
    // listeners
    @NonNull
    private final View.OnClickListener backClickListener;
    // property waiting to be bound
    private long dirtyFlags = -1;

    static {
        // Five slots: 0 is the root refresh layout, 1 the frame holding the title bar include at
        // slot 2, and 3 and 4 are found by id; these indexes must match the casts in the private
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"layout_common_service_toolbar_new"}, new int[]{2}, new int[]{R.layout.layout_common_service_toolbar_new});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pannel_padding, 3);
        viewsWithIds.put(R.id.recyclerViewPromotionAccountHistory, 4);
    }

    public PromotionAccountHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PromotionAccountHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local field ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (TitleBarBinding)bindings[2]
        );
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.refreshLayout.setTag(null);
        // emptyLayout is the included title bar binding; registering it as contained makes it a
        // child of this binding.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // onClick ignores the source id, so this listener always acts as back.
        this.backClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the title and subtitle fields registered in executeBindings, and id 1
        // maps to the title bar binding; only field id 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onToolbarChanged((TitleBarBinding) object, fieldId);
            case 2:
                return onSubTitleChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSubTitleChanged(ObservableField<String> objSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(TitleBarBinding objEmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> objTitle, int fieldId) {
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
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setActivity((PromotionAccountHistoryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PromotionAccountHistoryActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x8 is in both read masks, so a new activity re-reads title and subtitle;
            // requestRebind schedules executeBindings.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while binding set new bits and
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionAccountHistoryActivity activityRef = this.activity;

        String titleBinderGet = null;
        String subTitleBinderGet = null;
        ObservableField<String> title = null;
        ObservableField<String> subTitle = null;

        // Masks: 0x1d = 0x10|0x8|0x4|0x1, 0x19 = 0x10|0x8|0x1 for the title, and 0x1c =
        // 0x10|0x8|0x4 for the subtitle. Example: a subtitle set yields 0x4, so only the subtitle
        // is re-read and pushed, while the title and listener stay as they were.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (activityRef != null) {
                    title = activityRef.getTitleField();
                }
                // Registering a null field drops any previous registration, so a cleared activity
                // stops delivering title changes.
                updateRegistration(0, title);


                if (title != null) {
                    titleBinderGet = title.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activityRef != null) {
                    subTitle = activityRef.getSubTitle();
                }
                updateRegistration(2, subTitle);


                if (subTitle != null) {
                    subTitleBinderGet = subTitle.get();
                }
            }
        }
        // The listener does not depend on the activity, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyLayout.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyLayout.setTitle(titleBinderGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.emptyLayout.setSubTitle(subTitleBinderGet);
        }
        // Lets the title bar apply its new title and subtitle in the same pass.
        executeBindingsOn(this.emptyLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ComponentActivity fragment = this.activity;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment != null);

        // With no activity bound, the click does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.onBackPressed();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits left or the title bar has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x10 is in every mask, so this one bit reruns every block.
            dirtyFlags = 0x10L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }
}

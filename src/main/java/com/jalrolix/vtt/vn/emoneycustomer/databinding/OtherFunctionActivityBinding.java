/*
 * Binds the other-functions screen, where the back icon, the invite row and the insurance row each
 * get a debounced click listener that calls into the OtherFunctionActivity. Three ClickListener
 * objects with source ids 1, 2 and 3 all report to onClick, which picks the activity method by id.
 * The activity is read only at click time, so setActivity just stores it and requests a rebind.
 * Views change only on the full refresh that invalidateAll sets up.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class OtherFunctionActivityBinding extends OtherFunctionBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding tags go to slots 4 to 8; slots 0 to 3 are the root layout and
     * the tagged icon, invite and insurance views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlHeader, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.ln_One, 7);
        sViewsWithIds.put(R.id.frContainerBanks, 8);
    }

    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener insuranceClickListener;
    @NonNull
    private final android.widget.LinearLayout inviteLayout;
    @Nullable
    private final android.view.View.OnClickListener inviteClickListener;
    @NonNull
    private final android.widget.LinearLayout insuranceLayout;
    private long mDirtyFlags = -1;

    public OtherFunctionActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, which the private constructor reads; there are no
        // includes, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OtherFunctionActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed for property changes, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.icon.setTag(null);
        this.inviteLayout = (android.widget.LinearLayout) bindings[2];
        this.inviteLayout.setTag(null);
        this.insuranceLayout = (android.widget.LinearLayout) bindings[3];
        this.insuranceLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        insuranceClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        inviteClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests, so only this call leads to the
            // listeners being attached.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.other.OtherFunctionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.other.OtherFunctionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x1 requests a rebind but matches no branch in executeBindings; the listeners
            // read this.activity when clicked, so a new activity takes effect without any view
            // update.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.other.OtherFunctionActivity activity = this.activity;


        // An unknown source id matches no case and does nothing; each case also skips its call
        // when no activity is set, for example on a click before setActivity.
        switch (sourceId) {
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.insurance();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBack();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.inviteFriend();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so all three listeners are
        // attached; after a later setActivity they are 0x1, and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.icon, backClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.inviteLayout, inviteClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.insuranceLayout, insuranceClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

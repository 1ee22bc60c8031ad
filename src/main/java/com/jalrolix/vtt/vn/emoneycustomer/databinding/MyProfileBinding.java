/*
 * Binds the profile screen to MyProfileActivity. setActivity stores the activity and raises bit
 * 0x1, and executeBindings then puts the activity's adapter into the RecyclerView. A click on
 * titleText goes through ClickListener to onClick, which calls onClickRankUser on whatever
 * activity is stored at click time. Bit 0x1 means the activity was replaced and bit 0x2 means a
 * full invalidation. The mask 0x3 drives the adapter and 0x2 alone drives the click listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileBinding extends MyProfileActivityBinding implements ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3–7 are found by view id. Slots 1 (titleText) and 2 (recyclerView) carry bound
        // expressions and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.ctAvatar, 4);
        sViewsWithIds.put(R.id.imgAvatarMyProfile, 5);
        sViewsWithIds.put(R.id.txtNameUser, 6);
        sViewsWithIds.put(R.id.btnSaveInfo, 7);
    }

    // views
    private final FrameLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Every bit set at first, then narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MyProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (CircleImageView) bindings[5]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[6]
        );
        // Clears the binding tags on the three views that mapBindings located by tag: titleText,
        // the root and recyclerView.
        this.titleText.setTag(null);
        this.mRootLayout = ((FrameLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);

        // Must run after mClickListener is assigned, because the first executeBindings attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is recognized. The cast throws if a different type arrives under that id.
        if (25 == variableId) {
            setActivity((MyProfileActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(MyProfileActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read the adapter, but it leaves the click listener
            // alone because that listener is tied to 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding about variable 25 before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations -----------------------------------------------------------------------------------
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the field when the click happens, so swapping the activity needs no rebind for
        // clicks. While the activity is null the click does nothing, and sourceId is ignored.
        final MyProfileActivity callback = activity;
        final boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.onClickRankUser();
        }
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setActivity that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProfileActivity activity = this.activity;
        BaseAdapterVM<InfoProfileUser> activityAdapter = null;
        // Example: after only setActivity, the flags are 0x1. Then 0x1 & 0x3 is non-zero, so the
        // adapter is re-read, while 0x1 & 0x2 is zero, so the listener is not re-attached. A null
        // activity leaves the adapter null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.getAdapter()
                activityAdapter = activity.getAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.titleText, this.mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null adapter is passed through as-is when the activity is null.
            RecyclerBindingAdapters.setAdapter(recyclerView, activityAdapter);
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
            // 0x2 alone is enough because both masks, 0x3 and 0x2, include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiShareFragment;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class GamiShareBinding2 extends GamiShareBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slot 0 is the root and slots 1 and 2 are tagged buttons.
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llMission, 3);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvType, 4);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivType, 5);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvTotal, 6);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edtSeach, 7);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnSearch, 8);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llNoData, 9);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivNoData, 10);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvNoData, 11);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rvContact, 12);
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnShare, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public GamiShareBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fourteen slots: 0 is the root ConstraintLayout, 1 and 2 are tagged
        // buttons, and 3 to 13 come from viewsWithIds. The constructor below casts each slot to
        // the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private GamiShareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[13]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (EditText) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.btnShare.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Runs after both listeners exist, so the first bind attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-bind bit only, which is the bit executeBindings needs to attach
                // both click listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the fragment variable
        if (25 == variableId) {
            setFragment((GamiShareFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable GamiShareFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new fragment only schedules a pass that
            // changes no view. Clicks already read this.fragment when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Any id other than 1 or 2 falls through and does nothing; a null fragment also makes a
        // click a no-op.
        switch(sourceId) {
            case 1: {
                // fragment
                GamiShareFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from btnSave, through mCallback1.
                    fragment.onTabGemClick();
                }
                break;
            }
            case 2: {
                // fragment
                GamiShareFragment fragment1 = fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {

                    // Reached from btnShare, through mCallback2.
                    fragment1.onTabDiamondClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-bind bit attaches the listeners; a rebind caused by setFragment alone
        // (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.btnShare, mCallback2);
            BindingAdapters.setDebouncedClickListener(this.btnSave, mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a layout of four sections, each made of a container, a list, a button and an image, plus
 * one content layout. The constructor finds those views once and hands them to the parent binding
 * class. There are no binding variables, so the only state is a dirty flag: invalidation sets it,
 * and running bindings clears it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class TradeCollectionBinding extends MultiViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so the ids use slots 1 to 17, which is why the array size passed
        // below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlKhmer, 1);
        sViewsWithIds.put(R.id.rvCollectionKhmer, 2);
        sViewsWithIds.put(R.id.btnTradeKhmer, 3);
        sViewsWithIds.put(R.id.ivKhmer, 4);
        sViewsWithIds.put(R.id.rlPchum, 5);
        sViewsWithIds.put(R.id.rvCollectionPchum, 6);
        sViewsWithIds.put(R.id.btnTradePchum, 7);
        sViewsWithIds.put(R.id.ivPchum, 8);
        sViewsWithIds.put(R.id.rlTouk, 9);
        sViewsWithIds.put(R.id.rvCollectionTouk, 10);
        sViewsWithIds.put(R.id.btnTradeTouk, 11);
        sViewsWithIds.put(R.id.ivTouk, 12);
        sViewsWithIds.put(R.id.rlLunar, 13);
        sViewsWithIds.put(R.id.ivLunar, 14);
        sViewsWithIds.put(R.id.llContent, 15);
        sViewsWithIds.put(R.id.rvCollectionLunar, 16);
        sViewsWithIds.put(R.id.btnTradeLunar, 17);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until bindings first run.
     */
    private long mDirtyFlags = -1;

    public TradeCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TradeCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The argument order follows the parent constructor, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[17]
                , (Button) bindings[7]
                , (Button) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[1]
                , (ConstraintLayout) bindings[13]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once its views are located. setRootTag then links the root
        // view back to this binding, and invalidateAll comes last so the first rebind is queued
        // only after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}

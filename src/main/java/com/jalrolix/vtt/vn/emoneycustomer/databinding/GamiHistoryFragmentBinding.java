/*
 * Wires three tab buttons of fragment_gami_history to the GamiHistoryFragment held in the base
 * binding. The constructor maps six views, one root plus the five ids listed in sViewsWithIds. It
 * creates one ClickListener per button with source ids 1 to 3 and calls invalidateAll, so the
 * first executeBindings attaches them. A tap comes back through onClick with its source id, which
 * picks the fragment method to call. No layout values are computed; the dirty flag only tracks
 * whether the listeners still need attaching.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment;

/**
 * Binding for layout fragment_gami_history: its three tab buttons hand their taps to the fragment (gems and
 * diamonds, gifts, lucky boxes).
 */
public class GamiHistoryFragmentBinding extends GamiHistoryBinding
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a view's index in the bindings array; index 0 is the root, which is why
        // mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGemDiamond, 1);
        sViewsWithIds.put(R.id.btnGift, 2);
        sViewsWithIds.put(R.id.btnLuckyBox, 3);
        sViewsWithIds.put(R.id.rvGamiHistory, 4);
        sViewsWithIds.put(R.id.txtNoData, 5);
    }

    @NonNull
    private final View mboundView0;
    private final View.OnClickListener mCallbackGemDiamond;
    private final View.OnClickListener mCallbackGift;
    private final View.OnClickListener mCallbackLuckyBox;

    public GamiHistoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GamiHistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], null,
            (RecyclerView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        // Clears the tag the layout used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it again for the same
        // view.
        setRootTag(root);
        // The second argument is the source id onClick switches on, so it must match the case for
        // this button.
        mCallbackGemDiamond = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallbackGift = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallbackLuckyBox = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public void setFragment(GamiHistoryFragment fragment) {
        // Needs no rebind: onClick reads this field at tap time, so a fragment set after the
        // listeners are attached still receives taps.
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        GamiHistoryFragment fragment = this.fragment;
        // Taps made before a fragment is set, or after it is cleared, are dropped.
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                fragment.onBtnGemDiamondClicked();
                break;
            case 2:
                fragment.onBtnGiftClicked();
                break;
            case 3:
                fragment.onBtnLuckyBoxClicked();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the listeners are attached on the first pass
        // and again only after another full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnGemDiamond.setOnClickListener(mCallbackGemDiamond);
            this.btnGift.setOnClickListener(mCallbackGift);
            this.btnLuckyBox.setOnClickListener(mCallbackLuckyBox);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a screen layout whose only expression is a click handler: tapping the LinearLayout held in
 * mboundView0 calls exit() on the fragment. setFragment stores the fragment and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings attaches the listener only on bit 2. The
 * guidelines, images, texts and other remaining views are id-only lookups handed to the parent
 * class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftOnlyForMetfoneUserFragment;

public class MetfoneGiftBinding extends FragmentMetfoneGiftOnlyForMetfoneUserBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twelve id-only views occupy slots 2 to 13. Slot 0 is the root and slot 1 the clickable
        // layout, fourteen slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOriginalSize, 2);
        sViewsWithIds.put(R.id.anchorPointForFrame, 3);
        sViewsWithIds.put(R.id.frameLayout3, 4);
        sViewsWithIds.put(R.id.imageView12, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.guideline6, 8);
        sViewsWithIds.put(R.id.guideline7, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
        sViewsWithIds.put(R.id.guideline9, 11);
        sViewsWithIds.put(R.id.imageView7, 12);
        sViewsWithIds.put(R.id.textView9, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public MetfoneGiftBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MetfoneGiftBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the parent as view0, while the LinearLayout
        // in slot 1 becomes mboundView0 below.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (Guideline) bindings[11], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[12], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13]);
        this.mDirtyFlags = -1;
        this.view0.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // This is the only ClickListener created here (source id 1), and onClick ignores the id.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 25, the fragment, is accepted; any other id returns false.
        if (25 == variableId) {
            this.setFragment((MetfoneGiftOnlyForMetfoneUserFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable final MetfoneGiftOnlyForMetfoneUserFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // A new fragment needs no view update, because onClick reads mFragment when the tap
            // happens. For that reason bit 1 is never tested in executeBindings.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Runs on each tap; when no fragment is set, the tap does nothing.
        final MetfoneGiftOnlyForMetfoneUserFragment Fragment = this.mFragment;
        if (Fragment != null) {
            Fragment.exit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // click listener is bound once, on a full rebind
        if ((0x2L & dirtyFlags) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while bit 1 or bit 2 is unconsumed, even though only bit 2
            // changes a view.
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 so the next executeBindings attaches the listener. Because the constructor
            // calls this, the listener is in place after the first pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}

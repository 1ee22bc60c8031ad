/*
 * Binds the gamification ranking screen: three icons and three buttons without ids are found by
 * tag, and thirteen id-mapped views fill the rest of a 20-slot array. Six listeners each carry a
 * source id. executeBindings attaches them once on a full invalidate, and onClick sends each id to
 * its own method on the current fragment. The fragment is read when a click happens, not when
 * listeners are attached, so setting a fragment only flags a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiRankFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTopEarnViewModel;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class GamiRankFragmentBinding extends GamiRankBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    /**
     * One listener per click target. The source ids are weekly 1, monthly 2, prizes 3, prev 4,
     * next 5 and close note 6, and onClick switches on them.
     */
    private final View.OnClickListener mCallbackWeekly;
    private final View.OnClickListener mCallbackMonthly;
    private final View.OnClickListener mCallbackPrizes;
    private final View.OnClickListener mCallbackPrev;
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackCloseNote;

    static {
        // Slots 1 to 6 hold the tagged icons and buttons, and slots 7 to 19 hold the id-mapped
        // views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMission, 7);
        sViewsWithIds.put(R.id.llWeekMonth, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.rvRank, 10);
        sViewsWithIds.put(R.id.tvNodata, 11);
        sViewsWithIds.put(R.id.llRankBottom, 12);
        sViewsWithIds.put(R.id.tvNoteRank, 13);
        sViewsWithIds.put(R.id.llMyRank, 14);
        sViewsWithIds.put(R.id.ivMyRank, 15);
        sViewsWithIds.put(R.id.tvMyRank, 16);
        sViewsWithIds.put(R.id.tvMyName, 17);
        sViewsWithIds.put(R.id.tvMyPhone, 18);
        sViewsWithIds.put(R.id.tvMyGem, 19);
    }

    private long mDirtyFlags = -1;

    public GamiRankFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GamiRankFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (Button) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (Button) bindings[3]
                , (Button) bindings[1]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
        );
        // These views were found by their tags during mapBindings, and the tags are cleared
        // afterwards.
        this.iconOne.setTag(null);
        this.buttonOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Creation order does not matter; only the id inside each listener decides which fragment
        // method runs.
        mCallbackNext = new ClickListener(this, 5);
        mCallbackPrizes = new ClickListener(this, 3);
        mCallbackWeekly = new ClickListener(this, 1);
        mCallbackCloseNote = new ClickListener(this, 6);
        mCallbackPrev = new ClickListener(this, 4);
        mCallbackMonthly = new ClickListener(this, 2);
        this.invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 (fragment) and 83 (view model) are accepted; any other id returns false.
        if (25 == variableId) {
            setFragment((GamiRankFragment) variable);
        } else if (83 == variableId) {
            setViewModel((GamiTopEarnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GamiRankFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // executeBindings never tests 0x1. onClick reads this.fragment on each click, so a new
            // fragment takes effect without attaching the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate (0x4) attaches the listeners, through
        // BindingAdapters.setDebouncedClickListener. For example, iconOne gets id 6, which calls
        // onCloseNote.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.iconOne, mCallbackCloseNote);
            BindingAdapters.setDebouncedClickListener(this.buttonOne, mCallbackMonthly);
            BindingAdapters.setDebouncedClickListener(this.iconTwo, mCallbackNext);
            BindingAdapters.setDebouncedClickListener(this.iconThree, mCallbackPrev);
            BindingAdapters.setDebouncedClickListener(this.buttonTwo, mCallbackPrizes);
            BindingAdapters.setDebouncedClickListener(this.buttonThree, mCallbackWeekly);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped, which changes
            // nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(GamiTopEarnViewModel viewModel) {
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // fragment
        GamiRankFragment fragment3 = this.fragment;
        // Every case null-checks the fragment, so a click before setFragment does nothing.
        switch (sourceId) {

            // Id 1 comes from mCallbackWeekly, which is attached to buttonThree.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment3) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment3.onBtnWeeklyClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull1) {


                    fragment3.onBtnMonthlyClicked();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment3.onBtnPrizesClicked();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment3.onPrev();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull4 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment3.onNext();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull5 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull5) {


                    fragment3.onCloseNote();
                }
                break;
            }
        }
    }
}

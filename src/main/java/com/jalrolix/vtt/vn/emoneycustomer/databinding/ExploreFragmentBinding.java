/*
 * Connects the explore screen's inflated views to an ExploreFragment. Once the fragment is set,
 * executeBindings pulls two adapters and an observable flag from it, shows or hides one layout
 * from that flag, gives the two lists their adapters and spacing, then runs the included divider
 * binding. The long bitmask mDirtyFlags records what changed: setters and observable callbacks OR
 * bits into it under a lock, and requestRebind schedules a pass. executeBindings copies and clears
 * the mask before deciding which views to touch. The constructor ends with invalidateAll, so the
 * first pass applies every binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view.MyGiftAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view.NewAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class ExploreFragmentBinding extends FragmentExploreBinding {

    /**
     * Slot 1 of the twelve-slot view array holds an included divider layout, and that layout's own
     * binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_medium_divider_line"},
            new int[] {6},
            new int[] {R.layout.item_medium_divider_line});
        // Maps view ids to fixed slots 7 to 11 of the array that mapBindings fills, so the
        // constructor can pick each view by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContentView, 7);
        sViewsWithIds.put(R.id.sliderView, 8);
        sViewsWithIds.put(R.id.fl_admob, 9);
        sViewsWithIds.put(R.id.adView_promotion, 10);
        sViewsWithIds.put(R.id.item_progress_bar, 11);
    }
    // views
    private final LinearLayout mboundView51;
    private final FrameLayout mboundView2;

    /**
     * mapBindings walks the root once and returns 12 entries, holding tagged views and included
     * bindings at the slot numbers set up in the static block. The private constructor then casts
     * each entry by index.
     */
    public ExploreFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExploreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids this binding can register: 0 for the
        // has-only-one flag and 1 for the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AdView) bindings[10]
            , (ValueBinding) bindings[6]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[7]
            , (CardView) bindings[8]
            );
        // Links the included divider binding to this one so it follows this binding's rebinds.
        setContainedBinding(this.hotNewsBinding);
        // Clears the layout tags that mapBindings used to locate these views.
        this.hasOnlyOneLayout.setTag(null);
        this.mboundView51 = (LinearLayout) bindings[1];
        this.mboundView51.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myGiftList.setTag(null);
        this.rootRefresh.setTag(null);
        this.newList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Assigns 0x8 rather than ORing it in: every mask tested in executeBindings includes 0x8, so
     * this one bit already forces a full pass. The included binding is invalidated as well so its
     * views are rebound too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        hotNewsBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Returns false only when both this binding and the included one have nothing left to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotNewsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Any id other than 25 returns false and changes nothing, telling the caller the variable was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the fragment variable
        if (25 == variableId) {
            setFragment((ExploreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the fragment as changed. notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules executeBindings rather than running it now.
     */
    @Override
    public void setFragment(ExploreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * localFieldId is the id given to updateRegistration in executeBindings; returning true tells
     * the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasOnlyOne((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeHotNewsBinding((ValueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding id for a change of the whole object, which is what
     * ObservableField.set reports; other ids are ignored.
     */
    private boolean onChangeHasOnlyOne(ObservableField<Boolean> HasOnlyOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 1, marking bit 0x2.
     */
    private boolean onChangeHotNewsBinding(ValueBinding HotNewsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        ExploreFragment fragment = mFragment;
        // fragment.getMyGiftAdapter()
        MyGiftAdapter fragmentGetMyGiftAdapter = null;
        // fragment.isHotNewsHasOnlyOne()
        ObservableField<Boolean> fragmentIsHotNewsHasOnlyOne = null;
        // hasOnlyOne.get()
        boolean hasOnlyOneGet = false;
        // fragment.getAdapter()
        NewAdapter fragmentGetAdapter = null;
        // hasOnlyOne.get() ? View.VISIBLE : View.GONE
        int hasOnlyOneViewVISIBLEViewGONE = 0;

        // 0xd covers the has-only-one flag, the fragment and a full invalidate. Example: if only
        // the observable flag fires, dirtyFlags is 0x1, and 0x1 & 0xd is nonzero, so visibility is
        // recomputed. Meanwhile 0x1 & 0xc and 0x1 & 0x8 are zero, so adapters and spacing are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

                // Adapters are read only when the fragment itself changed or everything was
                // invalidated (0xc); a null fragment leaves both adapters null.
                if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                    fragmentGetMyGiftAdapter = fragment.getMyGiftAdapter();
                    fragmentGetAdapter = fragment.getAdapter();
                }
                if (fragment != null) {
                    // read fragment.isHotNewsHasOnlyOne()
                    fragmentIsHotNewsHasOnlyOne = fragment.isHotNewsHasOnlyOne();
                }
                // Moves the listener for local id 0 onto the current observable, or drops it when
                // the value is null, so a new fragment's flag replaces the old one.
                updateRegistration(0, fragmentIsHotNewsHasOnlyOne);
                // read hasOnlyOne.get()
                hasOnlyOneGet = ViewDataBinding.safeUnbox(fragmentIsHotNewsHasOnlyOne != null ? fragmentIsHotNewsHasOnlyOne.get() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(hasOnlyOneGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read hasOnlyOne.get() ? View.VISIBLE : View.GONE
                hasOnlyOneViewVISIBLEViewGONE = ((hasOnlyOneGet) ? (View.VISIBLE) : (View.GONE));
        }
        // A null fragment, null field or null value all unbox to false, so the layout is hidden
        // with GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.hasOnlyOneLayout.setVisibility(hasOnlyOneViewVISIBLEViewGONE);
        }
        // A null fragment passes null adapters to both lists.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerBindingAdapters.setAdapter(this.rootRefresh, fragmentGetAdapter);
            RecyclerBindingAdapters.setAdapter(this.newList, fragmentGetMyGiftAdapter);
        }
        // Spacing is set only on a full invalidate, which the constructor always triggers, so it
        // is applied once rather than on every fragment change.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerBindingAdapters.setSpacing(this.rootRefresh, 0, false, R.dimen.dp_10);
            RecyclerBindingAdapters.setSpacing(this.newList, 0, true, R.dimen.dp_10);
        }
        // Runs the included divider binding after this binding's own views are set.
        executeBindingsOn(hotNewsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasOnlyOne
        flag 1 (0x2L): hotNewsBinding
        flag 2 (0x3L): fragment
        flag 3 (0x4L): null
        flag 4 (0x5L): hasOnlyOne.get() ? View.VISIBLE : View.GONE
        flag 5 (0x6L): hasOnlyOne.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

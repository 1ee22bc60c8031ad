/*
 * Wires the lucky-box screen's views to a GamiLuckyBoxFragment and to two included tab layouts,
 * and sends three button taps to the fragment's tab handlers. The constructor maps the inflated
 * tree into a 14-slot array, hands the slots to the superclass, registers the two included
 * bindings as children and calls invalidateAll, which schedules the first executeBindings.
 * setFragment and change notices from the included layouts set bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, attaches the debounced click
 * listeners when the full-refresh bit is set, and then rebinds both included layouts. Taps arrive
 * through ClickListener objects that call onClick with source id 1, 2 or 3.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GamiLuckyBoxBinding2 extends GamiLuckyBoxBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    /**
     * Describes the two included layouts so that mapBindings builds child bindings for them
     * instead of leaving plain views in their slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the slot array and matches the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view at slot 4 (llTabs). The tab-your-box layout fills slot
        // 5 and the collection layout fills slot 6, which are the indices later cast to
        // MainContentBinding and MultiViewLayoutBinding.
        sIncludes.setIncludes(4,
            new String[] {"layout_gami_tab_your_box", "layout_gami_tab_collection"},
            new int[] {5, 6},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_gami_tab_your_box,
                com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_gami_tab_collection});
        // Views found by id get the fixed slot given here. For example, rvYourPrize goes to slot
        // 12, which the private constructor passes on as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llMission, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewButtonGuide, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llButtonLuckyBox, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.nstScrollView, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rlYourPrize, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rvYourPrize, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvNodata, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout llTabs;
    // listeners
    private final android.view.View.OnClickListener onTab1ClickListener;
    private final android.view.View.OnClickListener onTab3ClickListener;
    private final android.view.View.OnClickListener onTab2ClickListener;

    public GamiLuckyBoxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GamiLuckyBoxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Slots 1 to 3 become the three buttons.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.MultiViewLayoutBinding) bindings[6]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.MainContentBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            );
        // The buttons, the root and the tab row are not in sViewsWithIds, so they were located by
        // tag; their tags are cleared once they are mapped.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonTertiary.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llTabs = (android.widget.LinearLayout) bindings[4];
        this.llTabs.setTag(null);
        // Marks both included bindings as children of this one before the first rebind is
        // requested.
        setContainedBinding(header);
        setContainedBinding(footer);
        setRootTag(root);
        // listeners
        onTab1ClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        onTab3ClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        onTab2ClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x8, which is the only bit
                // executeBindings tests. The included layouts are invalidated as well so their
                // views refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either included layout still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false and changes nothing.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment fragment) {
        // The field is written before the dirty bit is set. The change is then announced under the
        // same id 25 that setVariable accepts, and requestRebind schedules executeBindings.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tab-your-box layout and 1 is the collection layout. Only their
        // field id 0 sets bit 0x1 or 0x2 and returns true; any other combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutYourBox((com.jalrolix.vtt.vn.emoneycustomer.databinding.MainContentBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCollection((com.jalrolix.vtt.vn.emoneycustomer.databinding.MultiViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutYourBox(com.jalrolix.vtt.vn.emoneycustomer.databinding.MainContentBinding LayoutYourBox, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCollection(com.jalrolix.vtt.vn.emoneycustomer.databinding.MultiViewLayoutBinding LayoutCollection, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is the one each ClickListener was built with, so ids other than 1, 2 and 3
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // The check and the call use the single local copy of the field, so a setFragment
                // running meanwhile cannot change the object between them. With no fragment set,
                // the tap is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTab1Click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTab2Click();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTab3Click();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x8 is present, which happens after invalidateAll.
        // A setFragment alone sets 0x4 and skips this step, since onClick reads the fragment at
        // tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.buttonPrimary, onTab1ClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.buttonSecondary, onTab2ClickListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.buttonTertiary, onTab3ClickListener);
        }
        // Both included layouts are rebound on every pass, whichever bits were set.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutYourBox
        flag 1 (0x2L): layoutCollection
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}

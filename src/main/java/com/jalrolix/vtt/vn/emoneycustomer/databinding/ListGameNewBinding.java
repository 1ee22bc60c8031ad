/*
 * Binds the game list screen: it hands fourteen mapped views to its parent binding type, sets the
 * included toolbar's title and back listener, and attaches two more click listeners to views in
 * the layout. Each of the three listeners carries a source id. onClick switches on that id to call
 * onBackPressed, onClickMightReam or onClickFishHunter on the activity that is bound when the
 * click happens. mDirtyFlags, guarded by synchronized(this), records pending work; invalidateAll
 * sets the full-rebind bit 0x4, and executeBindings attaches listeners and title only when that
 * bit is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListGameNewBinding extends ListGameNewActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 0 to 3 are views found by tag, with index 3 being the included toolbar; indices
        // 4 to 13 are found by their view ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"layout_common_service_toolbar"}
            , new int[] {3}
            , new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.lnSpecial, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.lnNewGame, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.txt_group_name, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgFishHunter, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.recyclerView, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ctBuyGame, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.buyGame, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.txtEasy, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.buyCardGame, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgGame, 13);
    }

    @Nullable
    private final android.view.View.OnClickListener fishHunterClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener buyGameClickListener;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    public ListGameNewBinding(@NonNull DataBindingComponent bindings,@NonNull View root) {
        // mapBindings fills a 14-slot array, which the private constructor casts entry by entry
        // into the parent's fields.
        this(bindings, root, mapBindings(bindings, root, 14, sIncludes, sViewsWithIds));
    }
    private ListGameNewBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root
                                , Object[] bindingComponents) {
        // One observable slot, matching case 0 in onFieldChange.
        super(bindings, root, 1
                , (android.widget.TextView) bindingComponents[12]
                , (android.widget.TextView) bindingComponents[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[9]
                , (android.widget.ImageView) bindingComponents[7]
                , (android.widget.ImageView) bindingComponents[13]
                , (android.widget.LinearLayout) bindingComponents[1]
                , (android.widget.LinearLayout) bindingComponents[5]
                , (android.widget.LinearLayout) bindingComponents[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
                , (androidx.recyclerview.widget.RecyclerView) bindingComponents[8]
                , (ToolbarBinding) bindingComponents[3]
                , (android.widget.TextView) bindingComponents[11]
                , (android.widget.TextView) bindingComponents[2]
                , (android.widget.TextView) bindingComponents[6]
        );
        // Clears the tags that were used to find these views during mapping.
        this.layoutGame.setTag(null);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        fishHunterClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        buyGameClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit and also invalidates the toolbar,
                // so both bindings redo all their work on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set, or if the toolbar
            // binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the new activity is used because onClick
            // reads this.activity at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity activity = this.activity;



        // Each case checks the activity for null again, so a click arriving before setActivity is
        // ignored; a source id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {


                    // Source 2 comes from layoutGame, whose listener is attached in
                    // executeBindings.
                    activity.onClickMightReam();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {


                    // Source 3 comes from titleText.
                    activity.onClickFishHunter();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // All four assignments run only on the full-rebind bit, so setActivity (0x2) or a
            // toolbar change (0x1) never re-attaches them. The listeners never change after
            // construction and look up the activity themselves at click time.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutGame, buyGameClickListener);
            this.toolbarInclude.setClickListener(backClickListener);
            this.toolbarInclude.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.games_screen_title));
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.titleText, fishHunterClickListener);
        }
        // Runs the toolbar's pending bindings after its title and listener are set, so they are
        // applied in this same pass.
        executeBindingsOn(toolbarInclude);
    }
}

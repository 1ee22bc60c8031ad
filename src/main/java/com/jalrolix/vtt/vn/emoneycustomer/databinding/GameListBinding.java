/*
 * Binds the game list screen's layout to a GameListActivity. Three ObservableField<Boolean> values
 * read from the activity switch the error, content, no-data and single-game image views between
 * VISIBLE and GONE. The included toolbar gets a back-press click handler and a fixed title.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views whose bits are set. The constructor maps the inflated views, wires the two included child
 * bindings and ends with invalidateAll, so the first pass writes every view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameListActivity;

public class GameListBinding extends GameListBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final FrameLayout errorLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout noDataLayout;
    @NonNull
    private final ItemBigDividerLineBinding dividerBinding;
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * One ClickListener with callback id 1, handed to the toolbar in executeBindings; every click
     * it receives is routed to onClick below.
     */
    private final View.OnClickListener clickListener;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 loadGameError fired, 2 toolbar fired,
     * 4 hotGameHasOnlyOne fired, 8 hotGamesNoData fired, 16 activity replaced, 32 full rebind from
     * invalidateAll. executeBindings tests them through combined masks such as 49 (32|16|1).
     */
    private long dirtyFlags;

    static {
        // Include table for the ten-slot bindings array: slot 0 (the root) includes the toolbar
        // layout at slot 6, and slot 3 (the no-data layout) includes the divider layout at slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{6}, new int[]{R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(3, new String[]{"item_big_divider_line"}, new int[]{7}, new int[]{R.layout.item_big_divider_line});
        // Views reached only by id: the refresh layout lands in slot 8 and the recycler view in
        // slot 9, which the private constructor passes to the base class.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 8);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 9);
    }

    /**
     * Fills a ten-slot array from the inflated root using the include and id tables, then hands it
     * to the private constructor, which casts each slot.
     */
    public GameListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Only a whole-object notification (field id 0, which ObservableField.set sends) marks bit 4
     * and returns true so a rebind is scheduled; any other id returns false and changes nothing.
     */
    private boolean onChangeHotGameHasOnlyOne(ObservableField<Boolean> hotGameHasOnlyOne, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule as above, marking bit 8 for the no-data flag.
     */
    private boolean onChangeHotGamesNoData(ObservableField<Boolean> hotGamesNoData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same rule, marking bit 1 for the load-error flag.
     */
    private boolean onChangeLoadGameError(ObservableField<Boolean> loadGameError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for the included toolbar binding, marking bit 2; no view write tests that bit, so
     * its only effect is a pass that flushes the child.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field ids match the updateRegistration slots: 0 loadGameError, 1 the included toolbar,
     * 2 hotGameHasOnlyOne, 3 hotGamesNoData. An unknown slot returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadGameError((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeHotGameHasOnlyOne((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeHotGamesNoData((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Variable id 25 is the only one this layout accepts; its value must be a GameListActivity or
     * the cast throws ClassCastException. Returning false tells the caller the id is not used
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((GameListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity is stored before bit 16 is set, so the pass that follows reads the new one;
     * notifyPropertyChanged lets observers of this binding see id 25 change.
     */
    @Override
    public void setActivity(@Nullable GameListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * callbackId is ignored because only one listener exists. With no activity bound the click
     * does nothing.
     */
    @Override
    public final void onClick(int callbackId, View view0) {
        ComponentActivity activity1 = this.activity;
        boolean activityJavaLangObjectNull = (activity1 != null ? 1 : 0) != 0;
        if (activityJavaLangObjectNull) {
            activity1.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copy and clear the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameListActivity activity1 = this.activity;
        int errorVisibility;
        int contentVisibility;
        int hotGameHasOnlyOneVISIBLE;
        int hotGamesNoDataVISIBLE;
        // 61 is 32|16|8|4|1: a full rebind, a new activity or a change to any of the three flags
        // requires rereading from the activity.
        if ((61 & dirtyFlags2) != 0) {
            long loadGameErrorChanged = dirtyFlags2 & 49;
            if (loadGameErrorChanged != 0) {
                ObservableField<Boolean> loadGameError;
                if (activity1 != null) {
                    loadGameError = activity1.isLoadGameError();
                } else {
                    loadGameError = null;
                }
                // Re-registers slot 0 on the current field so its later set calls reach
                // onFieldChange; with no activity the null removes the listener on the previous
                // field.
                updateRegistration(0, loadGameError);
                // safeUnbox maps a null field or null value to false. Example: true gives
                // errorLayout VISIBLE (0) and contentLayout GONE (8); false swaps them.
                boolean loadGameErrorGet = ViewDataBinding.safeUnbox(loadGameError != null ? loadGameError.get() : null);
                if (loadGameErrorChanged != 0) {
                    if (loadGameErrorGet) {
                        dirtyFlags2 = dirtyFlags2 | 128 | 512;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 64 | 256;
                    }
                }
                errorVisibility = loadGameErrorGet ? 0 : 8;
                contentVisibility = loadGameErrorGet ? 8 : 0;
            } else {
                // These zero defaults never reach a view: each setVisibility call below tests the
                // same mask that chose this branch.
                errorVisibility = 0;
                contentVisibility = 0;
            }
            long hotGameHasOnlyOneChanged = dirtyFlags2 & 52;
            if (hotGameHasOnlyOneChanged != 0) {
                ObservableField<Boolean> hotGameHasOnlyOne;
                if (activity1 != null) {
                    hotGameHasOnlyOne = activity1.isHotGameHasOnlyOne();
                } else {
                    hotGameHasOnlyOne = null;
                }
                updateRegistration(2, hotGameHasOnlyOne);
                // True shows the single-game image (VISIBLE, 0); false or null hides it (GONE, 8).
                boolean hotGameHasOnlyOneGet = ViewDataBinding.safeUnbox(hotGameHasOnlyOne != null ? hotGameHasOnlyOne.get() : null);
                if (hotGameHasOnlyOneChanged != 0) {
                    dirtyFlags2 |= hotGameHasOnlyOneGet ? 8192 : 4096;
                }
                hotGameHasOnlyOneVISIBLE = hotGameHasOnlyOneGet ? 0 : 8;
            } else {
                hotGameHasOnlyOneVISIBLE = 0;
            }
            long hotGamesNoDataChanged = dirtyFlags2 & 56;
            if (hotGamesNoDataChanged != 0) {
                ObservableField<Boolean> hotGamesNoData;
                if (activity1 != null) {
                    hotGamesNoData = activity1.isHotGamesNoData();
                } else {
                    hotGamesNoData = null;
                }
                updateRegistration(3, hotGamesNoData);
                // Opposite mapping from the other two: true gives GONE (8) for noDataLayout, false
                // or null VISIBLE (0).
                boolean hotGamesNoDataGet = ViewDataBinding.safeUnbox(hotGamesNoData != null ? hotGamesNoData.get() : null);
                if (hotGamesNoDataChanged != 0) {
                    dirtyFlags2 |= hotGamesNoDataGet ? 2048 : 1024;
                }
                hotGamesNoDataVISIBLE = hotGamesNoDataGet ? 8 : 0;
            } else {
                hotGamesNoDataVISIBLE = 0;
            }
        } else {
            hotGamesNoDataVISIBLE = 0;
            errorVisibility = 0;
            hotGameHasOnlyOneVISIBLE = 0;
            contentVisibility = 0;
        }
        // Each view is written only when its own mask matched, so a change to one flag leaves the
        // other views untouched.
        if ((52 & dirtyFlags2) != 0) {
            this.imageView.setVisibility(hotGameHasOnlyOneVISIBLE);
        }
        if ((49 & dirtyFlags2) != 0) {
            this.errorLayout.setVisibility(errorVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags2 & 56) != 0) {
            this.noDataLayout.setVisibility(hotGamesNoDataVISIBLE);
        }
        // Bit 32 comes only from invalidateAll, so the toolbar listener and title are written on
        // the first pass and after each full invalidation, not when the activity changes.
        if ((dirtyFlags2 & 32) != 0) {
            this.toolbarBinding.setClickListener(this.clickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.games_screen_title));
        }
        // Both children are flushed on every pass, including a pass caused only by bit 2, so their
        // pending work runs together with this layout's.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.dividerBinding);
    }

    /**
     * Reports pending work if this binding has bits set or either included child has unflushed
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings() || this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 32 instead of OR-ing, since 32 alone matches every mask in
     * executeBindings; the children are invalidated too so the full pass rewrites them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.toolbarBinding.invalidateAll();
        this.dividerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slot order from mapBindings: 0 root layout, 1 error layout, 2 content layout, 3 no-data
     * layout, 4 frame container, 5 image view, 6 toolbar, 7 divider, 8 refresh layout, 9 recycler
     * view. The 4 passed to super is the number of observable slots handled by onFieldChange.
     */
    private GameListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 4, (ImageView) bindings[5], (RelativeLayout) bindings[0], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[8], (ToolbarBinding) bindings[6]);
        // This -1 does not survive construction: invalidateAll at the end replaces it with 32.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.errorLayout = (FrameLayout) bindings[1];
        this.errorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[3];
        this.noDataLayout.setTag(null);
        this.dividerBinding = (ItemBigDividerLineBinding) bindings[7];
        setContainedBinding(this.dividerBinding);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Created after every field is assigned; invalidateAll runs last so the first pass finds
        // every view and child in place.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}

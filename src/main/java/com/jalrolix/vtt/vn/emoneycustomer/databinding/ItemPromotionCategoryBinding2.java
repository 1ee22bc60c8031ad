/*
 * Binds one promotion category row: the PromotionCategoryList given through setCategoryList
 * supplies the text of titleText. setCategoryList marks bit 0x2 and invalidateAll sets 0x4. When
 * either bit is set, executeBindings writes the category name, or null if no category is set, into
 * the title. The nested RecyclerView is only mapped, not bound.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment;

public class ItemPromotionCategoryBinding2 extends ItemPromotionCategoryBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout mRoot;

    // variables
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;

        // Only rcvPromotion is mapped by id, at slot 2; the root and the title at slots 0 and 1
        // come from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvPromotion, 2);
    }

    public ItemPromotionCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 49 both return true, and 49 routes to setCategoryList; any other id returns
        // false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((NewExploreFragment) variable);
        }
        else if (49 == variableId) {
            setCategoryList((PromotionCategoryList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(NewExploreFragment Fragment) {
    }

    public void setCategoryList(PromotionCategoryList CategoryList) {
        // Bit 0x2 marks a new category so the next pass rereads its name.
        this.mCategory = CategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told variable 49 changed, then a rebind is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change made during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PromotionCategoryList categoryListCategory = mCategory;
        java.lang.String categoryListCategoryName = null;

        // dirty flags
        long dirtyFlagsOption = dirtyFlags & 0x6L;

        // indirect variables
        boolean javaLangObjectNullCategoryList = false;

        // initialize indirect variables later use
        javaLangObjectNullCategoryList = (categoryListCategory) != (null);
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so with no
        // category set the name stays null and the title is set to null, which a TextView shows as
        // empty.
        if ((dirtyFlagsOption) != (0)) {
            // strings
            if ((javaLangObjectNullCategoryList)) {
                categoryListCategoryName = categoryListCategory.getCategoryName();
            }
        }

        // dataBindings
        if ((dirtyFlagsOption) != (0)) {
            // setText bindings
            titleText.setText(categoryListCategoryName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 4 lies inside the 0x6 mask, so a full invalidation rewrites the title.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private ItemPromotionCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );

        // views initialize
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // The first pass writes the title from whatever category is set, or null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

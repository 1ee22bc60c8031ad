/*
 * Binds a NewItem to a news card, putting image visibility and URL on the image view and the title
 * and short content on two text views. setItem stores the item and sets bit 0x2, and invalidateAll
 * sets 0x4. executeBindings copies and clears the flags under the lock, and if either bit is set
 * it reads the item once and writes all four values. setFragment is accepted under id 25 but keeps
 * nothing, so only the item decides what is shown.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class NewItemBinding3 extends NewItemBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1;

    public NewItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots, all tagged: card root at 0, image at 1, title at 2, short content at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // The card root is stored by the parent as cardView; its locating tag is cleared like the
        // other bound views.
        this.cardView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true if there are changes that have not been bound yet.
     */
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
    protected void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // A local copy keeps every value in this pass from the same item.
            NewItem newsItem = this.newsItem;
            // DECLARE VARIABLES
            String newsItemTitleOrEmpty = null;
            String newsItemShortContentO = null;
            String newsItemImageURLOrEmp = null;
        int constraint_view_visible_viewNewsIt = 0;
        // Mask 6 covers 0x2 (setItem) and 0x4 (invalidateAll); bit 0x1 is never set, because
        // setFragment marks nothing.
        long dirtyFlagVal0 = dirtyFlags & 6;

        if (dirtyFlagVal0 != 0) {
        if(newsItem != null){
                newsItemTitleOrEmpty = newsItem.getTitle();
                newsItemShortContentO = newsItem.getShortContent();
                newsItemImageURLOrEmp = newsItem.imageURL();
                // The result goes straight into setVisibility, so visible() must return a View
                // visibility constant.
                constraint_view_visible_viewNewsIt = newsItem.visible();
        }
        else{
            // With a null item the URL stays null and visibility stays 0 (View.VISIBLE), so the
            // image view is shown with a null URL while both texts are cleared.
            newsItemTitleOrEmpty = null;
            newsItemShortContentO = null;
        }
        }
        // SET VALUES
        if (dirtyFlagVal0 != 0) {
            // Visibility is set before the image load, so a hidden image is already hidden when
            // its URL is applied.
            this.mboundView1.setVisibility(constraint_view_visible_viewNewsIt);
            ImageBindingAdapter.loadImageUrl(mboundView1, newsItemImageURLOrEmp);
            TextViewBindingAdapter.setText(mboundView2, newsItemTitleOrEmpty);
            TextViewBindingAdapter.setText(mboundView3, newsItemShortContentO);
        }
    }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 takes the fragment and 49 the item; other ids return false.
        if (25 == variableId) {
            setFragment( (ExploreFragment) variable);
        }
        else if (49 == variableId) {
            setItem( (NewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setFragment(ExploreFragment Fragment) {
    }
    public void setItem(NewItem item) {
        this.newsItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit, which mask 6 matches, so the first pass writes all
            // four views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binding for a keyword chip that shows a KeyWordSearch's content, sets background and text colour
 * from its selected state, and sends clicks to AllServiceActivity.onClickKeyWord. setActivity and
 * setKeyword store values in base fields and set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings restyles and retexts when 0x2 or 0x4 is set, and installs the debounced click
 * listener only on 0x4. The click handler reads activity and keyword when clicked, so neither
 * needs a rebind to be seen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.KeyWordSearch;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class KeywordSearchBinding2 extends KeywordSearchBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // No view ids are mapped; the two views come as slots 0 and 1 of a two-slot array.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView nameText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    private long dirtyFlags = -1L;
    public KeywordSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the activity and 49 the keyword; unmatched ids return false.
        if (25 == variableId) {
            setActivity((AllServiceActivity) variable);
        }
        else if (49 == variableId) {
            setKeyword((KeyWordSearch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setActivity(@Nullable AllServiceActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x1 lies outside the masks used in executeBindings, so setting the activity
            // changes no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable KeyWordSearch search) {
        this.keyword = search;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        AllServiceActivity activity = this.activity;
        KeyWordSearch search = keyword;
        // With no activity the click is ignored; the keyword may be null and is passed as it is.
        if (activity != null) {
            activity.onClickKeyWord(search);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KeyWordSearch search = keyword;
        boolean keywordSearchGetSelect = false;
        Boolean keywordSearchIsSelect = null;
        String searchContent = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (search != null) {
                searchContent = search.getContent();
                // isSelect returns a boxed Boolean, which is kept so a null value can be unboxed
                // below.
                keywordSearchIsSelect = search.isSelect();
            }
            // safeUnbox turns a null Boolean into false, so a missing keyword or a missing flag is
            // shown as unselected.
            keywordSearchGetSelect = ViewDataBinding.safeUnbox(keywordSearchIsSelect);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, which the constructor triggers; a keyword
            // change keeps the same listener.
            BindingAdapters.setDebouncedClickListener(this.rootView, mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background and text colour follow the same flag, so a selected keyword changes both
            // together.
            BindingAdapters.setKeywordBackground(this.rootView, keywordSearchGetSelect);
            TextViewBindingAdapter.setText(this.nameText, searchContent);
            BindingAdapters.setTextColorByState(this.nameText, keywordSearchGetSelect);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    private KeywordSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}

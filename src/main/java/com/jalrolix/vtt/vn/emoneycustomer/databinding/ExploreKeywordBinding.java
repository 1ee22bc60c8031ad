/*
 * Two-way binds an EditText to the data of the fragment's keyword object. Passes push the keyword
 * data into the field, and a text watcher writes user edits back through setData. The keyword is
 * registered as local field 0 on each pass, so its change notifications reach onChangeKeyword and
 * schedule a rebind. Dirty bits: 1 = keyword object changed, 2 = fragment set, 4 = keyword field
 * id 12 changed, 8 = initial bind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment;

public class ExploreKeywordBinding extends ExploreKeywordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No id lookup is needed: both views are found by tag into a 2-slot array, with the root
        // at 0 and the input at 1.
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout root;
@NonNull
    private final EditText keywordInput;
    // variables
    private long dirtyFlags = -1;

    public ExploreKeywordBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewIds));
    }

    private ExploreKeywordBinding(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // One observed local field: the keyword at slot 0.
        super(component, view, 1);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.keywordInput = (EditText) bindings[1];
        this.keywordInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fragment
        ExploreFragment fragment = this.fragment;
        // keyword.data
        String keywordData =null;
        // keyword
        ExploreFragment.Keyword keyword = null;

        // Mask 15 covers every bit, so any change re-reads fragment.keyword.data; with a null
        // fragment or keyword the field gets null text.
        if ((dirtyFlags & 15L) != 0) {

                if (fragment != null) {
                    // read fragment.keyword
                    keyword = fragment.getKeyword();
                }
                // Registering each pass moves the listener to the current keyword object, so only
                // its changes mark this binding dirty.
                updateRegistration(0, keyword);

                if (keyword != null) {
                    // read keyword.data
                    keywordData = keyword.getData();
                }
        }
        if ((dirtyFlags & 15L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // current text. An edit written back by the watcher and re-read here therefore doesn't
            // reset the text.
            TextViewBindingAdapter.setText(this.keywordInput, keywordData);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The watcher is attached once, on the initial pass; the null arguments leave the
            // before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, keywordWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside mask 15, so a full pass re-reads the text and also attaches the
            // watcher.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled; other ids return false, and a non-ExploreFragment value
        // fails the cast.
        if (25 == variableId) {
            setFragment((ExploreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ExploreFragment fragment) {
        // Assigned before the bit is set, so the triggered pass and the watcher both see the new
        // fragment.
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyword((ExploreFragment.Keyword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(ExploreFragment.Keyword keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // Field id 12 gets its own bit 4, which mask 15 also re-reads, so either kind of
            // keyword change refreshes the text.
            synchronized(this) {
                    dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Java runs this initializer right after the super constructor, before invalidateAll, so the
     * watcher exists when the first pass attaches it.
     */
    private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.keyword.data
            //         is fragment.keyword.setData((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(keywordInput);
            // fragment
            ExploreFragment fragment = ExploreKeywordBinding.this.fragment;
            // An edit made while no fragment or keyword is set isn't stored anywhere; the text
            // stays only in the view.
            if (fragment != null) {
                // read fragment.keyword
                ExploreFragment.Keyword keyword = fragment.getKeyword();
                if (keyword != null) {
                    // read fragment.keyword.setData(data)
                    keyword.setData(callbackArg0);
                }
            }
        }
    };
}

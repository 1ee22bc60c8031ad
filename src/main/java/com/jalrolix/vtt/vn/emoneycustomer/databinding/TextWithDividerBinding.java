/*
 * Binds a text row that includes a divider layout. setText stores the string in the inherited
 * value field and marks bit 1, and executeBindings writes it into an AppCompatTextView when bit 1
 * or bit 2 is set. The included item_divider_line binding is tied to this one: invalidateAll
 * invalidates it too, hasPendingBindings reports its pending work, and executeBindings runs it
 * after the text step on every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class TextWithDividerBinding extends StringHolderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // Declares that the root (index 0) includes item_divider_line, whose binding goes into
        // slot 2. IncludedLayouts is sized 3 to match the number of slots.
        sIncludes.setIncludes(0, new String[] { "item_divider_line" }, new int[] { 2 }, new int[] { R.layout.item_divider_line });
        sViewsWithIds = null;
    }

    @Nullable
    private final IntegerValueBinding mIncludeItemDivider;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public TextWithDividerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextWithDividerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIncludeItemDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.mIncludeItemDivider);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 38, the text, is accepted; any other id returns false.
        if (38 == variableId) {
            this.setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable final String Text) {
        this.value = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String value = this.value;
        // Mask 0x3 covers a new text (bit 1) and a full rebind (bit 2). A null text is passed
        // through to setText.
        if ((0x3L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value);
        }
        // Runs the divider's pending bindings on every pass, whatever this binding's own flags
        // are.
        ViewDataBinding.executeBindingsOn(this.mIncludeItemDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending divider update counts as pending work here, even when no own flags are set.
        if (this.mIncludeItemDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The divider is invalidated along with this binding, so its next pass redraws it too.
        this.mIncludeItemDivider.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}

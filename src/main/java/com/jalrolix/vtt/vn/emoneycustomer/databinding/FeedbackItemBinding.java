/*
 * Binds one feedback-type row: the icon, title and description come from a FeedbackType. A
 * debounced click on the root row calls the activity's onFeedBackItemClick with the current type.
 * The row also hosts a contained binding in slot 5, whose pending work is run at the end of each
 * pass. Dirty bits are 0x1 activity set, 0x2 feedback type set and 0x4 full invalidation.
 * executeBindings clears them under the lock and only touches the views a set bit concerns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedbackType;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedBackActivity;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class FeedbackItemBinding extends FeedBackActivityBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Six slots. The LinearLayout in slot 2 hosts an included divider layout, whose binding is
        // stored in slot 5.
        sIncludes.setIncludes(2, new String[] {"item_divider_line"}, new int[] {5}, new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        // No id-only views: every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    private final ImageView mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final IntegerValueBinding mboundView5;
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1;

    public FeedbackItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, and no views go to the superclass, so this class keeps its own
        // view fields from the bindings array.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 sets the activity and id 49 sets the feedback type. Any other id returns false.
        if (25 == variableId) {
            setActivity((FeedBackActivity) variable);
        } else if (49 == variableId) {
            setFeedbackType((FeedbackType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable FeedBackActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x1 is outside both masks used in executeBindings, so a new activity changes no
            // views. onClick reads the field when the click happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setFeedbackType(@Nullable FeedbackType feedbackType) {
        this.feedbackType = feedbackType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackType feedbackType = this.feedbackType;
        java.lang.String aTitle = null;
        java.lang.String aIcon = null;
        java.lang.String aDescription = null;
        // 0x6 = 0x4 | 0x2: a full invalidation or a new feedback type. With a null type, all three
        // strings stay null and null is pushed into the icon and both texts.
        if ((dirtyFlags & 0x6L) != 0) {
            if (feedbackType != null) {
                // read feedbackType.titleByLanguage()
                aTitle = feedbackType.titleByLanguage();
                // read feedbackType.icon
                aIcon = feedbackType.getIcon();
                // read feedbackType.descriptionByLanguage()
                aDescription = feedbackType.descriptionByLanguage();
            }
        }
        // Attached only on a full invalidation, because the handler reads the activity and type
        // when the click happens and never needs re-binding.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, aIcon);
            TextViewBindingAdapter.setText(this.mboundView3, aTitle);
            TextViewBindingAdapter.setText(this.mboundView4, aDescription);
        }
        // Keeps the contained binding in slot 5 in step with this row in the same pass.
        executeBindingsOn(mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding also counts as pending for this row.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full bit. Since 0x4 is inside the 0x6 mask, the next
            // pass attaches the click listener and refreshes the icon and texts.
            mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        FeedBackActivity activity = this.activity;
        // feedbackType
        FeedbackType feedbackType = this.feedbackType;

        // The type is passed as it stands, and it may be null if no type was set before the click.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onFeedBackItemClick(feedbackType);
        }
    }
}

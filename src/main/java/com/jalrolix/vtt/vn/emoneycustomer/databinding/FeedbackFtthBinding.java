/*
 * Binds the feedback item layout so that its twenty child views are reachable through the parent
 * binding's fields; it computes no values from data. The static viewsWithIds table maps each view
 * id to a slot, and mapBindings fills a 21-slot array from it. The constructor hands slots 1 to 20
 * to the parent in the order its constructor takes, and keeps slot 0, the root LinearLayout,
 * locally. Variable id 25 is accepted as the activity, and a rebind only clears the dirty flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity;

public class FeedbackFtthBinding extends ItemFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is left for the
        // root, which is found by its binding tag rather than by an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llHeader, 1);
        viewsWithIds.put(R.id.ivStatus, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvDetail, 4);
        viewsWithIds.put(R.id.llSpan, 5);
        viewsWithIds.put(R.id.ivExpand, 6);
        viewsWithIds.put(R.id.tvID, 7);
        viewsWithIds.put(R.id.llExpand, 8);
        viewsWithIds.put(R.id.tvReceiveDate, 9);
        viewsWithIds.put(R.id.tvExpectedDeadline, 10);
        viewsWithIds.put(R.id.tvReceiver, 11);
        viewsWithIds.put(R.id.tvServiceType, 12);
        viewsWithIds.put(R.id.tvCallSupport, 13);
        viewsWithIds.put(R.id.ivAcceptComplaint, 14);
        viewsWithIds.put(R.id.tvAcceptComplaint, 15);
        viewsWithIds.put(R.id.flCloseComplaint, 16);
        viewsWithIds.put(R.id.tvDate, 17);
        viewsWithIds.put(R.id.llCloseComplaint, 18);
        viewsWithIds.put(R.id.ivCloseComplaint, 19);
        viewsWithIds.put(R.id.tvCloseComplaint, 20);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FeedbackFtthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private FeedbackFtthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // slot 16 comes first. Reordering them would hand views to the wrong parent fields or fail
        // a cast.
        super(bindingComponent, root, 0, (FrameLayout) bindings[16], (ImageView) bindings[14], (ImageView) bindings[19],
                (ImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[18], (LinearLayout) bindings[8],
                (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[15], (TextView) bindings[13],
                (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag now that the view is mapped; setRootTag then records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 is claimed; every other id returns false.
        switch (variableId) {
            case 25:
                setActivity(((FeedbackFTTHActivity) variable));
                return true;
        }
        return false;
    }

    public void setActivity(@Nullable FeedbackFTTHActivity activity) {
    }

    @Override
    protected void executeBindings() {
        // No view is bound to a variable, so a rebind only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds the feedback screen, made of an included toolbar binding, two included divider bindings
 * and a RecyclerView of sent feedback. Setting the activity pulls its adapter into the list. The
 * initial pass also configures the list, sets the toolbar title, and wires the toolbar's clicks to
 * the activity's back handling. Each pass ends by running the included bindings, which are also
 * observed as local fields, so their changes schedule a pass of this parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedBackActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedbackAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

/**
 * Binds the feedback screen: toolbarBinding, dividers and the sent-feedback list. Dirty bits: 1 =
 * toolbarBinding, 2 = medium divider, 4 = divider, 8 = activity set, 16 = initial bind.
 */
public class FeedBackBinding extends FeedBackBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // 10 slots: the outer view at 0, the root at 1, the list at 2, the three includes at 3 to
        // 5 and the id-mapped views at 6 to 9.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{3}, new int[]{R.layout.layout_common_service_toolbar});
        // Slot 0 includes the toolbarBinding at 3. Slot 1 includes the divider at 4 and the medium
        // divider at 5.
        includes.setIncludes(1, new String[]{"item_divider_line", "item_medium_divider_line"}, new int[]{4, 5}, new int[]{R.layout.item_divider_line, R.layout.item_medium_divider_line});
        viewIds = new SparseIntArray();
        // Untagged views are found by id and placed after the include slots.
        viewIds.put(R.id.topContent, 6);
        viewIds.put(R.id.feedBackSentList, 7);
        viewIds.put(R.id.feedBackHeader, 8);
        viewIds.put(R.id.feedBackHeaderTextView, 9);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final RecyclerView feedList;
    private final View.OnClickListener clickListener;
    // variables
    private long dirtyFlags = -1;

    public FeedBackBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings fills the 10-slot array, creating the child bindings for the includes
        // declared above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIds));
    }

    private FeedBackBinding(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // 3 observed fields, which onFieldChange maps as 0 toolbarBinding, 1 medium divider, 2 divider.
        // bindings[0] is the outer view, passed as rootLayout.
        super(component, view, 3, (IntegerValueBinding) bindings[4], (ValueBinding) bindings[5], (LinearLayout) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7], (RelativeLayout) bindings[0], (ToolbarBinding) bindings[3], (LinearLayout) bindings[6]);
        // setContainedBinding links each include to this binding as its parent, so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.valueBinding);
        setContainedBinding(this.secondaryValueBinding);
        this.root = (RelativeLayout) bindings[1];
        this.root.setTag(null);
        this.feedList = (RecyclerView) bindings[2];
        this.feedList.setTag(null);
        // The layout tags were needed only to locate these views during mapping.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        // Source id 1; the same listener object is handed to the toolbar on the initial pass.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // activity
        FeedBackActivity activity = this.activity;
        // activity.adapter
        FeedbackAdapter activityAdapter = null;

        // Bit 8 (activity set) or bit 16 (initial) means the adapter may differ; a null activity
        // passes a null adapter to the list.
        if ((dirtyFlags & 24L) != 0) {

                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }
        }
        if ((dirtyFlags & 24L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.feedList, activityAdapter);
        }
        if ((dirtyFlags & 16L) != 0) {
            // List layout and spacing are configured once; later activity changes only swap the
            // adapter.
            RecyclerBindingAdapters.setupRecyclerView(this.feedList, 0, true, R.dimen.dp_8);
            // The toolbar's clicks come back to this binding's onClick, which calls the activity
            // rather than the toolbar.
            this.toolbarBinding.setClickListener(this.clickListener);
            // The title comes from a fixed string resource, so it is set only on the initial pass.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.support_feed_back));
        }
        // Children run after the parent has pushed the title and listener into the toolbar, so
        // they apply them in this same pass. Bits 1, 2 and 4 have no work of their own in this
        // method and only cause this call to run.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.valueBinding);
        executeBindingsOn(this.secondaryValueBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or any of the three children still has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (valueBinding.hasPendingBindings()) {
            return true;
        }
        if (secondaryValueBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 to replace partial bits, then invalidates each child so a full rebind
            // also redraws the included layouts.
            dirtyFlags = 16;
        }
        toolbarBinding.invalidateAll();
        valueBinding.invalidateAll();
        secondaryValueBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled; other ids return false, and a non-FeedBackActivity value
        // fails the cast.
        if (25 == variableId) {
            setActivity((FeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FeedBackActivity activity) {
        // Assigned before bit 8 is set, so the triggered pass reads the new activity's adapter.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        // Tells observers of this binding that variable id 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMediumDivider((ValueBinding) object, fieldId);
            case 2 :
                return onChangeDivider((IntegerValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; notifications with any other field id return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediumDivider(ValueBinding mediumDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(IntegerValueBinding divider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // The field is read once into a local, so the check and the call use the same activity;
        // with none set, toolbar clicks do nothing.
        FeedBackActivity activity = this.activity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}

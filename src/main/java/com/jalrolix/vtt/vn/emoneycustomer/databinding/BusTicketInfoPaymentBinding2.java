/*
 * Binds the bus ticket payment layout to its activity. The view tree is mapped once into a root
 * RelativeLayout, a FrameLayout container and an included toolbar binding, and the activity
 * supplies the toolbar title as an observable string. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock,
 * pushes only the affected values into the toolbar and then runs the toolbar's own pending
 * bindings. The toolbar's click listener routes to onClick, which sends a back press to the
 * current activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketInfoPaymentActivity;

public class BusTicketInfoPaymentBinding2 extends BusTicketInfoPaymentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * The root view (index 0) includes the toolbar layout, whose binding sits at index 1 of a
     * three-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to their slot in the bindings array; here the container goes to index 2.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.container, 2);
    }

    /**
     * Bits: 1 means the title observable changed, 2 the toolbar binding changed, 4 the activity
     * was replaced, and 8 a full invalidate. The value is -1 (all bits) until the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once with source id 1 and handed to the toolbar on a full rebind; its clicks come back
     * to onClick.
     */
    private final android.view.View.OnClickListener clickListener;

    public BusTicketInfoPaymentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private BusTicketInfoPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the title observable and slot 1 to the toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (ToolbarBinding) bindings[1]
        );
        this.relativeLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);

        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Must run after clickListener is assigned, because the first pass (flags 8) hands that
        // listener to the toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so pending toolbar work alone also counts as
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any partial bits are replaced by the full-rebind bit, which
            // the masks in executeBindings cover.
            mDirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the activity variable, and any other id returns false. A non-null value of
        // another type fails the cast.
        if (25 == variableId) {
            setActivity((BusTicketInfoPaymentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BusTicketInfoPaymentActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only a whole-object change (field id 0, which ObservableField.set reports) marks the
        // title dirty. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String titleGet = null;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity activity = this.activity;
        ObservableField<String> title = null;

        // 13 = 1|4|8, so the title is re-read when the observable fired, the activity changed or
        // everything was invalidated. For example, after setActivity the flags are 4: 4 & 13 = 4
        // re-reads the title, while 4 & 8 = 0 leaves the listener alone. A toolbar change alone
        // (2) matches neither mask.
        if ((dirtyFlags & 13L) != 0) {


                if (activity != null) {
                    // read Title
                    title = activity.getToolbarTitle();
                }
                // Watches slot 0 on the field just read, so its later set() calls reach
                // onFieldChange.
                updateRegistration(0, title);


                if (title != null) {
                    // read Title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 8L) != 0) {
            this.toolbar.setClickListener(this.clickListener);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.toolbar.setTitle(titleGet);
        }
        // Runs the included toolbar's pending bindings after its title and listener were set
        // above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        BusTicketInfoPaymentActivity activity = this.activity;


        // The activity is read at click time, so a click before setActivity does nothing. sourceId
        // is not checked, since only one listener (id 1) exists.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}

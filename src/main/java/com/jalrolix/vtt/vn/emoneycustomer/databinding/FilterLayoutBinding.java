/*
 * Binds a date-filter panel to a FilterLayoutHandler: four option rows (today, last 7 days, last
 * 30 days, custom) and a close icon. Clicks reach onClick through ClickListener objects that each
 * carry a fixed source id, and each id becomes one handler call. The handler is observed in slot
 * 0, so its property changes set dirty bits through onChangeFilterHandler. The next
 * executeBindings then reads getDateFilterOptions again and recolors the four option labels. Until
 * setHandler is called, every click is dropped and all labels show the normal color.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler;

public class FilterLayoutBinding extends DateFilterOptionsTransactionHistoryBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Neither table has entries, because all ten slots are views that this binding fills and
        // tags itself in the constructor.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the handler was replaced or all its properties changed, 0x2 means handler
     * property 14 changed, and 0x4 means a full rebind. The start value -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FilterLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root FrameLayout at 0 plus nine child views at 1 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilterLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields; the single slot, index 0, is the
        // one updateRegistration uses in setHandler.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The root's tag is set only after every child has been taken from the bindings array, so
        // the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first pass, which attaches these listeners and sets the initial label
        // colors.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full first pass: it falls inside the 0x7 mask for colors
            // and matches the 0x4 check for listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is cast to FilterLayoutHandler, so passing any other type with id 25 throws
        // ClassCastException.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler Handler) {
        // Moves observed slot 0 to the new handler so its property changes arrive at
        // onFieldChange. Passing null only removes the listener from the previous handler.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 25 changed, then requestRebind
        // schedules executeBindings to recolor the labels.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, so every other slot falls through to false.
                return onChangeFilterHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler FilterHandler, int fieldId) {
        switch (fieldId) {
            // Field 0 stands for every property changing at once, and field 14 for one property.
            // Both return true so a rebind is scheduled, and any other field id triggers nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Each case reads mHandler at click time, so a handler set after the listeners were
            // attached still receives clicks. A null handler makes the click a no-op.
            case 5: {
                // handler == null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler = this.mHandler;


                handlerJavaLangObjectNull = (handler) == (null);
                if (!(handlerJavaLangObjectNull)) {




                    // handler
                    handler.dismissBottomSheet();
                }
                break;
            }
            case 3: {
                // handler == null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler = this.mHandler;


                handlerJavaLangObjectNull = (handler) == (null);
                if (!(handlerJavaLangObjectNull)) {




                    // handler
                    handler.setSelectedDateOption(com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler.DateFilterOptions.LAST_30_DAYS);
                }
                break;
            }
            case 1: {
                // handler == null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler = this.mHandler;


                handlerJavaLangObjectNull = (handler) == (null);
                if (!(handlerJavaLangObjectNull)) {




                    // handler
                    handler.setSelectedDateOption(com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler.DateFilterOptions.TODAY);
                }
                break;
            }
            case 4: {
                // handler == null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler = this.mHandler;


                handlerJavaLangObjectNull = (handler) == (null);
                if (!(handlerJavaLangObjectNull)) {




                    // handler
                    handler.setSelectedDateOption(com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler.DateFilterOptions.CUSTOM);
                }
                break;
            }
            case 2: {
                // handler == null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler = this.mHandler;


                handlerJavaLangObjectNull = (handler) == (null);
                if (!(handlerJavaLangObjectNull)) {




                    // handler
                    handler.setSelectedDateOption(com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler.DateFilterOptions.LAST_7_DAYS);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler.getDateFilterOptions()
        FilterLayoutHandler.DateFilterOptions handlerDateFilterOptions = null;
        FilterLayoutHandler handler = this.mHandler;
        int todayTextColor = 0;
        int last7DaysTextColor = 0;
        int last30DaysTextColor = 0;
        int customTextColor = 0;

        // Any of 0x1, 0x2 or 0x4 forces recomputation. With a null handler the option stays null,
        // no comparison matches, and all four labels get date_filter_normal.
        if ((dirtyFlags & 0x7L) != 0) {
            if (handler != null) {
                handlerDateFilterOptions = handler.getDateFilterOptions();
            }
            // Example: if getDateFilterOptions returns LAST_7_DAYS, only last7DaysSelected is
            // true. View 4 then gets date_filter_selected, and views 2, 6 and 8 get
            // date_filter_normal.
            boolean last30DaysSelected = handlerDateFilterOptions == FilterLayoutHandler.DateFilterOptions.LAST_30_DAYS;
            boolean customSelected = handlerDateFilterOptions == FilterLayoutHandler.DateFilterOptions.CUSTOM;
            boolean todaySelected = handlerDateFilterOptions == FilterLayoutHandler.DateFilterOptions.TODAY;
            boolean last7DaysSelected = handlerDateFilterOptions == FilterLayoutHandler.DateFilterOptions.LAST_7_DAYS;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= last30DaysSelected ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= customSelected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= todaySelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= last7DaysSelected ? 0x400L : 0x200L;
            }
            // the selected option is highlighted, the others use the normal color
            last30DaysTextColor = last30DaysSelected ? getColorFromResource(this.mboundView6, R.color.date_filter_selected)
                    : getColorFromResource(this.mboundView6, R.color.date_filter_normal);
            customTextColor = customSelected ? getColorFromResource(this.mboundView8, R.color.date_filter_selected)
                    : getColorFromResource(this.mboundView8, R.color.date_filter_normal);
            todayTextColor = todaySelected ? getColorFromResource(this.mboundView2, R.color.date_filter_selected)
                    : getColorFromResource(this.mboundView2, R.color.date_filter_normal);
            last7DaysTextColor = last7DaysSelected ? getColorFromResource(this.mboundView4, R.color.date_filter_selected)
                    : getColorFromResource(this.mboundView4, R.color.date_filter_normal);
        }
        // Listeners are attached only on a full rebind. They dispatch through onClick, which reads
        // the current handler, so replacing the handler never needs them attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // The colors are applied under the same mask they were computed under, so the zero
        // defaults are never written to the labels.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setTextColor(todayTextColor);
            this.mboundView4.setTextColor(last7DaysTextColor);
            this.mboundView6.setTextColor(last30DaysTextColor);
            this.mboundView8.setTextColor(customTextColor);
        }
    }
}

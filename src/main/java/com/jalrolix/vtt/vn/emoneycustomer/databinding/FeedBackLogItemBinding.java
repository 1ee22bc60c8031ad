/*
 * Fills one feedback-log row from a FeedBackLog and forwards taps on the row to a
 * FeedBackSentActivity. setLog and setActivity store their values and OR in dirty bits.
 * executeBindings then writes the log's contact number, creation time and content into three text
 * views. The click listener built in the constructor calls back into onClick, which hands the
 * current log to the activity. An included divider binding is rebound at the end of each pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackLog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class FeedBackLogItemBinding extends FeedBackLogItemBaseBinding
        implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an included divider layout bound into slot 5. No views are looked up by id,
        // so every other view is found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_divider_line"},
            new int[] {5},
            new int[] {R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IntegerValueBinding mboundView5;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback11;

    public FeedBackLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedBackLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids: nothing here is registered for change callbacks, so
        // onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Sets only 0x4, which both masks in executeBindings include, so the next pass rebinds the
     * texts and the click listener. The divider binding is invalidated with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Any id other than the two known ones returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the activity variable, 49 the id of the log variable
        if (25 == variableId) {
            setActivity((FeedBackSentActivity) variable);
        }
        else if (49 == variableId) {
            setLog((FeedBackLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1. The activity is read only when a click arrives, so setting it requires no
     * view update in executeBindings.
     */
    public void setActivity(FeedBackSentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which the 0x6 mask in executeBindings picks up to refresh the three texts.
     */
    public void setLog(FeedBackLog Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during a pass start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // log
        FeedBackLog log = mLog;
        // log.getContactMsisdn()
        String logContactMsisdn = null;
        // log.createFeedBackTime()
        String logCreateFeedBackTime = null;
        // log.getContent()
        String logContent = null;

        // 0x6 means a log change or a full invalidate. With a null log the three strings stay
        // null, and the text views are set to null, which a TextView shows as empty.
        if ((dirtyFlags & 0x6L) != 0 && log != null) {
            logCreateFeedBackTime = log.createFeedBackTime();
            logContent = log.getContent();
            logContactMsisdn = log.getContactMsisdn();
        }
        // The debounced listener is attached only on a full invalidate, so once after construction
        // rather than on every log change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, logContactMsisdn);
            TextViewBindingAdapter.setText(this.mboundView3, logCreateFeedBackTime);
            TextViewBindingAdapter.setText(this.mboundView4, logContent);
        }
        // Rebinds the included divider layout after the row's own views.
        executeBindingsOn(mboundView5);
    }

    /**
     * Reads both fields at tap time, so the activity and log current at that moment are used. With
     * no activity the tap does nothing; a null log is still passed on.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity
        FeedBackSentActivity activity = mActivity;
        // log
        FeedBackLog log = mLog;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onFeedBackLogItemClick(log);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): log
        flag 2 (0x3L): null
    flag mapping end*/
}

/*
 * Binds a survey bottom sheet's views to a fragment variable. The suggestion list takes its
 * adapter and layout manager from the fragment, and a click on the send button calls back into it.
 * setFragment() or invalidateAll() sets a bit and requests a rebind. executeBindings() then takes
 * and clears the flags under the lock, reapplies the list's adapter and layout manager when either
 * bit is set, and attaches the debounced send listener only on a full rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Dirty bits: 0x1 fragment replaced, 0x2 full rebind. No observable fields exist, so 0 is passed
 * to the superclass and onFieldChange() always returns false.
 */
public class SurveyDialogFragmentBinding extends SurveyDialogBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get slots here (3 to 14); slots 1 and 2 hold the list and the send
        // button, which the bindings write to and whose tags the constructor clears.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.design_bottom_sheet, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgCloseSurvey, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ll_feedback, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tv_question, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.guideline, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rb, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rating_status, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewPaddingBottom, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.feedback_suggestions, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.et_feedback, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.ll_feedback_successed, 13);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.mess_success, 14);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback;

    public SurveyDialogFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count: the root, the two bound views and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SurveyDialogFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; slot 2 becomes sendButton and slot 1
        // becomes list, the two fields executeBindings() writes to.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[11]
            , (Guideline) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (ScaleRatingBar) bindings[8]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[10]
            );
        this.sendButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Comes last so that the listener exists before the full-rebind bit attaches it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setFragment() during this pass is not
            // lost: it sets 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment fragment = this.fragment;
        com.google.android.flexbox.FlexboxLayoutManager fragmentGetLayoutManager = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SuggestFlexboxAdapter fragmentGetAdapter = null;

        // Either bit rereads the adapter and the layout manager; with a null fragment both stay
        // null and are applied as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment.getAdapter()
                    fragmentGetAdapter = fragment.getAdapter();
                    // read fragment.getLayoutManager()
                    fragmentGetLayoutManager = fragment.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full rebind attaches the listener, so replacing the fragment does not
            // reattach it; the listener reads the current fragment at click time instead.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.sendButton, mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run on every pass with 0x1 or 0x2 set, even when the values are
            // unchanged.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.list, fragmentGetAdapter);
            this.list.setLayoutManager(fragmentGetLayoutManager);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; the 0x2 bit still passes the
            // 0x3 checks in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((SurveyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SurveyDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Sets only 0x1, which triggers the 0x3 branches but not the listener attachment under
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 25 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click with no fragment set is ignored; sourceId and view are not consulted because
        // only one listener exists.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.itemClickedSendFeedback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the history detail layout in step with a HistoryDetailActivity. Five ObservableBoolean tab
 * flags set the background and text colour of amountText, feeText, totalText, dateText and
 * referenceText. An ObservableField supplies the included toolbarBinding's title, and a
 * toolbarBinding click calls the activity's onBackPressed. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * just the observables whose bits are set, moves their listeners to them and writes the affected
 * views, then flushes the toolbarBinding in the same pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity;

/**
 * Binding for the history detail screen: five tab labels styled from the activity's selection
 * flags, and an included toolbarBinding whose click goes back through the activity. Every value is read
 * from the bound activity. With no activity, all tabs look unselected and the toolbarBinding title is
 * null.
 */
public class HistoryDetailBinding2 extends HistoryDetailBindingBase implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array that mapBindings fills in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root LinearLayout, whose include of layout_common_service_toolbar goes
        // into bindings[6]; the private constructor casts that entry to ToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_common_service_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_common_service_toolbar});
        // These views have ids but no expressions. mapBindings finds them by id and stores them at
        // indexes 7, 8 and 9, which the super call receives as the space view, cvTab and
        // rvHistoryDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSpace, 7);
        sViewsWithIds.put(R.id.cvTab, 8);
        sViewsWithIds.put(R.id.rvHistoryDetail, 9);
    }
    /**
     * One click callback for the toolbarBinding. It is created once in the constructor, so it only needs
     * attaching on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback5;

    public HistoryDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 10-slot bindings array from the inflated root, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HistoryDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. The
        // other arguments are bindings array entries cast to the types the base class fields
        // expect.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that mapBindings used to locate this view; the text views below are
        // cleared the same way.
        this.contentLayout.setTag(null);
        // Links the included toolbarBinding so it is invalidated, flushed and given a lifecycle owner
        // along with this binding.
        setContainedBinding(this.toolbarBinding);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        this.referenceText.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to onClick, which ignores it because this is the
        // binding's only callback.
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass reads every observable and attaches
        // mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and is part of every mask tested when views are
                // written, so each tab, the title and the click listener are rebound. Assigning
                // instead of or-ing drops other bits, which this one already covers.
                mDirtyFlags = 0x100L;
        }
        // The included toolbarBinding keeps its own dirty flags and is invalidated separately.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations
        // coalesce into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbarBinding counts as pending here, because executeBindings flushes it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and its value must be a HistoryDetailActivity or null,
        // otherwise the cast throws ClassCastException. Any other id changes nothing and returns
        // false.
        if (25 == variableId) {
            setActivity((HistoryDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(HistoryDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x80 is in every tab and title mask, so replacing the activity, even with null,
            // makes the next pass re-read all six observables from it.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that property 25 changed, then schedules the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so the included toolbarBinding observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets that slot's
        // dirty bit and returns true to ask for a rebind. Slot 4 is the toolbarBinding binding.
        switch (localFieldId) {
            case 0 :
                return onChangeTabDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabCallSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTabOthersSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeTabAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTabSMSSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeTabDataSelected(androidx.databinding.ObservableBoolean TabDataSelected, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean.set reports, marks bit
        // 0x1 for totalText. Other field ids return false and cause no rebind. The handlers below
        // follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, styles feeText.
     */
    private boolean onChangeTabCallSelected(androidx.databinding.ObservableBoolean TabCallSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. A title change rebinds only the toolbarBinding title and leaves all five
     * tabs untouched.
     */
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, styles referenceText.
     */
    private boolean onChangeTabSMSSelected(androidx.databinding.ObservableBoolean TabSMSSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. No read block in executeBindings depends on this bit, but the
     * toolbarBinding is still flushed at the end of the pass.
     */
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, styles dateText.
     */
    private boolean onChangeTabOthersSelected(androidx.databinding.ObservableBoolean TabOthersSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, styles amountText.
     */
    private boolean onChangeTabAllSelected(androidx.databinding.ObservableBoolean TabAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being written sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabAllSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = 0;
        int tabSMSSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity vmACTivity = null;
        androidx.databinding.ObservableBoolean tabDataSelected = null;
        android.graphics.drawable.Drawable tabAllSelectedTabAllTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = null;
        int tabDataSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = 0;
        android.graphics.drawable.Drawable tabDataSelectedTabDataTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = null;
        int tabCallSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = 0;
        androidx.databinding.ObservableBoolean tabCallSelected = null;
        android.graphics.drawable.Drawable tabCallSelectedTabCallTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = null;
        androidx.databinding.ObservableField<java.lang.String> ToolbarTitle = null;
        int tabOthersSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = 0;
        java.lang.String ToolbarTitleGet = null;
        androidx.databinding.ObservableBoolean tabAllSelected = null;
        android.graphics.drawable.Drawable tabOthersSelectedTabOthersTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = null;
        androidx.databinding.ObservableBoolean tabOthersSelected = null;
        androidx.databinding.ObservableBoolean tabSMSSelected = null;
        android.graphics.drawable.Drawable tabSMSSelectedTabSMSTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = null;

        // The activity is read once, so every observable in this pass comes from the same object.
        vmACTivity = activity;
        // 0x1ef covers every bit except 0x10, so a change reported by the toolbarBinding binding reads no
        // observable here.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 combines the tab's own bit 0x1 with the activity bit 0x80 and the full-rebind
            // bit 0x100. Each tab block below has the same shape with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vmACTivity != null) {
                        // read vm.tabDataSelected
                        tabDataSelected = vmACTivity.isTabDataSelected();
                    }
                    // Points slot 0's listener at the observable just read, so later set calls on
                    // it reach onChangeTabDataSelected.
                    updateRegistration(0, tabDataSelected);


                    if ((dirtyFlags & 0x181L) != 0) {
                        // read vm.tabDataSelected.get()
                        boolean tabDataSelectedGet = false;
                        // With no activity or no observable the flag stays false, and the tab is
                        // styled as unselected.
                        if (tabDataSelected != null) {
                            tabDataSelectedGet = tabDataSelected.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(tabDataSelectedGet) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // A selected tab gets white text; an unselected one gets colorBlack. Both
                        // are resolved through totalText.
                        tabDataSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = tabDataSelectedGet ? getColorFromResource(totalText, R.color.white) : getColorFromResource(totalText, R.color.colorBlack);
                        // A selected tab gets bg_red_corner_32. An unselected one gets null, which
                        // clears a background left by an earlier selection.
                        tabDataSelectedTabDataTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = tabDataSelectedGet ? AppCompatResources.getDrawable(totalText.getContext(), R.drawable.bg_red_corner_32) : null;
                    }
            }


            // Call tab: slot 1, bit 0x2, styles feeText the same way.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vmACTivity != null) {
                        // read vm.tabCallSelected
                        tabCallSelected = vmACTivity.isTabCallSelected();
                    }
                    updateRegistration(1, tabCallSelected);


                    if ((dirtyFlags & 0x182L) != 0) {
                        // read vm.tabCallSelected.get()
                        boolean tabCallSelectedGet = false;
                        if (tabCallSelected != null) {
                            tabCallSelectedGet = tabCallSelected.get();
                        }
                        if((dirtyFlags & 0x182L) != 0) {
                            if(tabCallSelectedGet) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        tabCallSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = tabCallSelectedGet ? getColorFromResource(feeText, R.color.white) : getColorFromResource(feeText, R.color.colorBlack);
                        tabCallSelectedTabCallTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = tabCallSelectedGet ? AppCompatResources.getDrawable(feeText.getContext(), R.drawable.bg_red_corner_32) : null;
                    }
            }


            // The title has no selection styling: only the string is read here, and it is passed
            // to the toolbarBinding further down.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vmACTivity != null) {
                        // read vm.toolbarTitle
                        ToolbarTitle = vmACTivity.getToolbarTitle();
                    }
                    // With no activity or no observable, the title stays null and the toolbarBinding
                    // receives null.
                    updateRegistration(2, ToolbarTitle);


                    if ((dirtyFlags & 0x184L) != 0) {
                        // read vm.toolbarTitle.get()
                        ToolbarTitleGet = null;
                        if (ToolbarTitle != null) {
                            ToolbarTitleGet = ToolbarTitle.get();
                        }
                    }
            }


            // Others tab: slot 3, bit 0x8, styles dateText.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vmACTivity != null) {
                        // read vm.tabOthersSelected
                        tabOthersSelected = vmACTivity.isTabOthersSelected();
                    }
                    updateRegistration(3, tabOthersSelected);


                    if ((dirtyFlags & 0x188L) != 0) {
                        // read vm.tabOthersSelected.get()
                        boolean tabOthersSelectedGet = false;
                        if (tabOthersSelected != null) {
                            tabOthersSelectedGet = tabOthersSelected.get();
                        }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(tabOthersSelectedGet) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        tabOthersSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = tabOthersSelectedGet ? getColorFromResource(dateText, R.color.white) : getColorFromResource(dateText, R.color.colorBlack);
                        tabOthersSelectedTabOthersTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = tabOthersSelectedGet ? AppCompatResources.getDrawable(dateText.getContext(), R.drawable.bg_red_corner_32) : null;
                    }
            }


            // All tab: slot 5, bit 0x20, styles amountText. Example: with tabAllSelected set to
            // true and nothing else changed, dirtyFlags is 0x20. Only this block runs, and
            // amountText gets white text on bg_red_corner_32 while the other four views keep their
            // current look.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vmACTivity != null) {
                        // read vm.tabAllSelected
                        tabAllSelected = vmACTivity.isTabAllSelected();
                    }
                    updateRegistration(5, tabAllSelected);


                    if ((dirtyFlags & 0x1a0L) != 0) {
                        // read vm.tabAllSelected.get()
                        boolean tabAllSelectedGet = false;
                        if (tabAllSelected != null) {
                            tabAllSelectedGet = tabAllSelected.get();
                        }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(tabAllSelectedGet) {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        tabAllSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = tabAllSelectedGet ? getColorFromResource(amountText, R.color.white) : getColorFromResource(amountText, R.color.colorBlack);
                        tabAllSelectedTabAllTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = tabAllSelectedGet ? AppCompatResources.getDrawable(amountText.getContext(), R.drawable.bg_red_corner_32) : null;
                    }
            }


            // SMS tab: slot 6, bit 0x40, styles referenceText.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vmACTivity != null) {
                        // read vm.tabSMSSelected
                        tabSMSSelected = vmACTivity.isTabSMSSelected();
                    }
                    updateRegistration(6, tabSMSSelected);


                    if ((dirtyFlags & 0x1c0L) != 0) {
                        // read vm.tabSMSSelected.get()
                        boolean tabSMSSelectedGet = false;
                        if (tabSMSSelected != null) {
                            tabSMSSelectedGet = tabSMSSelected.get();
                        }
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(tabSMSSelectedGet) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        tabSMSSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack = tabSMSSelectedGet ? getColorFromResource(referenceText, R.color.white) : getColorFromResource(referenceText, R.color.colorBlack);
                        tabSMSSelectedTabSMSTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue = tabSMSSelectedGet ? AppCompatResources.getDrawable(referenceText.getContext(), R.drawable.bg_red_corner_32) : null;
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full rebind. mCallback5 reads the activity at click time, so a
            // later setActivity needs no reattach.
            this.toolbarBinding.setClickListener(mCallback5);
        }
        // Same mask as the title read above. Outside that mask ToolbarTitleGet still holds its
        // default null, and writing it would blank the title.
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbarBinding.setTitle(ToolbarTitleGet);
        }
        // Each write uses exactly the mask of its read block. A view is touched only when its
        // colour and drawable were just computed, because otherwise the locals still hold 0 and
        // null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amountText, tabAllSelectedTabAllTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue);
            this.amountText.setTextColor(tabAllSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.feeText, tabCallSelectedTabCallTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue);
            this.feeText.setTextColor(tabCallSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.totalText, tabDataSelectedTabDataTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue);
            this.totalText.setTextColor(tabDataSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateText, tabOthersSelectedTabOthersTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue);
            this.dateText.setTextColor(tabOthersSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.referenceText, tabSMSSelectedTabSMSTabDrawableTabDrawableRoundedWhiteStrokeBlackTrue);
            this.referenceText.setTextColor(tabSMSSelectedAndroidColorGreyAndroidColorWhiteAndroidColorYellowAndroidColorBlack);
        }
        // Runs after the title and listener are set, so the toolbarBinding applies them in this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity mActivity = this.activity;


        // activity != null
        boolean mActivityJavaLangObjectNull = false;
        mActivityJavaLangObjectNull = (mActivity) != (null);
        if (mActivityJavaLangObjectNull) {


            mActivity.onBackPressed();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass. Bits 0x1 to 0x40 are the seven observable slots and 0x80 is the activity.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the PIN-confirmation dialog layout to a PinCodeConfirmationDialogFragment through ten
 * included keypad bindings. The constructor maps sixteen slots, registers the ten key bindings as
 * contained children, builds twelve click callbacks with ids 1 to 12 and marks everything dirty.
 * On a full pass executeBindings gives each key its label, count and listener, attaches the two
 * remaining listeners, then runs each key's own pending bindings. A press returns through onClick
 * with its callback id, which becomes a fragment call. The fragment is read at press time, so
 * changing it needs no rewiring.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class PinCodeConfirmationBindingImpl extends PinCodeConfirmationBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table for 16 slots: the ten item_keypad layouts sit inside the view at slot 2
        // and fill slots 4 to 13 in order, each becoming its own child binding rather than a plain
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad", "item_keypad"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_keypad});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 are found by id; slots 0 to 3 are the root, row, grid and footer, read
        // directly by the constructor.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.pin_code_view, 14);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgClose, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Receives the what-is-PIN listener in executeBindings, so a press anywhere in this row
     * triggers callback 1.
     */
    private final android.widget.LinearLayout keypadRow;
    /**
     * Parent view of the ten included keypads (include parent slot 2).
     */
    private final android.widget.GridLayout keypadGrid;
    /**
     * Receives the delete listener in executeBindings, so a press on this layout triggers callback
     * 12.
     */
    private final android.widget.RelativeLayout footerLayout;
    // listeners
    private final android.view.View.OnClickListener jklKeyListener;
    /**
     * Each listener field holds a ClickListener whose callback id, set in the constructor, selects
     * the branch taken in onClick; the field name alone does not decide what a press does.
     */
    private final android.view.View.OnClickListener defKeyListener;
    private final android.view.View.OnClickListener keyOneListener;
    private final android.view.View.OnClickListener deleteKeyListener;
    private final android.view.View.OnClickListener wxyzKeyListener;
    private final android.view.View.OnClickListener pqrsKeyListener;
    private final android.view.View.OnClickListener ghiKeyListener;
    private final android.view.View.OnClickListener keyTwoListener;
    private final android.view.View.OnClickListener keyZeroListener;
    private final android.view.View.OnClickListener whatIsPinListener;
    private final android.view.View.OnClickListener tuvKeyListener;
    private final android.view.View.OnClickListener mnoKeyListener;

    public PinCodeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot array of 16 covers indexes 0 to 15, the highest index used by the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PinCodeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed locals, one for each key binding; onFieldChange receives
        // them as local ids 0 to 9.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[15]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[13]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[4]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[5]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[6]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[7]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[8]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[9]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[10]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[11]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) bindings[12]
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.pincode.PinCodeRoundView) bindings[14]
            );
        // Marks each key binding as contained in this one, so the key's rebind work runs through
        // this parent's executeBindings via executeBindingsOn instead of on its own.
        setContainedBinding(this.key1);
        setContainedBinding(this.key2);
        setContainedBinding(this.key3);
        setContainedBinding(this.key4);
        setContainedBinding(this.key5);
        setContainedBinding(this.key6);
        setContainedBinding(this.key7);
        setContainedBinding(this.key8);
        setContainedBinding(this.key9);
        setContainedBinding(this.key10);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find each of these four views.
        this.rootLayout.setTag(null);
        this.keypadRow = (android.widget.LinearLayout) bindings[1];
        this.keypadRow.setTag(null);
        this.keypadGrid = (android.widget.GridLayout) bindings[2];
        this.keypadGrid.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[3];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.jklKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        this.defKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        this.keyOneListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        this.deleteKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 12);
        this.wxyzKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 10);
        this.pqrsKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 8);
        this.ghiKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        this.keyTwoListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        this.keyZeroListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 11);
        this.whatIsPinListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.tuvKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 9);
        this.mnoKeyListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 7);
        // Sets the invalidate-all bit, so the first pass gives every key its label, count and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with only 0x1000, the bit
                // executeBindings tests before setting up the keys.
                mDirtyFlags = 0x1000L;
        }
        // Each key binding is invalidated too, so its own pass redraws everything with the values
        // this pass sets on it.
        key2.invalidateAll();
        key3.invalidateAll();
        key4.invalidateAll();
        key5.invalidateAll();
        key6.invalidateAll();
        key7.invalidateAll();
        key8.invalidateAll();
        key9.invalidateAll();
        key10.invalidateAll();
        key1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or any of the ten key bindings has
        // work; the first true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (key2.hasPendingBindings()) {
            return true;
        }
        if (key3.hasPendingBindings()) {
            return true;
        }
        if (key4.hasPendingBindings()) {
            return true;
        }
        if (key5.hasPendingBindings()) {
            return true;
        }
        if (key6.hasPendingBindings()) {
            return true;
        }
        if (key7.hasPendingBindings()) {
            return true;
        }
        if (key8.hasPendingBindings()) {
            return true;
        }
        if (key9.hasPendingBindings()) {
            return true;
        }
        if (key10.hasPendingBindings()) {
            return true;
        }
        if (key1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 takes the fragment and id 49 takes a HomeResponse; a value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment) variable);
        }
        else if (49 == variableId) {
            setHomeResponse((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x400 marks the fragment. No view setup depends on it, because onClick reads the
            // fragment field when a press arrives.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setHomeResponse(com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse HomeResponse) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change on observed local 0 to 9 to its handler; each handler sets bit 1 <<
        // localFieldId. Example: local 3 sets 0x8. A local id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0 :
                return onKeypadItemChanged0((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 1 :
                return onKeypadItemChanged1((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 2 :
                return onKeypadItemChanged2((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 3 :
                return onKeypadItemChanged3((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 4 :
                return onKeypadItemChanged4((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 5 :
                return onKeypadItemChanged5((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 6 :
                return onKeypadItemChanged6((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 7 :
                return onKeypadItemChanged7((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 8 :
                return onKeypadItemChanged8((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
            case 9 :
                return onKeypadItemChanged9((com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records a change on local 0 as bit 0x1. Only field id 0 counts; any other field id sets no
     * bit and returns false.
     */
    private boolean onKeypadItemChanged0(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 1 as bit 0x2 under the same field-id-0 rule.
     */
    private boolean onKeypadItemChanged1(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 2 as bit 0x4 under the same rule.
     */
    private boolean onKeypadItemChanged2(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 3 as bit 0x8 under the same rule.
     */
    private boolean onKeypadItemChanged3(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 4 as bit 0x10 under the same rule.
     */
    private boolean onKeypadItemChanged4(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 5 as bit 0x20 under the same rule.
     */
    private boolean onKeypadItemChanged5(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 6 as bit 0x40 under the same rule.
     */
    private boolean onKeypadItemChanged6(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 7 as bit 0x80 under the same rule.
     */
    private boolean onKeypadItemChanged7(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 8 as bit 0x100 under the same rule.
     */
    private boolean onKeypadItemChanged8(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records local 9 as bit 0x200, the last local bit; 0x400 belongs to the fragment.
     */
    private boolean onKeypadItemChanged9(com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewModelBinding KeypadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // callbackId comes from the ClickListener built in the constructor; an id outside 1 to 12
        // matches no case and does nothing.
        switch(callbackId) {
            case 1: {
                // fragment::onWhatIsPinClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnWhatIsPinClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onWhatIsPinClick
                boolean fragmentOnWhatIsPinClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnWhatIsPinClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                // A null fragment drops the press, here and in every branch below.
                if (fragmentOnWhatIsPinClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    fragmentOnWhatIsPinClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onWhatIsPinClick();
                }
                break;
            }
            case 2: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 2 comes from keyOneListener, which is set on key2 with count 1, so
                    // the digit sent matches that key's count.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(1);
                }
                break;
            }
            case 3: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 3 comes from keyTwoListener on key3 (count 2) and sends 2.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(2);
                }
                break;
            }
            case 4: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 4 comes from defKeyListener on key4 (count 3) and sends 3.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(3);
                }
                break;
            }
            case 5: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 5 comes from ghiKeyListener on key5 (count 4) and sends 4.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(4);
                }
                break;
            }
            case 6: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 6 comes from jklKeyListener on key6 (count 5) and sends 5.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(5);
                }
                break;
            }
            case 7: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 7 comes from mnoKeyListener on key7 (count 6) and sends 6.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(6);
                }
                break;
            }
            case 8: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 8 comes from pqrsKeyListener on key8 (count 7) and sends 7.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(7);
                }
                break;
            }
            case 9: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 9 comes from tuvKeyListener on key9 (count 8) and sends 8.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(8);
                }
                break;
            }
            case 10: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 10 comes from wxyzKeyListener on key10 (count 9) and sends 9, the
                    // highest digit.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(9);
                }
                break;
            }
            case 11: {
                // fragment::onKeypadClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onKeypadClick
                boolean fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {



                    // Callback 11 is keyZeroListener on key1, whose count is 0, so it sends digit
                    // 0 rather than continuing the id-minus-one pattern to 10.
                    fragmentOnKeypadClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onKeypadClick(0);
                }
                break;
            }
            case 12: {
                // fragment::onDeletePinCodeClick
                com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment fragmentOnDeletePinCodeClickAndroidxRecyclerViewRecyclerViewItemDecorationObject = fragment;
                // fragment::onDeletePinCodeClick
                boolean fragmentOnDeletePinCodeClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull = (fragmentOnDeletePinCodeClickAndroidxRecyclerViewRecyclerViewItemDecorationObject) != (null);
                if (fragmentOnDeletePinCodeClickAndroidxRecyclerViewRecyclerViewItemDecorationObjectJavaLangObjectNull) {




                    // Callback 12 comes from deleteKeyListener, which is attached to the footer
                    // layout.
                    fragmentOnDeletePinCodeClickAndroidxRecyclerViewRecyclerViewItemDecorationObject.onDeletePinCodeClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock, so bits set while this pass runs are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This block runs only when 0x1000 is set. Labels, counts and listeners are fixed values,
        // so a full invalidation is the only time they are applied.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The label is read from the root view's resources on each full pass.
            key1.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_abc));
            key1.setEnabled(true);
            key1.setClickListener(keyZeroListener);
            // Each key's count equals the digit its listener sends: key1 has count 0 with callback
            // 11 (digit 0), key2 has count 1 with callback 2 (digit 1), and so on up to key10 with
            // count 9 and callback 10 (digit 9).
            key1.setCount(0);
            key2.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_abc));
            key2.setEnabled(true);
            key2.setClickListener(keyOneListener);
            key2.setCount(1);
            key3.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_abc));
            key3.setClickListener(keyTwoListener);
            key3.setCount(2);
            key4.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_def));
            key4.setClickListener(defKeyListener);
            key4.setCount(3);
            key5.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_ghi));
            key5.setClickListener(ghiKeyListener);
            key5.setCount(4);
            key6.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_jkl));
            key6.setClickListener(jklKeyListener);
            key6.setCount(5);
            key7.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_mno));
            key7.setClickListener(mnoKeyListener);
            key7.setCount(6);
            key8.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_pqrs));
            key8.setClickListener(pqrsKeyListener);
            key8.setCount(7);
            key9.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_tuv));
            key9.setClickListener(tuvKeyListener);
            key9.setCount(8);
            key10.setText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.keypad_wxyz));
            key10.setClickListener(wxyzKeyListener);
            key10.setCount(9);
            // Both listeners go through BindingAdapters.setDebouncedClickListener on whole
            // container views, not on single keys.
            BindingAdapters.setDebouncedClickListener(this.keypadRow, whatIsPinListener);
            BindingAdapters.setDebouncedClickListener(this.footerLayout, deleteKeyListener);
        }
        // Runs each key's pending bindings now, after the values above are set on it, so the keys
        // show them in this same pass.
        executeBindingsOn(key2);
        executeBindingsOn(key3);
        executeBindingsOn(key4);
        executeBindingsOn(key5);
        executeBindingsOn(key6);
        executeBindingsOn(key7);
        executeBindingsOn(key8);
        executeBindingsOn(key9);
        executeBindingsOn(key10);
        executeBindingsOn(key1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keypadItem
        flag 1 (0x2L): keypadItem
        flag 2 (0x4L): keypadItem
        flag 3 (0x8L): keypadItem
        flag 4 (0x10L): keypadItem
        flag 5 (0x20L): keypadItem
        flag 6 (0x40L): keypadItem
        flag 7 (0x80L): keypadItem
        flag 8 (0x100L): keypadItem
        flag 9 (0x200L): keypadItem
        flag 10 (0x400L): fragment
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}

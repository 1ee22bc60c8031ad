/*
 * Wires a screen made of four LinearLayout sections (a process block, "your box" items, shop items
 * and exchange items) plus three RecyclerViews found by id. This binding has no data variables of
 * its own. It owns eight included child bindings, records when three of them report whole-object
 * changes, and on each pass clears its flags and runs every child's bindings. Three of the
 * includes are handed to the base class, which exposes them as includeFirst, includeSecond and
 * includeThird; the rest live in private fields here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GamiBoxBinding2 extends MainContentBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // There are fifteen binding slots: 0 to 3 are the section containers, 4 to 11 the included
        // layouts, and 12 to 14 the RecyclerViews.
        INCLUDES = new IncludedLayouts(15);
        // Each setIncludes call gives the parent slot, the include tags, the slots they fill and
        // their layouts. A layout used twice gets two slots, for example the shop item at 7 and 8.
        INCLUDES.setIncludes(0,
                new String[]{"layout_gem_process_lucky_box"},
                new int[]{4},
                new int[]{R.layout.layout_gem_process_lucky_box});
        INCLUDES.setIncludes(1,
                new String[]{"item_gami_your_box", "item_gami_your_box"},
                new int[]{5, 6},
                new int[]{R.layout.item_gami_your_box, R.layout.item_gami_your_box});
        INCLUDES.setIncludes(2,
                new String[]{"item_gami_box_shop", "item_gami_box_shop"},
                new int[]{7, 8},
                new int[]{R.layout.item_gami_box_shop, R.layout.item_gami_box_shop});
        INCLUDES.setIncludes(3,
                new String[]{"item_gami_exchange", "item_gami_exchange",
                        "item_gami_exchange"},
                new int[]{9, 10, 11},
                new int[]{R.layout.item_gami_exchange, R.layout.item_gami_exchange,
                        R.layout.item_gami_exchange});
        // These views carry no binding tag, so mapBindings finds them by id and stores them at the
        // given slots.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.rvYourBox, 12);
        VIEWS.put(R.id.rvShop, 13);
        VIEWS.put(R.id.rvExchange, 14);
    }

    // views
    @NonNull
    private final LinearLayout gemProcessContainer;
    @Nullable
    private final ContentTransferBinding gemProcessLayout;
    @NonNull
    private final LinearLayout yourBoxContainer;
    @Nullable
    private final GamiYourBoxItemBinding yourBoxLayout;
    @NonNull
    private final LinearLayout shopContainer;
    @Nullable
    private final ItemGamiBoxShopBinding shopLayout;
    @NonNull
    private final LinearLayout exchangeContainer;
    @Nullable
    private final ItemGamiExchangeBinding exchangeItemOne;
    @Nullable
    private final ItemGamiExchangeBinding exchangeItemTwo;
    /**
     * Bits 0x1, 0x2 and 0x4 record changes from the exchange, your-box and shop children, and 0x8
     * marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public GamiBoxBinding2(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS));
    }

    private GamiBoxBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three cases in
        // onFieldChange. The base class receives the children in slots 8, 11 and 6 and the
        // RecyclerViews in slots 14, 13 and 12.
        super(bindingComponent, root, 3
                , (ItemGamiBoxShopBinding) bindings[8]
                , (ItemGamiExchangeBinding) bindings[11]
                , (GamiYourBoxItemBinding) bindings[6]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[12]
        );
        // The base class only stores these three children, so they are registered as contained
        // bindings here.
        setContainedBinding(this.includeFirst);
        setContainedBinding(this.includeSecond);
        setContainedBinding(this.includeThird);
        this.gemProcessLayout = (ContentTransferBinding) bindings[4];
        setContainedBinding(this.gemProcessLayout);
        this.gemProcessContainer = (LinearLayout) bindings[0];
        this.gemProcessContainer.setTag(null);
        this.yourBoxContainer = (LinearLayout) bindings[1];
        this.yourBoxContainer.setTag(null);
        this.yourBoxLayout = (GamiYourBoxItemBinding) bindings[5];
        setContainedBinding(this.yourBoxLayout);
        this.shopContainer = (LinearLayout) bindings[2];
        this.shopContainer.setTag(null);
        this.shopLayout = (ItemGamiBoxShopBinding) bindings[7];
        setContainedBinding(this.shopLayout);
        this.exchangeContainer = (LinearLayout) bindings[3];
        this.exchangeContainer.setTag(null);
        this.exchangeItemOne = (ItemGamiExchangeBinding) bindings[9];
        setContainedBinding(this.exchangeItemOne);
        this.exchangeItemTwo = (ItemGamiExchangeBinding) bindings[10];
        setContainedBinding(this.exchangeItemTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeShopBox(ItemGamiBoxShopBinding shopBox, int fieldId) {
        // Only a change of all properties (BR._all) marks the section dirty; a single-property
        // change returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExchangeBox(ItemGamiExchangeBinding exchangeBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeYourBox(GamiYourBoxItemBinding yourBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the exchange, your-box and shop children; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExchangeBox((ItemGamiExchangeBinding) object, fieldId);
            case 1:
                return onChangeYourBox((GamiYourBoxItemBinding) object, fieldId);
            case 2:
                return onChangeShopBox((ItemGamiBoxShopBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No flag is read here: every pass runs all children, so the bit values only matter to
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending work; none of them receives values from this binding.
        executeBindingsOn(this.gemProcessLayout);
        executeBindingsOn(this.yourBoxLayout);
        executeBindingsOn(this.includeThird);
        executeBindingsOn(this.shopLayout);
        executeBindingsOn(this.includeFirst);
        executeBindingsOn(this.exchangeItemOne);
        executeBindingsOn(this.exchangeItemTwo);
        executeBindingsOn(this.includeSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then all eight children; the first pending one ends the
        // check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gemProcessLayout.hasPendingBindings()) {
            return true;
        }
        if (yourBoxLayout.hasPendingBindings()) {
            return true;
        }
        if (includeThird.hasPendingBindings()) {
            return true;
        }
        if (shopLayout.hasPendingBindings()) {
            return true;
        }
        if (includeFirst.hasPendingBindings()) {
            return true;
        }
        if (exchangeItemOne.hasPendingBindings()) {
            return true;
        }
        if (exchangeItemTwo.hasPendingBindings()) {
            return true;
        }
        if (includeSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 discards the child-change bits, since the full pass this requests
            // refreshes every child anyway.
            mDirtyFlags = 0x8L;
        }
        gemProcessLayout.invalidateAll();
        yourBoxLayout.invalidateAll();
        includeThird.invalidateAll();
        shopLayout.invalidateAll();
        includeFirst.invalidateAll();
        exchangeItemOne.invalidateAll();
        exchangeItemTwo.invalidateAll();
        includeSecond.invalidateAll();
        requestRebind();
    }
}

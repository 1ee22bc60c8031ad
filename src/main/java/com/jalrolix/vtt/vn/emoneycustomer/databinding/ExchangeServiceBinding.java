/*
 * Shows the localized name of one MetfoneExchangeService in a TextView, with a RecyclerView from
 * the same layout passed up to the superclass. setService and invalidateAll only set bits in
 * pendingFlags and request a rebind. executeBindings later takes and clears those bits, then reads
 * service.getName().value() with a null check at each step. It writes the result to the text view
 * when either bit is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;

public class ExchangeServiceBinding extends ExchangeServiceListBinding {

    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The RecyclerView with this id fills slot 2 of the three-slot bindings array. Slots 0 and
        // 1 hold the root layout and the name text, which the private constructor casts by index.
        VIEWS_WITH_IDS.put(R.id.subRecyclerViewDataExchange, 2);
    }
    

    private final LinearLayout rootLayout;
    private final TextView nameText;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces the
     * value with 0x2.
     */
    private long pendingFlags = -1L;
    public ExchangeServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ExchangeServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 still falls inside the 0x3 mask, so a full
                // invalidation always rewrites the name.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setService((MetfoneExchangeService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(MetfoneExchangeService Service) {
        this.exchangeService = Service;
        synchronized(this) {
            pendingFlags |= 0x1L;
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setService call made meanwhile
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        MetfoneExchangeService service = exchangeService;
        String serviceNameValue = null;
        Localizations serviceName = null;

        // Mask 0x3 covers both the service bit and the invalidate bit. For example, after only
        // setService, 0x1 & 0x3 = 1, so the name is read again and a null service or name ends up
        // as null text.
        if ((dirtyFlags & 0x3L) != 0) {



            if (service != null) {
                // read service.name
                serviceName = service.getName();
            }


            if (serviceName != null) {
                // read service.name.value
                serviceNameValue = serviceName.value();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, serviceNameValue);
        }
    }
}

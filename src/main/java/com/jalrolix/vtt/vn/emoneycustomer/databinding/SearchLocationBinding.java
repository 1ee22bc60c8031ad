/*
 * Abstract binding base for a location search screen with a search field, back and clear icons and
 * a map container. It exposes six views as public fields and holds a SearchLocationActivity
 * variable set through the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity;

public abstract class SearchLocationBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final EditText searchEditText;
    public final FrameLayout mapContainer;
    public final ImageView clearIcon;
    public final LinearLayout resultLayout;
    public final LinearLayout emptyLayout;

    protected SearchLocationActivity activity;

    /**
     * The button, RecyclerView and RelativeLayout arguments get no field. historyBin is stored as
     * resultLayout and resultBin as emptyLayout, so code using these fields must follow that
     * mapping rather than the parameter names.
     */
    protected SearchLocationBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon,
                                    Button nextButton,
                                    EditText searchEditText,
                                    FrameLayout mapContainer,
                                    ImageView clearIcon,
                                    LinearLayout historyBin,
                                    LinearLayout resultBin,
                                    RecyclerView listLocationView,
                                    RelativeLayout locationPromotionBin) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.searchEditText = searchEditText;
        this.mapContainer = mapContainer;
        this.clearIcon = clearIcon;
        this.resultLayout = historyBin;
        this.emptyLayout = resultBin;
    }

    public abstract void setActivity(SearchLocationActivity activity);

  /**
   * Null until an activity has been assigned.
   */
  @Nullable
  public SearchLocationActivity getActivity() {
    return activity;
  }
}

/*
 * Binding for the share screen of the Gami feature. It keeps the share and save buttons from a
 * larger set of views and holds the GamiShareFragment. setFragment is abstract, so a concrete
 * subclass fills the protected field that getFragment returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiShareFragment;

public abstract class GamiShareBinding extends ViewDataBinding {
    public final Button btnShare;

    public final Button btnSave;

    protected GamiShareFragment fragment;

    protected GamiShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button btnBack, Button btnJoinSms, Button btnShare, Button btnSave,
                               EditText edtCritical, ImageView gamiImage, ImageView imgShareTitle,
                               RelativeLayout layoutShareImage, LinearLayout layoutShareSns,
                               RecyclerView rcSuggest, TextView tvSuggestBox, TextView tvSuggestTitle,
                               TextView tvShareButtonTitle) {
        // The constructor takes thirteen views but keeps only btnShare and btnSave as fields; any
        // other view must be found through the root view.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnShare = btnShare;
        this.btnSave = btnSave;
    }

    public abstract void setFragment(@Nullable GamiShareFragment fragment);

  @Nullable
  public GamiShareFragment getFragment() {
    return fragment;
  }
}

package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.KeyWordSearch;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity;

/**
 * Holds the keyword and activity variables only. The constructor takes no views to expose.
 */
public abstract class KeywordSearchBinding extends ViewDataBinding {
    protected KeyWordSearch keyword;
    protected AllServiceActivity activity;

    protected KeywordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}

package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion.HomePromotionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.LoadingDialog;

/** Part G's own steps: home's promotion page and its voucher tab, and a list's row. */
public final class Launch {
    private Launch() {
    }

    /**
     * Home's promotion page, as a user opens it: the launcher, then home's Promotion tab (its first tab: promotions),
     * once its loading is done (the page asks for its list twice as it opens).
     */
    public static MainActivity promotions() {
        MainActivity home = AppRun.home();
        AppRun.tap(home.findViewById(R.id.llPromotion));
        AppRun.pass(1_100);
        AppRun.waitFor(() -> AppRun.showing(LoadingDialog.class) == null);
        return home;
    }

    /** Home's promotion page on its second tab, the wallet's vouchers (as a user taps the "Voucher" tab). */
    public static RedeemFragment vouchers(MainActivity home) {
        TabLayout tabs = AppRun.find(home.getSupportFragmentManager(), HomePromotionFragment.class)
                .requireView().findViewById(R.id.tabLayout);
        AppRun.tap(tabs.getTabAt(1).view);
        AppRun.pass(1_100);
        return (RedeemFragment) AppRun.find(home.getSupportFragmentManager(), RedeemFragment.class);
    }

    /** The list row (the view a list holds) that shows this view. */
    public static View rowOf(View view) {
        View v = view;
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion.HomePromotionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app opened as a user opens it (part G's tests): from the launcher, or with a link, to home. */
public final class Launch {
    private Launch() {
    }

    /** Taps the app's launcher icon: the package's launch intent opens the splash, which opens home. */
    public static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the app with a link (as another app or a web page hands it over): the splash passes it to home. */
    public static MainActivity link(String uri) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /** Home's promotion page, as a user opens it: the launcher, then home's Promotion tab (its first tab: promotions). */
    public static MainActivity promotions() {
        MainActivity home = home();
        AppRun.tap(home.findViewById(R.id.llPromotion));
        AppRun.pass(1_100);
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

    private static MainActivity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        online();
        playServicesVersion();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        AppRun.pass(1_100);
        MainActivity home = AppRun.next(MainActivity.class);
        AppRun.pass(1_100);
        return home;
    }

    /** The phone is online: home opens a link it was given only then. */
    private static void online() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /**
     * The manifest's com.google.android.gms.version meta-data is a reference (@integer/google_play_services_version);
     * Android hands the app the integer it names, Robolectric's manifest reading leaves it out.
     */
    private static void playServicesVersion() {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new android.os.Bundle();
        info.metaData.putInt("com.google.android.gms.version",
                app.getResources().getInteger(R.integer.google_play_services_version));
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** How the QR, cash and bank tests (part C2) start: the app opened from the launcher or by a link, signed in. */
public final class C2Start {
    private C2Start() {
    }

    /** The app opened from the launcher on an online phone: the splash hands on to home. */
    public static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps home's service tile labelled so (once the tiles are there). */
    public static void tile(MainActivity home, String label) {
        View root = home.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.row(root, label) != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, label));
    }

    /** The app opened by a link: the splash hands on to home, which follows the link. */
    public static MainActivity link(String uri) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /** The app opened by a link ("emoneyeu://QR"): the splash, home, then the screen the link names. */
    public static <T extends Activity> T link(String uri, Class<T> screen) {
        link(uri);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(screen);
    }

    /** The signed-in wallet becomes a Gold account (as an approved upgrade leaves it) and logs in again. */
    public static void gold(String msisdn, String pin) {
        AppRun.server().state().accounts.get(msisdn).accountType = 8;
        RepositoryHolder.INSTANCE.getAccountRepository().login(new LoginRequest(msisdn, pin, null)).blockingGet();
    }

    /** The dialog shown last (an error dialog, the unlink question, ...), its texts. */
    public static String dialogTexts() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? AppRun.texts(dialog.getWindow().getDecorView()) : "";
    }

    private static MainActivity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        AppRun.pass(1_100);
        MainActivity home = AppRun.next(MainActivity.class);
        AppRun.pass(500);
        return home;
    }
}

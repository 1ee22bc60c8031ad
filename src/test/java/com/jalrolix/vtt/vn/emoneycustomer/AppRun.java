package com.jalrolix.vtt.vn.emoneycustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LoginResponse;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.splash.SplashActivity;
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository;
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository;

import stubserver.StubServer;

/** Test helpers: the stand-in wallet server the app is pointed at, and following the screens the app opens. */
public final class AppRun {
    private static StubServer server;
    private static Application process;
    private static int port;
    private static int mapsPort;

    private AppRun() {
    }

    /**
     * The app's process as Android starts it: the manifest's content providers created (the Firebase
     * start-up provider among them; Robolectric only creates a provider when it is first queried), and
     * the stand-in server, one per test sandbox since the app reads the server address once
     * (RetrofitProvider), started afresh for each test (each has its own Application).
     */
    public static synchronized StubServer server() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == process) {
            return server;
        }
        process = app;
        if (server == null) {
            server = StubServer.start();
            port = server.port();
            System.setProperty("emoney.server.url", server.baseUrl());
            // the maps service trusts the public roots only: the stand-in's plain port
            System.setProperty("emoney.maps.url", server.plainBaseUrl());
            mapsPort = java.net.URI.create(server.plainBaseUrl()).getPort();
        } else { // a new test: a fresh stand-in at the same address
            server.stop();
            server = StubServer.start(port);
            server.plainBaseUrl(mapsPort);
        }
        try {
            PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /**
     * Before Robolectric sets up the next test (QuietStart): the last test's stand-in stops, so that the answers
     * its app was still waiting for fail now and land on the main thread before Robolectric empties its queue,
     * not in the next test's start-up.
     */
    static synchronized void quiet() {
        if (server != null) {
            server.stop();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A signed-in wallet, as a finished log-in leaves it: the account on the stand-in, English
     * chosen, the session stored through the app's own log-in call, the phone and PIN saved.
     */
    public static LoginResponse signIn(String msisdn, String pin, double usd, double khr) {
        server().addAccount(msisdn, pin, "Test " + msisdn, usd, khr);
        AccountRepository account = RepositoryHolder.INSTANCE.getAccountRepository();
        account.saveLanguage("en");
        LoginResponse response = account.login(new LoginRequest(msisdn, pin, null)).blockingGet();
        AppRepository app = RepositoryHolder.INSTANCE.provideUserRepository();
        app.saveMsisdn(response.getUserInfo().getMsisdn());
        app.savePin(pin);
        account.saveConfigureOtp("NONE");
        return response;
    }

    /**
     * The screen the app opened last, created and resumed as Android would, after checking its class:
     * its intent crosses a Parcel on the way, as it does through the system on a device.
     */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            intent = Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
        intent.setExtrasClassLoader(expected.getClassLoader());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The screen made again, as a turn of the phone does: the new instance Android creates. */
    public static Activity recreate(Activity screen) {
        Activity[] made = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { made[0] = a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        screen.recreate();
        pass(1_100);
        return made[0];
    }

    /** The screen the app opens next, once it has opened it (some screens open after a server's answer), as next() builds it. */
    public static <T extends Activity> T opened(Class<T> expected) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    /**
     * The launcher icon tapped: the package manager's launch intent for the app, which names the splash, opens the
     * splash (the process and the stand-in started first).
     */
    public static SplashActivity launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /**
     * The app from the launcher, on a phone that lets it post notifications: the splash hands on to home (as the
     * user left it: signed in, or not), a second later.
     */
    public static MainActivity home() {
        notificationsAllowed();
        launch();
        pass(1_100);
        MainActivity home = next(MainActivity.class);
        pass(1_100);
        return home;
    }

    /**
     * The app started by a link (as another app or a web page hands it over) on an online phone that lets it post
     * notifications: the splash, a second on; the next screen is home, which follows the link.
     */
    public static void openLink(String uri) {
        notificationsAllowed();
        online();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
        pass(1_100);
    }

    /** The app opened by a link: the splash hands on to home, which follows the link. */
    public static MainActivity link(String uri) {
        openLink(uri);
        MainActivity home = next(MainActivity.class);
        pass(500);
        return home;
    }

    /** The app opened by a link ("emoneyeu://QR"): the splash, home, then the screen the link names. */
    public static <T extends Activity> T link(String uri, Class<T> screen) {
        link(uri);
        T shown = opened(screen);
        pass(100);
        return shown;
    }

    /** The phone is online (its network reaches the internet): home follows a link it was given only then. */
    public static void online() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** The user has let the app post notifications (home asks for it otherwise). */
    private static void notificationsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Home's service tile (item_new_service_home) that shows this label, or null. */
    private static View homeTile(View root, String label) {
        if (root.getId() == R.id.clItem && shownText(root, label) != null) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = homeTile(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps home's service tile with this label, once home shows it (the tiles come with the server's answer). */
    public static void tapTile(MainActivity home, String label) {
        View root = home.getWindow().getDecorView();
        waitFor(() -> {
            pass(20);
            return homeTile(root, label) != null;
        });
        pass(1_100); // the app's controls ignore a second tap within a second
        tap(homeTile(root, label));
    }

    /** Taps home's service tile with this label and follows to the screen it opens. */
    public static <T extends Activity> T tile(MainActivity home, String label, Class<T> screen) {
        tapTile(home, label);
        T shown = opened(screen);
        pass(100);
        return shown;
    }

    /**
     * The screen's step (the fragment in its R.id.container) once it is of this type and laid out, a second later
     * (its controls ignore a tap within a second): the step's view.
     */
    public static View step(FragmentActivity screen, Class<? extends Fragment> type) {
        waitFor(() -> type.isInstance(container(screen)) && container(screen).getView() != null);
        pass(1_100);
        return container(screen).getView();
    }

    /** Taps the shown control (a tile, a row, a button) that carries this text, once the screen shows it, a second on. */
    public static void tap(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        waitFor(() -> row(root, text) != null);
        pass(1_100); // the app's controls ignore a second tap within a second
        tap(row(root, text));
    }

    /** Closes the error dialog shown last (Navigator.showAlertError) with its button. */
    public static void closeError() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
    }

    /** Types a PIN on the PIN dialog a screen opened (PinCodeConfirmationDialogFragment), as the user taps the keypad. */
    public static void enterPin(FragmentActivity screen, String pin) {
        enterPin(screen.getSupportFragmentManager(), pin);
    }

    /** Types a PIN on the PIN dialog shown through these fragments. */
    public static void enterPin(FragmentManager fragments, String pin) {
        pass(100);
        PinCodeConfirmationDialogFragment dialog = (PinCodeConfirmationDialogFragment)
                fragments.findFragmentByTag("PinCodeInputDialog");
        assertNotNull("no PIN dialog", dialog);
        View keypad = dialog.requireView().findViewById(R.id.keypadGrid);
        for (char c : pin.toCharArray()) {
            tap(row(keypad, String.valueOf(c))); // the key that shows this digit
            pass(50); // a key takes a second tap 50 ms after the first
        }
        pass(100);
    }

    /**
     * Taps a view as a user does: it must be shown, on the screen (a scroll view holding it is scrolled to it,
     * as a user scrolls) with a width and a height, enabled (and so each clickable view holding it, as a touch
     * needs), and carry a word: its own text or a text inside it, or, for an icon, a label beside it in the same
     * small row (see label).
     */
    public static void tap(View control) {
        onScreen(control);
        for (View v = control; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(name(v) + " is disabled", v.isEnabled() || v != control && !v.isClickable());
        }
        assertTrue("the control " + name(control) + " shows no word", !words(control).isEmpty()
                || control instanceof ImageView && label(control) != null);
        boolean handled = control.performClick(); // a check box toggles itself without a listener
        assertTrue(name(control) + " takes no tap", handled || control instanceof android.widget.Checkable);
        pass(20);
    }

    /** Taps an icon by its word: the label beside it (see label) says this. */
    public static void tap(View icon, String word) {
        onScreen(icon);
        TextView label = label(icon);
        assertEquals(name(icon) + "'s word", word, label == null ? null : label.getText().toString());
        tap(icon);
    }

    /** Types into a field as a user does: shown on the screen, with a hint (its own or its input layout's). */
    public static void type(EditText field, String text) {
        onScreen(field);
        CharSequence hint = field.getHint();
        for (View v = field; (hint == null || hint.length() == 0) && v.getParent() instanceof View; ) {
            v = (View) v.getParent();
            hint = v instanceof TextInputLayout ? ((TextInputLayout) v).getHint() : hint;
        }
        assertTrue("the field " + name(field) + " has no hint", hint != null && hint.length() > 0);
        field.requestFocus();
        field.setText(text);
        pass(20);
    }

    private static void onScreen(View view) {
        assertNotNull("no such view", view);
        pass(0);
        Rect seen = new Rect();
        // a user taps once the screen has settled: a pager or list still scrolling moves on as frames are drawn, and
        // blocks that load above it arrive with the server's answers (on other threads)
        for (int frame = 0; frame < 150 && !onScreen(view, seen); frame++) {
            frame(view);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " is off the screen or 0 px", onScreen(view, seen));
    }

    /**
     * Draws a frame of the screen this view is on, as the display does sixty times a second, and lets the frame's
     * 16 ms pass: a pager or list scrolling by itself moves on as frames are drawn.
     */
    private static void frame(View view) {
        View root = view.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888)));
        pass(16);
    }

    /** A pager slides to the tapped tab's page as frames are drawn: draws frames until it is there, half a second on. */
    public static void settle(ViewPager pager) {
        waitFor(() -> {
            frame(pager);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        pass(500);
    }

    private static boolean onScreen(View view, Rect seen) {
        if (!view.isShown()) {
            return false;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        pass(0);
        return view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0;
    }

    private static String words(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * The label of an icon in the same small row: a shown text that is no control itself (no button, check box or
     * field), a sibling of the icon, in a parent at most 48 dp taller than the icon (the icon and a line beside or
     * under it).
     */
    private static TextView label(View icon) {
        if (!(icon.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) icon.getParent();
        if (row.getHeight() > icon.getHeight() + 48 * icon.getResources().getDisplayMetrics().density) {
            return null;
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v != icon && v instanceof TextView && !(v instanceof android.widget.Button)
                    && !(v instanceof EditText) && !words(v).isEmpty()) {
                return (TextView) v;
            }
        }
        return null;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /**
     * Saves what a screen shows as a PNG, e.g. "target/screens/transfer-receipt.png" (the test class runs with
     * {@code @GraphicsMode(NATIVE)}; the size is the configured screen's, 360x640 dp in robolectric.properties).
     */
    public static java.io.File png(Activity screen, String file) throws java.io.IOException {
        View root = screen.getWindow().getDecorView();
        android.util.DisplayMetrics size = screen.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
        // as a display shows it once its state animations (a check box's tick) have run: the host draws no frames
        root.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        java.io.File png = new java.io.File(file);
        png.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The fragment a screen shows in its R.id.container. */
    public static Fragment container(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The first fragment of this type among these fragments and the fragments they hold. */
    public static Fragment find(FragmentManager fragments, Class<?> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The device has no fingerprint sensor (the log-in screens offer the fingerprint when one is there). */
    public static void noFingerprintSensor() {
        ShadowBiometricManager sensor = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        sensor.setCanAuthenticate(false);
    }

    /** The shown text view whose text is this text, or null. */
    public static View shownText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable row that shows this label (after a beat for the list to bind), or null. */
    public static View row(View root, String label) {
        pass(20);
        View v = shownText(root, label);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** The shown row of a list that shows this text, once the list has bound it. */
    public static View listRow(RecyclerView list, String text) {
        View[] found = {null};
        waitFor(() -> {
            pass(20);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (shownText(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text view (shown or not) whose text is this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text of a view tree, one per line (for assertions and their messages). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Every text a dialog shows, one per line. */
    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last (an error, a question, ...), one per line; "" when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog) : "";
    }

    /** Waits until the dialog shown last shows this text (in one of its texts), and returns every text it shows. */
    public static String dialogShowing(String text) {
        String[] shown = new String[1];
        waitFor(() -> (shown[0] = dialogText()).contains(text));
        return shown[0];
    }

    /** Waits until the dialog shown last shows a text view whose text is this message. */
    public static void dialogSays(String message) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shownText(dialog.getWindow().getDecorView(), message) != null;
        });
    }

    /** A dialog of this type that shows now (of all the dialogs shown, not only the last), or null. */
    public static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The dialog shown last, once it is of this type and showing, a beat later (laid out). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        pass(100);
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /**
     * The bank's page (a page of the stand-in) that a bank form posts to, and on it the link of its "Approve"
     * button: the address the bank sends the app's web view back to.
     */
    public static String bankApproveLink(String formHtml) throws java.io.IOException {
        return bankLink(formHtml, "Approve");
    }

    /** The same page's link of this button ("Approve" or "Cancel"). */
    public static String bankLink(String formHtml, String button) throws java.io.IOException {
        java.util.regex.Matcher action = java.util.regex.Pattern.compile("action=\"([^\"]+)\"").matcher(formHtml);
        assertTrue("no form", action.find());
        String page;
        try (java.io.InputStream in = new java.net.URL(server().plainBaseUrl()
                + action.group(1).substring(server().baseUrl().length())).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\">" + button).matcher(page);
        assertTrue("no " + button + " link", link.find());
        return link.group(1).replace("&amp;", "&");
    }

    /** Moves the clock on (delayed posts, click debounce) and runs what is due on the main thread. */
    public static void pass(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (server answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out at uptime " + SystemClock.uptimeMillis());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame: bindings rebind on frames
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether the view stands whole on the screen: none of it cut off, scrolled or paged away. */
    public static boolean whole(View view) {
        Rect seen = new Rect();
        return view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** The value a shown info row (item_info_line) gives under this label. */
    public static String value(View root, String label) {
        View row = shownText(root, label);
        assertNotNull(label + " not shown in:\n" + texts(root), row);
        return ((TextView) ((View) row.getParent()).findViewById(R.id.label)).getText().toString();
    }
}

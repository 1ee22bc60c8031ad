package com.brarador.buslib;

import static com.jalrolix.vtt.vn.emoneycustomer.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brarador.buslib.config.SDKBusConfig;
import com.brarador.buslib.networks.BusAppData;
import com.brarador.buslib.networks.cryptoflight.BusAESService;
import com.brarador.buslib.networks.entities.BBCOrderDetailsEntity;
import com.brarador.buslib.networks.entities.response.Seat;
import com.brarador.buslib.ui.activities.book.BBBookActivity;
import com.brarador.buslib.ui.activities.book.BBPickTimeActivity;
import com.brarador.buslib.ui.activities.checkout.BBTicketCheckoutActivity;
import com.brarador.buslib.ui.activities.passenger.BBPassInfoActivity;
import com.brarador.buslib.ui.activities.search.BBSearchActivity;
import com.brarador.buslib.ui.activities.seat.BBSeatMapAcitivy;
import com.brarador.buslib.ui.activities.trips.BBTripsActivity;
import com.brarador.buslib.ui.views.BusInputControl;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BusRoutes;
import stubserver.StubServer;

/**
 * Book a bus ticket behind the licence check (a licence this test makes for the stand-in bus server): the
 * stops, a day on the calendar, a trip, a seat, the passenger, the terms, then the order goes to the app's payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusBookTicketTest {
    // Keys this test makes up for its own licence (the stand-in is installed with the same ones).
    static final String AES_KEY = "test0aes0key0for0the0bus0stand00";
    static final String MAC_KEY = "test-mac-key";
    static final String LICENCE_ID = "TEST-LICENCE";
    static final String LICENCE_KEY = "test-licence-key";
    static final String PHONE = "012345678";

    StubServer server;
    BusRoutes routes;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void searchPickATripAndSeatFillPassengersAndCheckOut() throws Exception {
        List<BBCOrderDetailsEntity> paid = new ArrayList<>();
        BBBookActivity book = openBehindLicence(paid);

        // no stops yet: the screen says so
        tap(book.findViewById(R.id.btnSearchTrip));
        assertTrue(told(book.getString(R.string.bb_please_pick_origin_and_destination)));

        // Search: from Phnom Penh to Siem Reap, tomorrow.
        tap(book.findViewById(R.id.edtDepart));
        Intent searchIntent = nextStarted(book, BBSearchActivity.class);
        BBSearchActivity search = Robolectric.buildActivity(BBSearchActivity.class, searchIntent).setup().get();
        tap(AppRun.listRow(search.findViewById(R.id.rvLocation), "Phnom Penh"));
        tap(AppRun.listRow(search.findViewById(R.id.rvLocation), "Siem Reap"));
        assertTrue(search.isFinishing());
        shadowOf(book).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("Siem Reap", ((TextView) book.findViewById(R.id.edtDestination)).getText().toString());
        // the day: the 10th of next month, touched on the calendar and confirmed with the picker's button
        tap(book.findViewById(R.id.layoutSelectDate));
        Intent dateIntent = nextStarted(book, BBPickTimeActivity.class);
        BBPickTimeActivity picker = Robolectric.buildActivity(BBPickTimeActivity.class, dateIntent).setup().get();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        pickDayNextMonth(picker.findViewById(R.id.calendarView), day);
        tap(picker.findViewById(R.id.btnComplete));
        assertTrue(picker.isFinishing());
        shadowOf(book).receiveResult(dateIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        String chosen = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
        assertTrue(((TextView) book.findViewById(R.id.tvDateDepart)).getText().toString().endsWith(chosen));
        tap(book.findViewById(R.id.btnSearchTrip));

        // Trips: the stand-in's three trips of the day are listed, earliest first.
        BBTripsActivity trips = open(book, BBTripsActivity.class);
        View trip = AppRun.listRow(trips.findViewById(R.id.rvTrips), "Larryta Express");
        assertEquals("07:30AM", ((TextView) trip.findViewById(R.id.tvTimeDi)).getText().toString());
        // the sort tabs' words are drawn in the theme's colour, not a transparent one
        assertTrue(((TextView) trips.findViewById(R.id.tvRating)).getCurrentTextColor() >>> 24 != 0);
        tap(trip.findViewById(R.id.tvSelectSeat));

        // Seat map: pick the first free seat.
        BBSeatMapAcitivy seats = open(trips, BBSeatMapAcitivy.class);
        View[] free = {null};
        waitFor(() -> (free[0] = find(seats.getWindow().getDecorView(),
                v -> v.getTag() instanceof Seat && ((Seat) v.getTag()).getStatus() == 0)) != null);
        View seat = free[0];
        String label = ((Seat) seat.getTag()).getLabel();
        tap(seat);
        tap(seats.findViewById(R.id.btnSubmitSelectSeats));

        // Passengers: contact and one passenger name.
        BBPassInfoActivity pass = open(seats, BBPassInfoActivity.class);
        AppRun.type(((BusInputControl) pass.findViewById(R.id.icName)).getEdit(), "Dara Sok");
        AppRun.type(((BusInputControl) pass.findViewById(R.id.icPhone)).getEdit(), PHONE);
        AppRun.type(((BusInputControl) pass.findViewById(R.id.icEmail)).getEdit(), "dara@example.com");
        RecyclerView passengers = pass.findViewById(R.id.rvPassenger);
        waitFor(() -> passengers.getChildCount() > 0);
        AppRun.type(passengers.getChildAt(0).findViewById(R.id.edtContent), "Dara Sok");
        tap(pass.findViewById(R.id.btnNext));

        // Checkout: the terms must be accepted, then the order goes to the app's payment callback.
        BBTicketCheckoutActivity checkout = open(pass, BBTicketCheckoutActivity.class);
        tap(checkout.findViewById(R.id.btnCheckout));
        assertTrue(told(checkout.getString(R.string.bb_terms_conditions)));
        tap(checkout.findViewById(R.id.ckbPolicy));
        tap(checkout.findViewById(R.id.btnCheckout));
        waitFor(() -> !paid.isEmpty());

        assertEquals(1, routes.bookings().size());
        BusRoutes.Booking booking = routes.bookings().get(0);
        assertEquals(List.of(label), booking.seats);
        assertEquals("Larryta Express", booking.plan.operator);
        assertEquals("Dara Sok", booking.contactName);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()), booking.departureDate);
        assertEquals(1, paid.size());
        assertEquals(booking.reservationCode, paid.get(0).getPayementId());
    }

    // ---- shared with BusMyBookingsTest -------------------------------------------------------------

    /**
     * Starts the stand-in bus server and the library as ServiceFactory.openSDKBusTicket does, with a licence this
     * test encrypted itself (its own made-up key); returns the booking screen the library opened, logged in.
     */
    BBBookActivity openBehindLicence(List<BBCOrderDetailsEntity> paid) throws Exception {
        server = StubServer.start();
        routes = BusRoutes.install(server, AES_KEY, MAC_KEY, LICENCE_ID, "bus-user", "bus-pass");
        String entity = "{\"userName\":\"bus-user\",\"password\":\"bus-pass\",\"licenseId\":\"" + LICENCE_ID
                + "\",\"macKey\":\"" + MAC_KEY + "\",\"aesKey\":\"" + AES_KEY + "\",\"hostName\":\"127.0.0.1\","
                + "\"urlRoot\":\"" + server.plainBaseUrl() + "\",\"bankCode\":\"EM\",\"pinning1\":\"\","
                + "\"pinning2\":\"\",\"pinning3\":\"\"}";
        String licence = BusAESService.getInstance().encryptCBC(LICENCE_KEY, entity);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Error error = SDKBusConfig.build(host)
                .setLicense(licence)
                .setLicenseKey(LICENCE_KEY)
                .setPhone(PHONE)
                .setCustomerName("Dara Sok")
                .setCustomerEmail("dara@example.com")
                .setLanguage("en")
                .setSDKBusTheme(com.jalrolix.vtt.vn.emoneycustomer.R.style.MyAppThemeBus)
                .setIsLogin(true)
                .setOnPaymentCallback((order, activity) -> { paid.add(order); return Unit.INSTANCE; })
                .start();
        assertEquals(null, error);
        BBBookActivity book = open(host, BBBookActivity.class);
        waitFor(() -> !BusAppData.getInstance().getListLocation().isEmpty());
        return book;
    }

    /** The next screen `from` started of class cls (waiting for the background request that starts it). */
    static Intent nextStarted(Activity from, Class<? extends Activity> cls) {
        Intent[] found = {null};
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()))) {
                i = shadowOf(from).getNextStartedActivity();
            }
            if (i != null) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    static <T extends Activity> T open(Activity from, Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, nextStarted(from, cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap as the user makes it, past the library's double-tap guard. */
    static void tap(View view) {
        assertNotNull(view);
        AppRun.pass(2_000);
        AppRun.tap(view);
    }

    /** Whether a dialog the screen shows says this (the library tells mistakes in its notice dialog). */
    static boolean told(String message) {
        AppRun.dialogShowing(message);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bus_confirm_right)); // its "OK"
        return true;
    }

    /** Touches the calendar's next-month arrow, then this day of that month, as a finger does (days are drawn). */
    static void pickDayNextMonth(View calendar, Calendar day) throws Exception {
        View next = calendar.findViewById(Resources.getSystem().getIdentifier("next", "id", "android"));
        touch(next, next.getWidth() / 2f, next.getHeight() / 2f);
        Class<?> monthView = Class.forName("android.widget.SimpleMonthView"); // one month's grid of days
        Method label = monthView.getMethod("getMonthYearLabel");
        Method bounds = monthView.getMethod("getBoundsForDay", int.class, Rect.class);
        label.setAccessible(true);
        bounds.setAccessible(true);
        String month = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(
                Locale.getDefault(), "MMMMy"), Locale.getDefault()).format(day.getTime());
        View[] shown = {null};
        waitFor(() -> { // the pager slides to the month as frames are drawn
            View root = calendar.getRootView();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            AppRun.pass(16);
            shown[0] = find(calendar, v -> monthView.isInstance(v) && AppRun.whole(v) && month.equals(call(label, v)));
            return shown[0] != null;
        });
        Rect cell = new Rect();
        assertTrue((Boolean) bounds.invoke(shown[0], day.get(Calendar.DAY_OF_MONTH), cell));
        touch(shown[0], cell.exactCenterX(), cell.exactCenterY());
    }

    static Object call(Method method, Object on) {
        try {
            return method.invoke(on);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's touch at (x, y) of this view, through the window as a touch arrives. */
    static void touch(View view, float x, float y) {
        AppRun.pass(100);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        AppRun.pass(100);
    }

    static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}

package com.brarador.buslib;

import static com.brarador.buslib.BusBookTicketTest.find;
import static com.brarador.buslib.BusBookTicketTest.open;
import static com.brarador.buslib.BusBookTicketTest.tap;
import static com.jalrolix.vtt.vn.emoneycustomer.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.brarador.buslib.ui.activities.book.BBBookActivity;
import com.brarador.buslib.ui.activities.history.BBHistoryActivity;
import com.brarador.buslib.ui.activities.history.detail.BBTicketHistoryDetailActivity;
import com.brarador.buslib.ui.activities.history.filter.BBFilterHistoryActivity;
import com.brarador.buslib.ui.activities.ticketcode.BBTicketCodeActivity;
import com.brarador.buslib.ui.dialogs.BusRefundConfirmDialog;
import com.brarador.buslib.ui.dialogs.BusSuccessDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BusRoutes;

/** My bookings, behind the licence check: the list, a booking's detail and ticket, cancelling it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusMyBookingsTest {
    final BusBookTicketTest bus = new BusBookTicketTest();

    @After
    public void stopServer() {
        bus.stopServer();
    }

    @Test
    public void seeABookingItsTicketAndCancelIt() throws Exception {
        // The booking goes in only after the screen is open, but before the history screen opens
        // and fetches its list.
        BBBookActivity book = bus.openBehindLicence(new ArrayList<>());
        BusRoutes.Booking booking = paidBooking(bus.routes);

        // My bookings, from the booking screen's title bar.
        tap(book.findViewById(R.id.title_bar).findViewById(R.id.tvHistory));
        BBHistoryActivity history = open(book, BBHistoryActivity.class);
        // its filter, left by the blue bar's back arrow beside the title
        AppRun.pass(2_000);
        // Two seconds let the screen settle and clear the one-second guard the app's controls keep
        // against a second tap.
        AppRun.tap(history.findViewById(R.id.bus_title_right), history.getString(R.string.bb_filter));
        BBFilterHistoryActivity filter = open(history, BBFilterHistoryActivity.class);
        AppRun.pass(2_000);
        AppRun.tap(filter.findViewById(R.id.bus_title_left), filter.getString(R.string.bb_history));
        // Leaving the filter finishes only that screen and returns to the same history list.
        assertTrue(filter.isFinishing());
        // Waits until the list binds a row that shows the booking's code "R900".
        View item = AppRun.listRow(history.findViewById(R.id.rvHistory), booking.reservationCode);
        // The row shows a place name, not the code "2" the booking holds.
        assertEquals("Siem Reap", ((TextView) item.findViewById(R.id.edtDestination)).getText().toString());
        assertEquals(history.getString(R.string.bb_issue),
                ((TextView) item.findViewById(R.id.tvValuePaymentStatus)).getText().toString());
        tap(item.findViewById(R.id.tvDetail));

        // Its detail, then the ticket.
        BBTicketHistoryDetailActivity detail = open(history, BBTicketHistoryDetailActivity.class);
        // A one-element array lets the lambda keep the view it finds while waitFor polls until the
        // detail shows the ticket link.
        View[] viewTicket = {null};
        waitFor(() -> (viewTicket[0] = find(detail.getWindow().getDecorView(),
                v -> v.getId() == R.id.tvViewTicket && v.isShown())) != null);
        tap(viewTicket[0]);
        BBTicketCodeActivity code = open(detail, BBTicketCodeActivity.class);
        assertEquals(booking.ticketNumber, ((TextView) code.findViewById(R.id.tvTicketNumber)).getText().toString());

        // Cancel it: the refund is shown and confirmed, the stand-in takes the request, the user is told.
        waitFor(() -> detail.findViewById(R.id.btnHistoryAction).isShown());
        tap(detail.findViewById(R.id.btnHistoryAction));
        waitFor(() -> AppRun.showing(BusRefundConfirmDialog.class) != null);
        tap(AppRun.showing(BusRefundConfirmDialog.class).findViewById(R.id.tvSentRequest));
        waitFor(() -> AppRun.showing(BusSuccessDialog.class) != null);
        Dialog done = AppRun.showing(BusSuccessDialog.class);
        assertTrue(AppRun.texts(done.getWindow().getDecorView()).contains(detail.getString(R.string.bb_cancel_request_sent)));
        assertEquals("7", booking.status); // issued -> cancellation requested
        // The seat "A1" taken in paidBooking has been given back by the cancellation.
        assertEquals(List.of(), booking.plan.taken);
        tap(done.findViewById(R.id.tvClose));
    }

    /** A booking the stand-in holds for the test's phone, already paid by the app (issued). */
    static BusRoutes.Booking paidBooking(BusRoutes routes) {
        // A departure tomorrow keeps the trip in the future whenever the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        BusRoutes.Booking b = new BusRoutes.Booking();
        b.tripId = 900;
        b.reservationCode = "R900";
        b.phone = BusBookTicketTest.PHONE;
        // The first plan of the route "1>2", matching the origin and destination set below.
        b.plan = routes.plans.get("1>2").get(0);
        b.origin = "1";
        b.destination = "2";
        // Locale.US keeps the date in ASCII digits whatever the machine's locale.
        b.departureDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime());
        b.seats = new ArrayList<>(List.of("A1"));
        JsonObject passenger = new JsonObject();
        passenger.addProperty("name", "Dara Sok");
        passenger.addProperty("foreigner", "0");
        b.passengers = new JsonArray();
        b.passengers.add(passenger);
        b.contactName = "Dara Sok";
        b.contactPhone = BusBookTicketTest.PHONE;
        b.contactEmail = "dara@example.com";
        b.total = 12.0;
        // Takes the seat on the plan as a real booking would, so the release checked after
        // cancelling can be seen.
        b.plan.taken.add("A1");
        routes.bookings().add(b);
        // The booking is in the list before it is marked paid, and the booking returned here is
        // the one the test then checks.
        return routes.markPaid(b.reservationCode);
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.SearchLocationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPackageFTTH;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ExtrasState;

/**
 * A home-internet package picked on the "Internet" tab opens the registration form; the line is asked for
 * with the province and district chosen and the place picked on the location search, confirmed with the OTP sent
 * to the wallet's phone, and received.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFtthTest {

    @Test
    public void registerLineWithOtp() {
        // spinners pick as on a device (Robolectric's own shortcut hands the listener no view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // location allowed before (the location search shows its map and "Pick location" with it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MetfoneServicesActivity services = SelfCare.selfCare(SelfCare.PHONE, "Internet");
        SelfCare.tapIn(services.findViewById(R.id.packageRecycler), "FTTH 50Mbps", R.id.llRoot);
        DialogPackageFTTH offer = AppRun.dialog(DialogPackageFTTH.class);
        assertTrue(AppRun.texts(offer), AppRun.texts(offer).contains("25"));
        AppRun.tap(offer.findViewById(R.id.tvYes));

        RegisterFTTHActivity form = AppRun.next(RegisterFTTHActivity.class);
        // no province yet: the form says so
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.btnRegister));
        AppRun.dialogShowing(form.getString(R.string.register_required_province));

        AppRun.type(form.findViewById(R.id.edtName), "Keo Malis");
        // Phnom Penh first, then Siem Reap: the districts are those of Siem Reap only
        pick(form, R.id.layoutProvince, R.id.spinnerProvince, "Phnom Penh");
        Spinner districts = form.findViewById(R.id.spinnerDistrict);
        AppRun.waitFor(() -> districts.getAdapter().getCount() > 1
                && districts.getAdapter().getItem(1).toString().contains("Chamkar Mon"));
        pick(form, R.id.layoutProvince, R.id.spinnerProvince, "Siem Reap");
        AppRun.waitFor(() -> districts.getAdapter().getItem(districts.getAdapter().getCount() - 1).toString()
                .contains("Siem Reap town"));
        assertEquals(2, districts.getAdapter().getCount()); // the hint and Siem Reap town
        pick(form, R.id.layoutDistrict, R.id.spinnerDistrict, null);
        // the place: searched by name on the location search, its result picked, then "Pick location"
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.layoutMap));
        SearchLocationActivity search = AppRun.next(SearchLocationActivity.class);
        AppRun.type(search.findViewById(R.id.edt_search), "Siem Reap");
        AppRun.pass(1_100);
        AppRun.tap(AppRun.listRow(search.findViewById(R.id.rv_search), "Agent Siem Reap"));
        AppRun.pass(1_100);
        AppRun.tap(search.findViewById(R.id.btn_pick_location));
        assertTrue(search.isFinishing());
        shadowOf(form).receiveResult(new Intent(form, SearchLocationActivity.class), shadowOf(search).getResultCode(),
                shadowOf(search).getResultIntent());
        assertEquals("Pub Street, Siem Reap", ((TextView) form.findViewById(R.id.edtAddress)).getText().toString());
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.btnRegister));

        // the OTP step opens in the form; the code sent to the wallet's phone confirms it
        AppRun.waitFor(() -> form.findViewById(R.id.tilConfirmationOTP) != null);
        AppRun.type(form.findViewById(R.id.tilConfirmationOTP), AppRun.server().lastOtp(SelfCare.PHONE));
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(R.id.btnRegister));
        AppRun.waitFor(() -> form.findViewById(R.id.layoutSuccess).isShown());
        assertEquals("Keo Malis", ((TextView) form.findViewById(R.id.tvReceiverName)).getText().toString());
        List<Map<String, Object>> requests = ExtrasState.of(AppRun.server().state()).ftthRequests;
        assertEquals("Keo Malis", requests.get(requests.size() - 1).get("customerName"));
        assertEquals("Pub Street, Siem Reap", requests.get(requests.size() - 1).get("address"));
    }

    /** Opens a spinner by its row, as the user taps it, and picks the entry with this name (else the first one). */
    private static void pick(RegisterFTTHActivity form, int row, int spinnerId, String name) {
        Spinner spinner = form.findViewById(spinnerId);
        AppRun.waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        AppRun.pass(1_100);
        AppRun.tap(form.findViewById(row));
        int at = 1;
        for (int i = 1; name != null && i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().contains(name)) {
                at = i;
            }
        }
        spinner.setSelection(at);
        AppRun.pass(100);
    }

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }
}

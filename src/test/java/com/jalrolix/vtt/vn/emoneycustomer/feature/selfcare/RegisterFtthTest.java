package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.DialogPackageFTTH;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J82: a home-internet package picked on the internet tab opens the registration form; the line is asked for with
 * the province and district chosen, confirmed with the OTP sent to the wallet's phone, and the request is received.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFtthTest {

    @Test
    public void registerLineWithOtp() {
        RegisterFTTHActivity form = formAtOtpStep();
        ((EditText) form.findViewById(R.id.otpInput)).setText(AppRun.server().lastOtp("855971234567"));
        AppRun.pass(100);
        Button register = form.findViewById(R.id.btnRegister);
        assertEquals(true, register.isEnabled());
        AppRun.pass(1_100);
        register.performClick();
        AppRun.waitFor(() -> form.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);
        assertEquals("Your request was received", ((TextView) form.findViewById(R.id.tvSuccessMessage)).getText().toString());
        assertEquals("Test 855971234567", ((TextView) form.findViewById(R.id.tvReceiverName)).getText().toString());
    }

    @Test
    public void wrongOtpIsRefused() {
        RegisterFTTHActivity form = formAtOtpStep();
        String otp = AppRun.server().lastOtp("855971234567");
        ((EditText) form.findViewById(R.id.otpInput)).setText(otp.equals("0000") ? "1111" : "0000");
        AppRun.pass(1_100);
        form.findViewById(R.id.btnRegister).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogErrorMessage);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("The OTP code is not correct or has expired"));
        assertEquals(View.GONE, form.findViewById(R.id.layoutSuccess).getVisibility());
    }

    /** From the internet tab's first package to the form's OTP step, province and district chosen. */
    private RegisterFTTHActivity formAtOtpStep() {
        // spinners pick as on a device (Robolectric's own shortcut hands the listener no view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AppRun.signIn("855971234567", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneServicesActivity.class);
        intent.putExtra("INTENT_TAB_WIFI", true);
        MetfoneServicesActivity services = Robolectric.buildActivity(MetfoneServicesActivity.class, intent).setup().get();
        AppRun.waitFor(() -> {
            RecyclerView packages = services.findViewById(R.id.packageRecycler);
            return packages != null && packages.getAdapter() != null && packages.getAdapter().getItemCount() > 0;
        });
        AppRun.pass(1_100);
        RecyclerView packages = layout(services.findViewById(R.id.packageRecycler));
        packages.getChildAt(0).findViewById(R.id.llRoot).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPackageFTTH);
        AppRun.pass(1_100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        RegisterFTTHActivity form = AppRun.next(RegisterFTTHActivity.class);
        Spinner province = form.findViewById(R.id.spinnerProvince);
        AppRun.waitFor(() -> province.getAdapter() != null && province.getAdapter().getCount() > 1);
        province.setSelection(1); // Phnom Penh
        AppRun.pass(100);
        Spinner district = form.findViewById(R.id.spinnerDistrict);
        AppRun.waitFor(() -> district.getAdapter() != null && district.getAdapter().getCount() > 1);
        district.setSelection(1);
        AppRun.pass(1_100);
        form.findViewById(R.id.btnRegister).performClick();
        // the OTP step (CommonConfirmationFragmentV2) opens in the form
        AppRun.waitFor(() -> form.findViewById(R.id.otpInput) != null);
        return form;
    }

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.DialogTopUpScanCardSuccess;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.MoneyState;

/**
 * J38: the PIN-code tile opens PinCodeActivity; a Metfone 5$ card, PIN, confirm, success; the wallet pays.
 * Or "scan scratch card": the scanner reads the card (its result is the way in: the camera is a device), the
 * receiver's number, "top up": the card's value goes to that phone.
 */
@RunWith(RobolectricTestRunner.class)
public class J38PinCodeTest {

    @Test
    public void buyPhoneCard() throws Exception {
        AppRun.signIn("85512345638", "123456", 20, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinCodeActivity.class);
        PinCodeActivity activity = Robolectric.buildActivity(PinCodeActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        LayoutPincodeHandler form = handler(activity);
        LayoutFaceMoneyHandler.Card card = new LayoutFaceMoneyHandler.Card("5", "USD");
        form.getLayoutFaceMoneyHandler().getCard().set(card);
        form.onMoneyClick(card);
        form.onContinueClick();
        AppRun.enterPin(activity, "123456");
        AppRun.waitFor(() -> AppRun.container(activity) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(activity)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(activity) instanceof SuccessFragment);
        assertEquals(0, AppRun.server().state().accounts.get("85512345638").balance(Account.USD)
                .compareTo(new java.math.BigDecimal("15")));
    }

    @Test
    public void topUpWithScratchCard() throws Exception {
        AppRun.signIn("85512345638", "123456", 20, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinCodeActivity.class);
        PinCodeActivity activity = Robolectric.buildActivity(PinCodeActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        handler(activity).onScanCard();
        AppRun.pass(100);
        ScanScratchCardFragment scan = (ScanScratchCardFragment) AppRun.container(activity);
        AppRun.pass(1_600);
        scan.getBinding().topLayout.performClick(); // the QR tab
        scan.onScanSuccess("*101*12345678901234%"); // what the scanner read on the card
        AppRun.pass(100);
        assertEquals("12345678901234", scan.getBinding().cardNumberInput.getText().toString());
        ((EditText) scan.requireView().findViewById(R.id.edtRecevierPhoneNumber)).setText("0971234567");
        AppRun.pass(1_100);
        assertTrue(scan.requireView().findViewById(R.id.topUpButton).isEnabled());
        scan.requireView().findViewById(R.id.topUpButton).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogTopUpScanCardSuccess);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertTrue(message.getText().toString(), message.getText().toString().contains("5"));
        for (MoneyState.PinCard card : MoneyState.of(AppRun.server().state()).pinCards) {
            if (card.pinCode.equals("12345678901234")) assertEquals("0971234567", card.usedBy);
        }
    }

    private static LayoutPincodeHandler handler(PinCodeActivity activity) throws Exception {
        Field f = PinCodeActivity.class.getDeclaredField("layoutPincodeHandler");
        f.setAccessible(true);
        return (LayoutPincodeHandler) f.get(activity);
    }
}

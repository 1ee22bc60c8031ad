package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import android.content.Intent;
import android.widget.ImageView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J30: the profile's "my QR" item opens the wallet's own QR code, fetched from the server. */
@RunWith(RobolectricTestRunner.class)
public class J30MyQrTest {

    @Test
    public void myQrCodeShowsTheWalletQrImage() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        MyQrCodeActivity screen = Robolectric.buildActivity(MyQrCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQrCodeActivity.class)).setup().get();
        ImageView qr = screen.findViewById(R.id.imgMyQr);
        AppRun.waitFor(() -> qr.getDrawable() != null);
    }
}

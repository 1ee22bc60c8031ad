package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J73: a Metfone-gift QR read by the QR scanner (QrScannerFragment.gotoNextScreen) wins a gift. */
@RunWith(RobolectricTestRunner.class)
public class MetfoneGiftTest {

    @Test
    public void scannedGiftQrWinsGift() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // The device plays the campaign's sounds: Robolectric's media player needs to be told they can be played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        String qr = "https://gift-qr.example/?t=1&p=PCHBEN";
        assertTrue(MetfoneGiftScanFragment.Companion.isMetfoneGiftQrCode(qr));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneGiftActivity.class);
        intent.putExtra("ExtrasArguments", MetfoneGiftActivity.Companion.newBundle(qr));
        MetfoneGiftActivity screen = Robolectric.buildActivity(MetfoneGiftActivity.class, intent).setup().get();
        Fragment scan = screen.getSupportFragmentManager().findFragmentById(R.id.root_frame);
        assertTrue(scan instanceof MetfoneGiftScanFragment);
        AppRun.waitFor(() -> ((MetfoneGiftScanFragment) scan).getPrize().get() != null);
        assertEquals("1GB data", ((MetfoneGiftScanFragment) scan).getPrize().get().getPrizeName());
        stubserver.State state = AppRun.server().state();
        assertEquals(1, stubserver.ExtrasState.of(state).player(state.accounts.get("855971234567")).metfoneGifts.size());
    }
}

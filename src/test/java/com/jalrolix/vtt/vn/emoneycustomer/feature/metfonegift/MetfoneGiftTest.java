/*
 * Opens MetfoneGiftActivity directly with a QR URL that the companion's newBundle packs under
 * "ExtrasArguments", for an account that is signed in. The screen shows the prize; Ok adds
 * GiftBoxFragment in the same activity. There the gift row's secondary button and then the box's
 * redeem button redeem the gift. The last check reads the gift's status from the stub server's
 * player record, so it shows that the server saw the redeem, not only the screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Map;

import stubserver.ExtrasState;
import stubserver.State;

/**
 * A Metfone-gift QR read by the QR scanner (QrScannerFragment.gotoNextScreen opens the campaign with
 * it): the prize won shows; Ok opens the gift box over the scanner; the gift's Redeem, then Redeem on the
 * question, redeems it.
 */
@RunWith(RobolectricTestRunner.class)
public class MetfoneGiftTest {

    @Test
    public void scannedGiftIsWonAndRedeemedFromTheGiftBox() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // The device plays the campaign's sounds: Robolectric's media player needs to be told they can be played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        String qr = "https://gift-qr.example/?t=1&p=PCHBEN";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetfoneGiftActivity.class);
        intent.putExtra("ExtrasArguments", MetfoneGiftActivity.Companion.newBundle(qr));
        // setup() takes the activity through create, start and resume, so the screen begins
        // loading the prize at once.
        MetfoneGiftActivity screen = Robolectric.buildActivity(MetfoneGiftActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // The test first waits for the prize name anywhere on screen, then requires the full
        // congratulation sentence to be shown. On failure the message lists every text found.
        AppRun.waitFor(() -> AppRun.texts(root).contains("1GB data"));
        assertTrue(AppRun.texts(root), AppRun.shownText(root, "Congratulations, you won! 1GB data") != null);

        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(root, screen.getString(R.string.binding_button_ok)));
        // The fragment is looked up in the activity's own manager; the wait covers the transaction
        // that adds it.
        AppRun.waitFor(() -> AppRun.find(screen.getSupportFragmentManager(), GiftBoxFragment.class) != null);
        Fragment box = AppRun.find(screen.getSupportFragmentManager(), GiftBoxFragment.class);
        View boxView = box.requireView();
        AppRun.waitFor(() -> AppRun.shownText(boxView, "1GB data") != null);

        AppRun.pass(1_100);
        // Launch.rowOf gives the list row around the gift's label, so the button tapped belongs to
        // that gift's row.
        AppRun.tap(Launch.rowOf(AppRun.shownText(boxView, "1GB data")).findViewById(R.id.secondaryButton));
        AppRun.pass(1_100);
        AppRun.tap(boxView.findViewById(R.id.redeem_button));
        // The result is read from the info layout once it shows.
        AppRun.waitFor(() -> boxView.findViewById(R.id.item_info_layout).isShown());
        String shown = AppRun.texts(boxView.findViewById(R.id.item_info_layout));
        // The shown texts must include the app's redeemed-successfully string, and they are
        // printed if it is missing.
        assertTrue(shown, shown.contains(screen.getString(R.string.redeemed_successfully)));

        State state = AppRun.server().state();
        Map<String, Object> gift = ExtrasState.of(state).player(state.accounts.get("855971234567")).metfoneGifts.get(0);
        // The value is stored as an Object, so it goes through Number before being compared with
        // 1.
        assertEquals(1L, ((Number) gift.get("status")).longValue());
    }
}

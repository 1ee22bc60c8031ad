/*
 * Starts the gift store from an explicit intent, opens the "1GB data" gift and enters a receiver
 * number. Redeem, the PIN and the confirm step follow. The screen checks are the confirm step's
 * text, its layout over the gift list and the receipt. The server's gift record is then read for
 * the redeem count and the receiver.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.ExtrasState;
import stubserver.State;

/**
 * The gift store (no route), started as Android starts its manifest entry: a gift's detail takes the
 * receiver's number; Redeem asks the PIN, the confirm step sends the gift to that number.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftStoreTest {

    @Test
    public void giftIsSentToTheReceiverNumber() {
        AppRun.signIn("855971234567", "123456", 100, 400000);
        // setup() takes the activity through create, start and resume, as a launch from its
        // manifest entry would.
        GiftStoreActivity screen = Robolectric.buildActivity(GiftStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftStoreActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(root, "1GB data") != null);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(root, "1GB data"));
        // Tapping the gift's row replaces the container's content with the detail fragment.
        AppRun.waitFor(() -> AppRun.container(screen) instanceof GiftDetailFragment);

        View detail = AppRun.container(screen).requireView();
        AppRun.type((EditText) detail.findViewById(R.id.accountEditText), "85512000222");
        AppRun.pass(1_100);
        AppRun.tap(detail.findViewById(R.id.redeemButton));
        AppRun.enterPin(screen, "123456");
        AppRun.waitFor(() -> AppRun.container(screen) instanceof ConfirmationFragment);
        String shown = AppRun.texts(AppRun.container(screen).requireView());
        assertTrue(shown, shown.contains("85512000222"));
        // The confirm step's value beside the "gift" label must be the gift's name.
        assertEquals("1GB data", AppRun.value(AppRun.container(screen).requireView(), screen.getString(R.string.gift)));
        Rect list = new Rect(), step = new Rect();
        // Both rectangles are in window coordinates. Containment means the list's visible area
        // lies wholly inside the step's area.
        screen.findViewById(R.id.giftList).getGlobalVisibleRect(list);
        AppRun.container(screen).requireView().getGlobalVisibleRect(step);
        assertTrue("the gift list shows under the confirm step", step.contains(list));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(screen).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(screen) instanceof SuccessTransactionFragment);
        // the receipt: what the gift cost (nothing), and no receiver name (the store knows only the number)
        View receipt = AppRun.container(screen).requireView();
        // The amount line is the x_usd string formatted with "0".
        assertEquals(screen.getString(R.string.x_usd, "0"), ((TextView) receipt.findViewById(R.id.textView)).getText().toString());
        assertNull(AppRun.shownText(receipt, screen.getString(R.string.receiver_name)));

        State state = AppRun.server().state();
        // The gift is looked up by name in the signed-in player's store gifts. If no gift has that
        // name, get() throws and the test fails.
        Map<String, Object> gift = ExtrasState.of(state).player(state.accounts.get("855971234567")).storeGifts.stream()
                .filter(g -> "1GB data".equals(g.get("name"))).findFirst().get();
        assertEquals(1, ((Number) gift.get("redeem")).intValue());
        // The receiver field is compared only by its ending, so anything stored before the number
        // is accepted.
        assertTrue(String.valueOf(gift.get("phoneNumberReceiver")).endsWith("85512000222"));
    }
}

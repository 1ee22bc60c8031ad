/*
 * Drives the lucky box fragment against the stub server in four cases, each checked through the
 * server's player and account records. Each test opens its own player and then calls openLuckyBox,
 * which waits for the shop's "x50" offer. Rows are found by their shown text and then by climbing
 * with row. Money purchases go through a separately built TransactionGamiActivity whose result is
 * handed back to the map by hand. One test wraps the stub's prize-list handler so that its first
 * answer comes late.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;
import stubserver.StubServer;

/**
 * The map's lucky box: a gem box bought with gems, then both boxes counted with "+" twice and opened (the prizes
 * named); a gem box bought with money (PIN, the transaction screen's confirm, "Go home": the boxes row counts it, the
 * gems stay); a full collection traded and its prize redeemed; too few gems refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyBoxTest {

    @Test
    public void buyGemBoxWithGemsAndOpenIt() {
        GamiHomeActivity map = GamiMap.open("85512340059", false);
        ExtrasState.Player player = GamiMap.player("85512340059"); // 100 gems, 1 gem box
        View box = openLuckyBox(map);
        // The gem price is taken from the offer's label. With 100 gems, one box costs 50.
        AppRun.tap(map, "x50"); // the shop's 1 gem box for 50 gems
        AppRun.dialogShowing(map.getString(R.string.confirm));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        AppRun.dialogShowing(map.getString(R.string.tvSuccessfully));
        // 100 - 50 = 50, already in the server state while the success dialog is still open.
        assertEquals(50, player.gems);
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));

        // The player now has 1 + 1 = 2 gem boxes, so the row's label reads "X2" once the list
        // reloads.
        AppRun.waitFor(() -> AppRun.shownText(box, "X2") != null);
        View gemBoxes = row(AppRun.shownText(box, "X2"), R.id.btnOpen);
        AppRun.pass(1_100);
        AppRun.tap(gemBoxes.findViewById(R.id.btnAdd));
        AppRun.pass(1_100);
        AppRun.tap(gemBoxes.findViewById(R.id.btnAdd)); // "+" again: both boxes
        AppRun.pass(1_100);
        // Two "+" taps raise the chosen count from 0 to 2, which matches the two boxes owned.
        assertEquals("2", ((android.widget.TextView) gemBoxes.findViewById(R.id.tvAmount)).getText().toString());
        AppRun.tap(gemBoxes.findViewById(R.id.btnOpen));
        String opened = AppRun.dialogShowing(map.getString(R.string.tvCongratulation));
        assertTrue(opened, opened.contains("Krama") && opened.contains("1 diamonds")); // both boxes' prizes
        // Both boxes are used up, leaving 2 - 2 = 0. The opened count rises by the two opened
        // here, to 3.
        assertEquals(0, player.gemBoxes);
        assertEquals(3, player.openedBoxes);
    }

    @Test
    public void buyGemBoxWithMoney() {
        GamiHomeActivity map = GamiMap.open("85512340259", false);
        Account me = AppRun.server().account("85512340259");
        ExtrasState.Player player = GamiMap.player("85512340259");
        long gems = player.gems;
        View box = openLuckyBox(map);
        AppRun.waitFor(() -> AppRun.shownText(box, "$0.5") != null);
        View offer = row(AppRun.shownText(box, "$0.5"), R.id.btnExchange);
        EditText amount = offer.findViewById(R.id.amountEdit);
        TextView price = offer.findViewById(R.id.titleText);
        // The eleven-digit entry is capped at the offer's limit of 50. The price follows as 50 ×
        // $0.5 = $25.
        AppRun.type(amount, "99999999999"); // too long a count: the offer's limit, 50 boxes
        assertEquals("50", amount.getText().toString());
        assertEquals("$25", price.getText().toString());
        AppRun.type(amount, "1"); // back to one box
        // Going back to one box gives 1 × $0.5 = $0.5.
        assertEquals("$0.5", price.getText().toString());
        AppRun.pass(1_100);
        AppRun.tap(offer.findViewById(R.id.btnExchange));
        AppRun.enterPin(map, "123456");
        // After the PIN, the payment runs in its own activity, which starts on its confirm
        // fragment.
        TransactionGamiActivity pay = AppRun.opened(TransactionGamiActivity.class);
        assertTrue(AppRun.container(pay) instanceof ConfirmFragment);
        AppRun.pass(100);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(pay).requireView().findViewById(R.id.confirmButton));
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessTransactionFragment);
        // After payment the player has 1 + 1 = 2 gem boxes, and the account balance is 100 - 0.5 =
        // 99.5 USD.
        assertEquals(2, player.gemBoxes);
        assertEquals(99.5, me.balance(Account.USD).doubleValue(), 0.001);

        AppRun.pass(1_100);
        AppRun.tap(AppRun.container(pay).requireView().findViewById(R.id.button)); // "Go home": back to the lucky box
        AppRun.waitFor(pay::isFinishing);
        // Robolectric does not pass results between activities it built separately, so the
        // finished payment's result code is handed to the map by hand. The box list only reloads
        // after this.
        shadowOf(map).receiveResult(new Intent(map, TransactionGamiActivity.class), shadowOf(pay).getResultCode(), null);
        AppRun.waitFor(() -> AppRun.shownText(box, "X2") != null); // the bought box beside the one the player had
        assertEquals(gems, player.gems); // a box bought is no bill paid: no mission's gems
        View gemBoxes = row(AppRun.shownText(box, "X2"), R.id.btnOpen);
        for (int i = 0; i < 2; i++) { // "+" twice: the bought box can be opened too
            AppRun.pass(1_100);
            AppRun.tap(gemBoxes.findViewById(R.id.btnAdd));
        }
        assertEquals("2", ((android.widget.TextView) gemBoxes.findViewById(R.id.tvAmount)).getText().toString());
        assertTrue(gemBoxes.findViewById(R.id.btnOpen).isEnabled());
    }

    /**
     * Trading a complete collection must list each prize once, even while a late prize-list reload
     * overlaps the "View now" one. Redeeming the prize then pays out and empties the collection.
     */
    @Test
    public void tradeFullCollectionThenRedeemThePrize() {
        GamiHomeActivity map = GamiMap.open("85512340459", false);
        Account me = AppRun.server().account("85512340459");
        ExtrasState.Player player = GamiMap.player("85512340459");
        // Giving each of the four items a count of 1 completes the Khmer New Year collection.
        for (String item : new String[] {"Krama", "Num Kom", "Bell", "Flower"}) {
            player.items.put("KhmerNY/" + item, 1); // the Khmer New Year collection complete
        }
        View box = openLuckyBox(map);
        // The stub's own handler is kept so that the wrapper below can delegate to it.
        StubServer.Handler prizeList = AppRun.server().handler("fetchGamiTourGamePrize");
        AtomicInteger asked = new AtomicInteger();
        AtomicInteger answered = new AtomicInteger();
        // Each call is counted when it arrives and again when its answer is sent. Only the first
        // call, the trade's reload, is held back for 1 s.
        AppRun.server().register("fetchGamiTourGamePrize", call -> {
            if (asked.incrementAndGet() == 1) Thread.sleep(1_000); // the trade's reload answers late
            try {
                return prizeList.handle(call);
            } finally {
                answered.incrementAndGet();
            }
        });
        AppRun.tap(map, map.getString(R.string.gami_tab_collections));
        View trade = box.findViewById(R.id.btnTradeKhmer);
        AppRun.waitFor(() -> trade.isShown() && trade.isEnabled());
        AppRun.pass(1_100);
        AppRun.tap(trade);
        AppRun.dialogShowing("Cash 2 USD (KhmerNY collection)");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay)); // "View now" while the trade's reload is out
        androidx.recyclerview.widget.RecyclerView prizes = box.findViewById(R.id.rvYourPrize);
        // Two answers sent and a non-empty list means both loads have run, but the late one may
        // still be reaching the adapter.
        AppRun.waitFor(() -> answered.get() == 2 && prizes.getAdapter().getItemCount() > 0); // both answers sent, one shown
        // A wall-clock second is allowed for that late answer, so a duplicate list would show up
        // in the count below.
        long settled = System.currentTimeMillis() + 1_000; // and a second for the other to reach the list
        AppRun.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("each prize listed once", player.gamiPrizes.size(), prizes.getAdapter().getItemCount());

        AppRun.waitFor(() -> AppRun.row(box, map.getString(R.string.binding_button_redeem)) != null);
        AppRun.tap(map, map.getString(R.string.binding_button_redeem));
        AppRun.dialogShowing(map.getString(R.string.tvSuccessfully));
        // The trade's 2 USD prize lands on the 100 USD balance, giving 102.
        assertEquals(102, me.balance(Account.USD).doubleValue(), 0.001);
        // The trade consumed the collection, so the item's count falls from 1 to 0.
        assertEquals(0, (int) player.items.get("KhmerNY/Krama"));
    }

    @Test
    public void tooFewGemsShowsTheServersRefusal() {
        GamiHomeActivity map = GamiMap.open("85512340359", false);
        ExtrasState.Player player = GamiMap.player("85512340359");
        // Setting 20 gems, which is below the 50-gem price, makes the server refuse the purchase.
        player.gems = 20;
        openLuckyBox(map);
        AppRun.tap(map, "x50");
        AppRun.dialogShowing(map.getString(R.string.confirm));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        AppRun.dialogShowing("You do not have enough gems");
        // The refusal leaves the 20 gems and the single gem box the player started with.
        assertEquals(20, player.gems);
        assertEquals(1, player.gemBoxes);
    }

    /**
     * Opens the lucky box from the map and returns the fragment's view. The shop loads after the
     * fragment appears, so callers get the view only once the "x50" offer is shown.
     */
    private static View openLuckyBox(GamiHomeActivity map) {
        GamiMap.tap(map, map.getString(R.string.gami_lucky_box));
        View box = GamiMap.shown(map, GamiLuckyBoxFragment.class).requireView();
        AppRun.waitFor(() -> AppRun.shownText(box, "x50") != null);
        return box;
    }

    /** The list row around this text: the nearest parent that holds the control. */
    private static View row(View text, int control) {
        // Starts at the text view itself. The first view whose subtree has the control's id is
        // returned as the row.
        View v = text;
        while (v.findViewById(control) == null) {
            v = (View) v.getParent();
        }
        return v;
    }
}

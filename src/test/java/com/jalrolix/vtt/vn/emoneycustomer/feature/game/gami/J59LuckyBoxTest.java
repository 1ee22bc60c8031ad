package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogSuccess;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;

/**
 * J59: the lucky box from the map: a gem box bought with gems from the shop, then opened from "your boxes"; a gem
 * box bought with money (PIN, then the transaction screen confirms).
 */
@RunWith(RobolectricTestRunner.class)
public class J59LuckyBoxTest {

    @Test
    public void buyGemBoxWithGemsAndOpenIt() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340059", false);
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state())
                .player(AppRun.server().account("85512340059")); // 100 gems, 1 gem box
        AppRun.pass(1_100);
        map.findViewById(R.id.layoutLuckyBox).performClick();
        AppRun.pass(100);
        View box = GamiMap.shown(map, GamiLuckyBoxFragment.class).requireView();
        RecyclerView shop = box.findViewById(R.id.rvShop);
        AppRun.waitFor(() -> shop.getChildCount() == 3);

        AppRun.pass(1_100);
        shop.getChildAt(0).findViewById(R.id.btnOpen).performClick(); // 1 gem box for 50 gems
        Dialog confirm = showing();
        assertEquals(map.getString(R.string.confirm), title(confirm));
        AppRun.pass(1_100);
        confirm.findViewById(R.id.btnOkay).performClick();
        AppRun.waitFor(() -> showing() != null && showing() != confirm);
        assertEquals(map.getString(R.string.tvSuccessfully), title(showing()));
        assertEquals(50, player.gems);
        AppRun.pass(1_100);
        showing().findViewById(R.id.btnOkay).performClick();

        RecyclerView yours = box.findViewById(R.id.rvYourBox);
        AppRun.waitFor(() -> yours.getChildCount() > 0
                && "X2".equals(((TextView) yours.getChildAt(0).findViewById(R.id.tvAmountHave)).getText().toString()));
        View gemBoxes = yours.getChildAt(0);
        AppRun.pass(1_100);
        gemBoxes.findViewById(R.id.btnAdd).performClick();
        AppRun.pass(1_100);
        gemBoxes.findViewById(R.id.btnOpen).performClick();
        AppRun.waitFor(() -> showing() != null && map.getString(R.string.tvCongratulation).equals(title(showing())));
        assertEquals(1, player.gemBoxes);
        assertEquals(2, player.openedBoxes);
    }

    @Test
    public void buyGemBoxWithMoney() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340259", false);
        Account me = AppRun.server().account("85512340259");
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(me);
        AppRun.pass(1_100);
        map.findViewById(R.id.layoutLuckyBox).performClick();
        AppRun.pass(100);
        RecyclerView offers = GamiMap.shown(map, GamiLuckyBoxFragment.class).requireView().findViewById(R.id.rvExchange);
        AppRun.waitFor(() -> offers.getChildCount() == 3);
        View gemBoxForDollars = offers.getChildAt(1);
        assertEquals("$0.5", ((TextView) gemBoxForDollars.findViewById(R.id.titleText)).getText().toString());

        AppRun.pass(1_100);
        gemBoxForDollars.findViewById(R.id.btnExchange).performClick();
        AppRun.enterPin(map, "123456");
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TransactionGamiActivity pay = AppRun.next(TransactionGamiActivity.class);
        assertTrue(AppRun.container(pay) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(pay)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(pay) instanceof SuccessTransactionFragment);

        assertEquals(2, player.gemBoxes);
        assertEquals(99.5, me.balance(Account.USD).doubleValue(), 0.001);
    }

    @Test
    public void tradeFullCollectionThenRedeemThePrize() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340459", false);
        Account me = AppRun.server().account("85512340459");
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(me);
        for (String item : new String[] {"Krama", "Num Kom", "Bell", "Flower"}) {
            player.items.put("KhmerNY/" + item, 1); // the Khmer New Year collection complete
        }
        AppRun.pass(1_100);
        map.findViewById(R.id.layoutLuckyBox).performClick();
        AppRun.pass(100);
        View box = GamiMap.shown(map, GamiLuckyBoxFragment.class).requireView();
        AppRun.pass(1_100);
        box.findViewById(R.id.button3).performClick(); // the collections tab
        View trade = box.findViewById(R.id.btnTradeKhmer);
        AppRun.waitFor(() -> trade.isShown() && trade.isEnabled());
        AppRun.pass(1_100);
        trade.performClick();
        AppRun.waitFor(() -> showing() != null);
        assertEquals("Cash 2 USD (KhmerNY collection)",
                ((TextView) showing().findViewById(R.id.tvMessage)).getText().toString());
        AppRun.pass(1_100);
        showing().findViewById(R.id.btnOkay).performClick(); // on to the prizes tab

        RecyclerView prizes = box.findViewById(R.id.rvYourPrize);
        AppRun.waitFor(() -> prizes.isShown() && prizes.getChildCount() > 0);
        AppRun.pass(1_100);
        prizes.getChildAt(0).findViewById(R.id.btnRedeem).performClick();
        AppRun.waitFor(() -> showing() != null && map.getString(R.string.tvSuccessfully).equals(title(showing())));
        assertEquals(102, me.balance(Account.USD).doubleValue(), 0.001);
        assertEquals(0, (int) player.items.get("KhmerNY/Krama"));
    }

    @Test
    public void notEnoughGemsShowsTheServersRefusal() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340359", false);
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(AppRun.server().account("85512340359"));
        player.gems = 20;
        AppRun.pass(1_100);
        map.findViewById(R.id.layoutLuckyBox).performClick();
        AppRun.pass(100);
        RecyclerView shop = GamiMap.shown(map, GamiLuckyBoxFragment.class).requireView().findViewById(R.id.rvShop);
        AppRun.waitFor(() -> shop.getChildCount() == 3);
        AppRun.pass(1_100);
        shop.getChildAt(0).findViewById(R.id.btnOpen).performClick(); // 1 gem box for 50 gems
        AppRun.pass(1_100);
        showing().findViewById(R.id.btnOkay).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogNotice && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("You do not have enough gems",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(20, player.gems);
        assertEquals(1, player.gemBoxes);
    }

    private static Dialog showing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof DialogSuccess && d.isShowing() ? d : null;
    }

    private static String title(Dialog d) {
        return ((TextView) d.findViewById(R.id.tvTitle)).getText().toString();
    }
}

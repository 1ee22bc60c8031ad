package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;

/** J54: the home lucky block's "buy turns": a package, PIN, the transaction screen confirms; the turns bought can be spun. */
@RunWith(RobolectricTestRunner.class)
public class J54LuckyAmountTest {

    @Test
    public void buyTurnsFromHomeLuckyBlock() {
        AppRun.signIn("85512340054", "123456", 100, 400000);
        Account me = AppRun.server().state().accounts.get("85512340054");
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(me);
        int turnsBefore = player.luckyTurns;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        NewHomeFragment home = (NewHomeFragment) AppRun.find(main.getSupportFragmentManager(), NewHomeFragment.class);

        home.onBuyTurnClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogBuyTurn);
        Dialog buy = ShadowDialog.getLatestDialog();
        View root = buy.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView packages = buy.findViewById(R.id.rvList);
        AppRun.waitFor(() -> packages.getAdapter().getItemCount() > 0);
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        packages.layout(0, 0, 1080, 1920);
        AppRun.pass(1_100);
        packages.getChildAt(0).findViewById(R.id.tvGetTurns).performClick();
        AppRun.pass(100);
        PinCodeConfirmationDialogFragment pin = (PinCodeConfirmationDialogFragment)
                AppRun.find(main.getSupportFragmentManager(), PinCodeConfirmationDialogFragment.class);
        for (char c : "123456".toCharArray()) {
            pin.onKeypadClick(c - '0');
        }
        Intent[] started = new Intent[1];
        AppRun.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(TransactionLuckyAmountActivity.class.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        TransactionLuckyAmountActivity pay = Robolectric.buildActivity(TransactionLuckyAmountActivity.class, started[0]).setup().get();
        assertTrue(AppRun.container(pay) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(pay)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(pay).getClass().getSimpleName().equals("SuccessTransactionFragment"));

        assertTrue(me.balance(Account.USD).doubleValue() < 100);
        assertTrue(player.luckyTurns > turnsBefore);
    }
}

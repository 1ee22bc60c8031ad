package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogRedeemSuccess;
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ExtrasState;

/** J55: after spins on home, the prize button (home onPrizeClick) lists the prizes won; redeeming one shows its success dialog. */
@RunWith(RobolectricTestRunner.class)
public class J55LuckyAmountPrizesTest {

    @Test
    public void prizeWonIsListedAndRedeemed() {
        AppRun.signIn("85512340055", "123456", 100, 400000);
        Account me = AppRun.server().state().accounts.get("85512340055");
        ExtrasState.Player player = ExtrasState.of(AppRun.server().state()).player(me);
        player.luckyTurns = 3;
        AppRepository app = RepositoryHolder.INSTANCE.provideUserRepository();
        for (int spin = 0; spin < 3; spin++) {
            app.fetchSpinLuckyAmount(1).blockingGet();   // the home wheel's spins: 2 cashbacks, then 1GB data
        }
        // a prize that waits for the user's own redemption (no automatic redemption date)
        player.luckyPrizesWon.get(0).put("autoRedeemDateString", "");

        RulesLuckyAmountActivity rules = Robolectric.buildActivity(RulesLuckyAmountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RulesLuckyAmountActivity.class)).setup().get();
        RecyclerView prizes = rules.findViewById(R.id.prizeList);
        AppRun.waitFor(() -> prizes.getAdapter().getItemCount() == 1);
        View root = rules.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        TextView redeem = prizes.getChildAt(0).findViewById(R.id.tvRedeem);
        assertEquals(rules.getString(R.string.tvRedeem), redeem.getText().toString());

        AppRun.pass(1_100);
        redeem.performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRedeemSuccess);
        assertEquals(1, ((Number) player.luckyPrizesWon.get(0).get("status")).intValue());
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Account;
import stubserver.ExtrasState;

/** J51: Might Ream from the game zone plays the Great Bunny page; its link opens the turn exchange; a package is paid with PIN and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class J51GreatBunnyTest {

    @Test
    public void playGreatBunnyThenExchangeMoneyForTurns() {
        AppRun.signIn("85512340051", "123456", 100, 400000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListGameNewActivity.class);
        intent.putExtra("ExtrasArguments", ListGameNewActivity.Companion.newBundle("List_game_zone"));
        ListGameNewActivity zone = Robolectric.buildActivity(ListGameNewActivity.class, intent).setup().get();
        AppRun.pass(1_100);
        zone.onClickMightReam();
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GameGreatBunnyActivity game = AppRun.next(GameGreatBunnyActivity.class);
        WebView web = game.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://games.emoney.example/might-ream?token=85512340051-"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "emoneyeu://exchange_ream_turn");
        TurnGameExchangeActivity exchange = AppRun.next(TurnGameExchangeActivity.class);
        RecyclerView packages = exchange.findViewById(R.id.rvData);
        AppRun.waitFor(() -> packages.getAdapter().getItemCount() > 0);
        layout(exchange);
        AppRun.pass(1_100);
        packages.getChildAt(0).performClick();
        AppRun.enterPin(exchange, "123456");
        AppRun.waitFor(() -> AppRun.container(exchange) instanceof ConfirmFragment);
        AppRun.pass(1_100);
        ((ConfirmFragment) AppRun.container(exchange)).onTopUpClick();
        AppRun.waitFor(() -> AppRun.container(exchange) instanceof SuccessFragment);

        Account me = AppRun.server().state().accounts.get("85512340051");
        assertTrue(me.balance(Account.USD).doubleValue() < 100);
        assertTrue(ExtrasState.of(AppRun.server().state()).player(me).gameTurns > 0);
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.pass(10);
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My Metfone account, from home's "Self-care" tile: the line's balances, a balance's lines, its "More". */
@RunWith(RobolectricTestRunner.class)
public class MetfoneAccountTest {

    @Test
    public void mobileTabShowsBalancesAndMoreOpensTopUp() {
        MetfoneServicesActivity screen = SelfCare.selfCare(SelfCare.PHONE, "Mobile");
        RecyclerView cards = screen.findViewById(R.id.recyclerMobile);
        View basic = AppRun.listRow(cards, "Basic");
        // the stand-in's main balance: 2.50 USD
        assertTrue(AppRun.texts(basic), AppRun.texts(basic).contains("2.5"));
        assertTrue(AppRun.texts(cards), AppRun.texts(cards).contains("2048"));

        // the card's details: the balance's own lines
        AppRun.tap(basic.findViewById(R.id.cvExpand));
        View open = AppRun.listRow(cards, "Main balance");
        AppRun.tap(open.findViewById(R.id.cvMore));
        AppRun.next(TopUpActivity.class);
    }

    /** A wallet that is not on a Metfone line is told so, and self-care does not open. */
    @Test
    public void notAMetfoneLineIsTold() {
        AppRun.signIn("85512555777", SelfCare.PIN, 100, 400_000);
        AppRun.tapTile(AppRun.home(), "Self-care");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error != null && error.isShowing());
        assertTrue(AppRun.texts(error), AppRun.texts(error).contains("Metfone"));
        assertTrue(SelfCare.peekNext() == null || SelfCare.peekNext().getComponent() == null
                || !MetfoneServicesActivity.class.getName().equals(SelfCare.peekNext().getComponent().getClassName()));
    }
}

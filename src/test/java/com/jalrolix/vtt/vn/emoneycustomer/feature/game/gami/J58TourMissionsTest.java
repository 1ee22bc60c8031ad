package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J58: the guide button walks to the Khmer New Year tour, whose missions come from the server; a mission's
 * "go" opens the service it asks for (QR payment). A tour not open yet answers with a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class J58TourMissionsTest {

    @Test
    public void guideOpensTourAndMissionGoesToQrPayment() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340058", false);
        AppRun.pass(1_100);
        map.findViewById(R.id.btnGuideLine).performClick();
        AppRun.pass(1_100);
        map.findViewById(R.id.nextStep0).performClick();
        J64GamiRulesTest.tapTarget(map, map.findViewById(R.id.viewInvisible));
        J64GamiRulesTest.tapTarget(map, map.findViewById(R.id.layoutKhmerNewYear)); // step 3 opens the tour
        AppRun.pass(1_600);
        GamiKhmerTourFragment tour = (GamiKhmerTourFragment) GamiMap.shown(map, GamiKhmerTourFragment.class);
        RecyclerView unlimited = tour.requireView().findViewById(R.id.rvUnlimited);
        AppRun.waitFor(() -> unlimited.getChildCount() > 0);
        View mission = unlimited.getChildAt(0);
        assertEquals("Pay by QR", ((TextView) mission.findViewById(R.id.tvMission)).getText().toString());

        J64GamiRulesTest.guide(map).getChildAt(4).performClick(); // the guide's skip
        assertFalse(map.isGuiding());
        AppRun.pass(1_100);
        mission.findViewById(R.id.cvGoToMission).performClick();
        Intent go = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QrPaymentActivity.class.getName(), go.getComponent().getClassName());
    }

    @Test
    public void tourNotOpenYetShowsNotice() {
        GamiHomeActivity map = GamiMap.openPastLoading("85512340158", false);
        AppRun.pass(1_100);
        map.findViewById(R.id.layoutOmToukTour).performClick();
        AppRun.pass(100);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogNotice && notice.isShowing());
        String text = ((TextView) notice.findViewById(R.id.tvMessage)).getText().toString();
        assertTrue(text, text.contains("Om Touk"));
    }
}

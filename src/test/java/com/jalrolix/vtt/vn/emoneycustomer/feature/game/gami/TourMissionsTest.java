package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guide walks to the Khmer New Year tour, whose missions come from the server (the tour screens open only
 * there); a mission's Go opens the service it asks for (QR payment). A tour not open yet answers with a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class TourMissionsTest {

    @Test
    public void guideOpensTourAndMissionGoesToQrPayment() {
        GamiHomeActivity map = GamiMap.open("85512340058", false);
        AppRun.pass(1_100);
        AppRun.tap(map.findViewById(R.id.btnGuideLine)); // "Guide"
        AppRun.pass(3_100); // the guide bot's greeting comes after 3 s
        AppRun.tap(map, map.getString(R.string.binding_button_next));
        GamiMap.tapHighlighted(map); // step 1: the map
        GamiMap.tapHighlighted(map); // step 2: the Khmer New Year tour, which step 3 opens
        AppRun.pass(1_600);
        View tour = GamiMap.shown(map, GamiKhmerTourFragment.class).requireView();
        AppRun.waitFor(() -> AppRun.shownText(tour, "Pay by QR") != null);

        GamiMap.skipGuideOnTour(map);
        View mission = AppRun.shownText(tour, "Pay by QR");
        while (mission.findViewById(R.id.cvGoToMission) == null) {
            mission = (View) mission.getParent();
        }
        AppRun.pass(1_100);
        AppRun.tap(mission.findViewById(R.id.cvGoToMission)); // "Go"
        AppRun.opened(QrPaymentActivity.class);
    }

    @Test
    public void tourNotOpenYetShowsNotice() {
        GamiHomeActivity map = GamiMap.open("85512340158", false);
        GamiMap.tap(map, "Om Touk");
        AppRun.dialogShowing("Om Touk opens in");
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogFirstPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ExtrasState;

/** The map's Rules show the server's rule; a first visit runs the step-by-step guide over the map to its end. */
@RunWith(RobolectricTestRunner.class)
public class GamiRulesTest {

    @Test
    public void rulesShowTheServersRule() {
        GamiHomeActivity map = GamiMap.open("85512340064", false);
        GamiMap.tap(map, map.getString(R.string.tvRules));
        AppRun.dialogShowing(map.getString(R.string.tvRules));
        Dialog rules = ShadowDialog.getLatestDialog();
        WebView rule = rules.findViewById(R.id.webViewRule);
        assertEquals(ExtrasState.of(AppRun.server().state()).gamiRule, shadowOf(rule).getLastLoadDataWithBaseURL().data);
        AppRun.tap(rules.findViewById(R.id.btnOk)); // "Close"
        assertTrue(!rules.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void firstVisitRunsTheGuide() {
        GamiHomeActivity map = GamiMap.open("85512340164", true);
        AppRun.pass(3_100); // the guide bot's greeting comes after 3 s
        AppRun.tap(map, map.getString(R.string.binding_button_next));
        assertEquals(map.getString(R.string.step1), GamiMap.guideText(map));
        for (int step = 2; step <= 6; step++) { // the map, the tour, its missions, their rewards, the menu
            GamiMap.tapHighlighted(map);
            AppRun.pass(1_600);
            if (step == 2) assertTrue(AppRun.whole(GamiMap.guide(map).getChildAt(0))); // its long text's box on the screen
        }
        assertEquals(map.getString(R.string.step6), GamiMap.guideText(map));
        GamiMap.tapHighlighted(map); // step 7: the lucky box, over the shaded map
        AppRun.pass(1_100);
        for (int id : new int[] {R.id.tvNextLuckyBox, R.id.tvNextWheel, R.id.tvNextRule}) {
            AppRun.pass(1_100);
            AppRun.tap(map.findViewById(id));
        }
        AppRun.pass(100);
        assertEquals(map.getString(R.string.step10), GamiMap.guideText(map));
        assertTrue(map.isGuiding());
        GamiMap.tapHighlighted(map); // step 11: the lucky box's shop, under one overlay with its own text
        AppRun.pass(1_600);
        AppRun.waitFor(() -> { // the shop comes under the lucky box's loading dialog
            RecyclerView shop = map.findViewById(R.id.rvShop);
            return shop != null && shop.getChildCount() > 0;
        });
        AppRun.pass(100);
        assertEquals(map.getString(R.string.step11), GamiMap.guideText(map));
        assertEquals(1, GamiMap.overlays(map));
        for (int step = 11; step <= 18; step++) { // the lucky box (exchange, boxes, opening, collections)
            GamiMap.tapHighlighted(map);
            AppRun.pass(1_600);
        }
        assertEquals(map.getString(R.string.step19), GamiMap.guideText(map)); // over the menu, its text on the screen
        assertTrue(AppRun.whole(GamiMap.guide(map).getChildAt(0)));
        GamiMap.tapHighlighted(map);
        AppRun.pass(1_100);
        assertEquals(map.getString(R.string.step20), GamiMap.guideText(map));
        GamiMap.tapHighlighted(map);
        AppRun.pass(1_100);
        assertNull(GamiMap.guide(map));
        DialogFirstPiece piece = AppRun.showing(DialogFirstPiece.class);
        assertNotNull(AppRun.shownText(piece.getWindow().getDecorView(), map.getString(R.string.tvFirstShade)));
        AppRun.tap(piece.findViewById(R.id.btnOkay));
        assertTrue(!map.isGuiding());
    }
}

package com.jalrolix.vtt.vn.emoneycustomer.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8: the home dashboard, logged out and signed in: name, service tiles, balance on tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen: the whole home shows without scrolling
public class J8HomeTest {

    @Test
    public void loggedOutHomeShowsLoginStrip() {
        AppRun.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lnLoginRequest).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layoutUserInfo).getVisibility());
    }

    @Test
    public void signedInHomeShowsNameTilesAndBalance() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutUserInfo).getVisibility());
        assertEquals("Test 0971234567", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(() -> shown(root, "To E-money wallet"));

        AppRun.pass(1_100);
        main.findViewById(R.id.iconBalance).performClick();
        TextView usd = root.findViewById(R.id.textUsdBalance);
        AppRun.waitFor(() -> usd.getText().toString().contains("100"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutBalanceAmount).getVisibility());
    }

    /** Lets a frame pass (layout runs on frames) and looks for the text on screen. */
    private static boolean shown(View root, String text) {
        AppRun.pass(20);
        return shows(root, text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

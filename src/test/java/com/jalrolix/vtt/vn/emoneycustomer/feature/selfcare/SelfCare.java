package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;

import org.robolectric.RuntimeEnvironment;

/** The self-care tests' way in: the app from the launcher, signed in, home's "Self-care" tile, a tab; and its lists' rows. */
public final class SelfCare {
    /** A Metfone number (855 88...): the self-care screens serve Metfone lines. */
    static final String PHONE = "85588765432";
    static final String PIN = "123456";

    private SelfCare() {
    }

    /** Home's "Self-care" tile, tapped: my Metfone screen, on the tab of this title. */
    static MetfoneServicesActivity selfCare(String phone, String tab) {
        AppRun.signIn(phone, PIN, 100, 400_000);
        MetfoneServicesActivity screen = AppRun.tile(AppRun.home(), "Self-care", MetfoneServicesActivity.class);
        AppRun.tap(screen, tab);
        AppRun.settle(screen.findViewById(R.id.viewPager));
        return screen;
    }

    /** Taps a view of the list's row that shows this text, once the list has settled (lists reload as the tab opens). */
    static void tapIn(RecyclerView list, String text, int id) {
        AppRun.listRow(list, text);
        AppRun.pass(1_100);
        AppRun.tap(AppRun.listRow(list, text).findViewById(id));
    }

    /** The screen the app opened last (without taking it off the list), or null. */
    static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}

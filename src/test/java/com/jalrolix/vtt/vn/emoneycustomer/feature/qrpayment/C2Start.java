package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

/** Part C2's start, now AppRun's: kept while J35's test (feature/acledaexchange) still calls it. */
public final class C2Start {
    private C2Start() {
    }

    /** The app opened from the launcher on an online phone: the splash hands on to home. */
    public static MainActivity home() {
        AppRun.online();
        return AppRun.home();
    }

    /** Taps home's service tile labelled so (once the tiles are there). */
    public static void tile(MainActivity home, String label) {
        AppRun.tapTile(home, label);
    }

    /** The dialog shown last (an error dialog, the unlink question, ...), its texts. */
    public static String dialogTexts() {
        return AppRun.dialogText();
    }
}

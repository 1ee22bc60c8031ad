package com.brarador.buslib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarador.buslib.networks.BusAppData;
import com.brarador.buslib.ui.activities.book.BBBookActivity;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of booking a bus ticket: home's "Bus ticket" tile fetches the library's licence; the stand-in's licence does not hold, so
 * the library refuses it, opens nothing, and the user is told why.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLicenceRefusalTest {

    @Test
    public void refusedLicenceIsToldAndNoBusScreenOpens() {
        AppRun.signIn("85512345678", "123456", 100, 400_000);
        AppRun.tapTile(AppRun.home(), "Bus ticket");
        AppRun.dialogShowing("License");
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog()).contains("does not decrypt"));
        assertTrue(BusAppData.getInstance().getLicenseEntity().getUrlRoot() == null);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent() != null && BBBookActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }
}

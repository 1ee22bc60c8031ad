package com.brarador.buslib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brarador.buslib.networks.BusAppData;
import com.brarador.buslib.ui.activities.book.BBBookActivity;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.SelfCare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J84's start: home's "Bus ticket" tile fetches the library's licence; the stand-in's licence does not hold, so
 * the library refuses it, opens nothing, and the user is told why.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLicenceRefusalTest {

    @Test
    public void refusedLicenceIsToldAndNoBusScreenOpens() {
        SelfCare.tapTile(SelfCare.home("85512345678"), "Bus ticket");
        AppRun.waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && SelfCare.texts(shown).contains("License");
        });
        assertTrue(SelfCare.texts(ShadowDialog.getLatestDialog()).contains("does not decrypt"));
        assertTrue(BusAppData.getInstance().getLicenseEntity().getUrlRoot() == null);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent() != null && BBBookActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }
}

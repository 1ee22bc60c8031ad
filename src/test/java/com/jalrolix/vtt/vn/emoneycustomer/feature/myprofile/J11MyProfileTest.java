package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J11: my profile from the account tab after the PIN: the details, then a new avatar uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class J11MyProfileTest {

    @Test
    public void pinOpensProfileAndAvatarIsUploaded() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        NewProfileFragment account = openAccountTab();
        AppRun.enterPin(account.getChildFragmentManager(), "123456");
        MyProfileActivity profile = AppRun.next(MyProfileActivity.class);
        TextView name = profile.findViewById(R.id.txtNameUser);
        AppRun.waitFor(() -> "Test 0971234567".equals(name.getText().toString()));

        AppRun.pass(1_100);
        profile.findViewById(R.id.imgAvatarMyProfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPhotoGallery).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = Uri.parse("content://media/external/images/1");
        byte[] bytes = {1, 2, 3, 4};
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(bytes));
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvSave).performClick();
        AppRun.waitFor(() -> AppRun.server().state().accounts.get("0971234567").avatar != null);
        assertArrayEquals(bytes, AppRun.server().state().accounts.get("0971234567").avatar);
    }

    @Test
    public void wrongPinShowsErrorAndOpensNothing() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        NewProfileFragment account = openAccountTab();
        AppRun.enterPin(account.getChildFragmentManager(), "654321");
        AppRun.pass(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing() && AppRun.texts(error.getWindow().getDecorView()).contains("Wrong PIN. You have 2 tries left."));
    }

    private static NewProfileFragment openAccountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        main.findViewById(R.id.llAccount).performClick();
        AppRun.pass(100);
        NewProfileFragment account = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewProfileFragment) {
                account = (NewProfileFragment) f;
            }
        }
        assertNotNull(account);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.pass(1_100);
        account.requireView().findViewById(R.id.account_info).performClick();
        return account;
    }
}

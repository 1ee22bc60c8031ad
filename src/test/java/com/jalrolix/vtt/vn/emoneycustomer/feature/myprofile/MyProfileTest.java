/*
 * Both tests tap home's avatar, which asks for the PIN before the profile opens. With the right
 * PIN, the profile shows the account's name, ID type and gender. A gallery pick is then answered
 * through Robolectric: the chooser intent is captured, a content URI is backed by a four-byte
 * stream, and the result is sent back; after Save, the stub server's account must hold the same
 * bytes. With a wrong PIN, no activity starts and an error dialog shows instead.
 */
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
import android.view.View;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My profile from home's avatar after the PIN: the details, then a new picture uploaded; a wrong PIN opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Test
    public void pinOpensProfileAndAvatarIsUploaded() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        AppRun.tap(main.findViewById(R.id.imgAvatar));
        AppRun.enterPin(main, "123456");
        // The profile is expected as the next activity started after the PIN is accepted.
        MyProfileActivity profile = AppRun.next(MyProfileActivity.class);
        View page = profile.getWindow().getDecorView();
        TextView name = profile.findViewById(R.id.txtNameUser);
        // The name loads after the screen opens, so the test waits for it instead of reading it
        // once.
        AppRun.waitFor(() -> "Test 0971234567".equals(name.getText().toString()));
        AppRun.waitFor(() -> AppRun.shownText(page, "National ID card") != null); // the ID type by its name
        assertNotNull(AppRun.shownText(page, "Female")); // the stand-in's account: gender 1, the app's female

        AppRun.tap(profile.findViewById(R.id.imgAvatarMyProfile));
        // The avatar tap opens a dialog with a gallery choice; the latest dialog is that one.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtPhotoGallery));
        // The chooser was started for a result, so it is taken from the profile's for-result
        // queue, and the same intent is used to send the result back.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = Uri.parse("content://media/external/images/1");
        byte[] bytes = {1, 2, 3, 4};
        // The stream is registered before the result is delivered, so the URI can be read as soon
        // as the result arrives.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(bytes)); // read by the preview and the upload
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        // Save in the preview dialog starts the upload; the wait below covers its asynchronous
        // request.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        AppRun.waitFor(() -> AppRun.server().state().accounts.get("0971234567").avatar != null);
        // The server must hold exactly the four bytes the stream supplied, so the file was
        // uploaded unchanged.
        assertArrayEquals(bytes, AppRun.server().state().accounts.get("0971234567").avatar);
        AppRun.tap(profile.findViewById(R.id.imgBack), "Back");
        // Back closes the profile.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void wrongPinShowsErrorAndOpensNothing() {
        AppRun.signIn("0971234567", "123456", 100, 400_000);
        MainActivity main = AppRun.home();
        // Started activities are cleared first, so a null below means nothing started after the
        // wrong PIN.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(main.findViewById(R.id.imgAvatar));
        AppRun.enterPin(main, "654321");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The dialog must show the app's string for a wrong PIN after this single wrong entry.
        assertNotNull(AppRun.shownText(error.getWindow().getDecorView(), main.getString(R.string.my_profile_wrong_pin_first)));
    }
}

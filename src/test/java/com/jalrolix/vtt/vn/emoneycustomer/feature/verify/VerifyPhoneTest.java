package com.jalrolix.vtt.vn.emoneycustomer.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: first use, the phone number checked on the server, then the log-in tab with the number filled in. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest {

    @Test
    public void knownNumberOpensLoginWithTheNumber() {
        AppRun.noFingerprintSensor();
        AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        VerifyActivity verify = open();
        ((EditText) verify.findViewById(R.id.edtPhone)).setText("0971234567");
        AppRun.pass(1_100);
        verifyButton(verify).performClick();

        AppRun.waitFor(verify::isFinishing);
        LoginActivity login = AppRun.next(LoginActivity.class);
        assertEquals(0, ((ViewPager) login.findViewById(R.id.viewPager)).getCurrentItem());
        Fragment page = login.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof LoginFragment);
        assertEquals("0971234567",
                ((EditText) page.requireView().findViewById(R.id.edtPhoneNumber)).getText().toString());
    }

    static VerifyActivity open() {
        // as IntroductionActivity opens it at the end of the introduction
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
    }

    static android.view.View verifyButton(VerifyActivity verify) {
        android.view.ViewGroup root = (android.view.ViewGroup) verify.findViewById(android.R.id.content);
        android.view.ViewGroup layout = (android.view.ViewGroup) root.getChildAt(0);
        return layout.getChildAt(layout.getChildCount() - 1);
    }
}

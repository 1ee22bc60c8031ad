/*
 * Drives the wallet under Robolectric through linking a partner account from a link_account deep
 * link, and checks both the screens and the stub server's state. The test signs in and opens the
 * link screen. It checks that the terms row starts the terms activity, then enters a wrong PIN and
 * after it the right one. The same State object is read after the refusal and again at the end, so
 * it shows first no link and then the partner account id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ExtrasState;
import stubserver.State;

/**
 * The partner app opens the wallet with its link_account link; home opens the link screen (the partner,
 * its terms, Confirm); a wrong PIN is refused and links nothing, the right PIN and the confirmation's CONFIRM link the
 * account: the linked panel, back to the partner.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPassAppTest {

    @Test
    public void wrongPinIsRefusedThenTheRightPinLinks() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        LinkPassAppActivity screen = AppRun.link(
                "emoneyeu://link_account?partnerCode=PASSAPP&accountPartnerId=P100&phonePartner=85512999888",
                LinkPassAppActivity.class);
        // Waits until the toolbar shows PassApp, the display name for the partnerCode PASSAPP in
        // the link, before any tap is made on the screen.
        AppRun.waitFor(() -> AppRun.texts(screen.findViewById(R.id.tbLinkAccount)).contains("PassApp"));

        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.conditionText));
        // getNextStartedActivity returns the next intent the app started, so this checks that the
        // terms row launched TermOfUseActivity.
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TermOfUseActivity.class.getName(), terms.getComponent().getClassName());

        AppRun.pass(1_100);
        AppRun.tap(screen.findViewById(R.id.amountText));
        AppRun.enterPin(screen, "999999");
        String shown = AppRun.texts(AppRun.dialog(DialogErrorMessage.class));
        assertTrue(shown, shown.contains("The PIN is not correct"));
        // The container not holding the confirmation shows that the wrong PIN stopped the flow
        // before the confirm step.
        assertFalse(AppRun.container(screen) instanceof ConfirmationFragment);
        State state = AppRun.server().state();
        // passAppLinks is keyed by partner code; after the refused PIN it has no PASSAPP entry at
        // all.
        assertNull(ExtrasState.of(state).player(state.accounts.get("85512345678")).passAppLinks.get("PASSAPP"));

        AppRun.closeError(); // closing the refusal asks for the PIN again
        AppRun.enterPin(screen, "123456");
        AppRun.tap(AppRun.step(screen, ConfirmationFragment.class).findViewById(R.id.confirmButton));
        LinkPassAppActivity done = AppRun.opened(LinkPassAppActivity.class);
        assertTrue(done.findViewById(R.id.ctDone).isShown());
        // The first argument is only the failure message; the assertion is that the
        // link_passapp_success text, formatted with the code PASSAPP, is found inside ctDone.
        assertNotNull(AppRun.texts(done.findViewById(R.id.ctDone)), AppRun.shownText(done.findViewById(R.id.ctDone),
                done.getString(R.string.link_passapp_success, "PASSAPP")));
        // The state read before the PIN now maps PASSAPP to P100, the accountPartnerId carried in
        // the link.
        assertEquals("P100", ExtrasState.of(state).player(state.accounts.get("85512345678")).passAppLinks.get("PASSAPP"));
    }
}

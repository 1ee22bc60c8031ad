package com.brarador.buslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import com.brarador.buslib.config.SDKBusConfig;
import com.brarador.buslib.networks.BusAppData;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app starts the bus library with a licence that does not hold: the library refuses and opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusLicenceRefusalTest {
    @Test
    public void aLicenceThatDoesNotHoldIsRefusedAndNoScreenOpens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // As ServiceFactory.openSDKBusTicket builds it, with a licence that was not made with this key.
        Error error = SDKBusConfig.build(host)
                .setLicense("bm90IGEgbGljZW5jZSBhdCBhbGwsIGp1c3QgdGV4dA==")
                .setLicenseKey("0123456789abcdef")
                .setPhone("012345678")
                .setCustomerName("Dara Sok")
                .setLanguage("en")
                .setIsLogin(true)
                .setOnPaymentCallback((order, activity) -> Unit.INSTANCE)
                .start();

        assertNotNull(error);
        assertEquals("License does not decrypt with the license key", error.getMessage());
        assertNull(BusAppData.getInstance().getLicenseEntity().getUrlRoot());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}

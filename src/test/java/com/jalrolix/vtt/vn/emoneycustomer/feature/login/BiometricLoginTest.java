/*
 * Sets up a fingerprint-capable phone through Robolectric shadows and registers a java.security
 * Provider named AndroidKeyStore. That provider's KeyStore and AES KeyGenerator both use the
 * static KEYS map, so a key generated under an alias can later be loaded by that alias. The test
 * taps the biometric icon before any PIN log-in and expects the error message. It then logs in
 * with the PIN, agrees to the prompt and makes the fingerprint shadow report success. It waits for
 * the server account's biometric flag and checks that MainActivity was started with the biometric
 * extra. fingerprintPhone must run before the login screen is built so the phone's state is
 * already in place.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.FirstUse;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadow.api.Shadow;

import stubserver.Account;

/**
 * On a phone with a fingerprint the log-in page offers it; before any PIN log-in it is refused with its
 * message. The PIN log-in then asks to turn biometric log-in on; the
 * user agrees and touches the sensor (Robolectric's FingerprintManager shadow), the server turns it on, and home
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginTest {

    @Test
    public void agreeToBiometricLoginAfterPinLogin() {
        Application app = RuntimeEnvironment.getApplication();
        fingerprintPhone(app);
        // addAccount returns the server-side Account, whose biometric field is polled at the end.
        Account dara = AppRun.server().addAccount("0971234567", "123456", "Dara", 10, 0);
        LoginActivity login = FirstUse.loginScreen("0971234567");
        View page = AppRun.find(login.getSupportFragmentManager(), LoginFragment.class).requireView();
        AppRun.tap(page.findViewById(R.id.ivBiometric));
        // Before any PIN log-in the fingerprint is refused with this message; closeError dismisses
        // it so the PIN form can be used.
        assertTrue(AppRun.dialogText().contains(login.getString(R.string.require_login_before_biometric)));
        AppRun.closeError();

        AppRun.type(page.findViewById(R.id.edtPin), "123456");
        AppRun.tap(page.findViewById(R.id.btnLogin));
        MaterialDialog ask = AppRun.dialog(MaterialDialog.class);
        assertEquals(login.getString(R.string.login_dialog_confirm_enable_biometric_login),
                ask.getContentView().getText().toString());
        // Agreeing here must come before the sensor succeeds, so that the app has started its
        // fingerprint authentication for the shadow to complete.
        AppRun.tap(ask.getActionButton(DialogAction.POSITIVE));

        // the finger on the sensor
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // authenticationSucceeds fires the success callback of the authentication currently
        // running on the shadowed FingerprintManager.
        sensor.authenticationSucceeds();
        AppRun.waitFor(() -> dara.biometric);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries BiometricAuthenticationAtLogin as true, and the false default
        // means a missing extra fails the check.
        assertTrue(home.getBooleanExtra("BiometricAuthenticationAtLogin", false));
    }

    /** The phone: screen lock set, one finger enrolled, and its AndroidKeyStore (a plain in-memory stand-in). */
    private static void fingerprintPhone(Application app) {
        ShadowKeyguardManager keyguard = Shadow.extract(app.getSystemService(KeyguardManager.class));
        // A secure keyguard, detected hardware and one enrolled fingerprint are the phone states
        // set here for the log-in page to work with.
        keyguard.setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // Security providers are registered for the whole JVM, so the provider is only added when
        // no AndroidKeyStore is installed yet.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new Provider("AndroidKeyStore", "1.0", "stand-in for the phone's key store") {
                {
                    // The JCA creates these classes by name through reflection, so they must be
                    // public static classes with no-argument constructors.
                    put("KeyStore.AndroidKeyStore", KeyStoreStandIn.class.getName());
                    put("KeyGenerator.AES", KeyGeneratorStandIn.class.getName());
                }
            });
        }
    }

    /**
     * The map is static because the JCA makes a new generator or key store object for each
     * getInstance call; a map on the instance would not carry a generated key over to a later
     * lookup.
     */
    static final Map<String, SecretKey> KEYS = new HashMap<>();

    /**
     * Only the overload that takes an AlgorithmParameterSpec sets the alias; the other two init
     * methods leave the alias as it was.
     */
    public static final class KeyGeneratorStandIn extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) {}
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The spec is cast to KeyGenParameterSpec, so an init with any other spec type throws
            // ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {}
        /**
         * Sixteen random bytes make a 128-bit AES key, which is stored under the alias before it
         * is returned.
         */
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class KeyStoreStandIn extends KeyStoreSpi {
        /**
         * The password is ignored; an alias that was never generated, or that was deleted, gives
         * null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        /**
         * The store holds no certificates: chains and certificates are null, and no entry counts
         * as a certificate entry.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * There is no stored creation time, so every call returns the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Keys written through setKeyEntry are dropped, so keys only enter the map through the
         * generator.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {}
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {}
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {}
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        /**
         * KeyStore must be loaded before use; doing nothing here lets load succeed and leaves the
         * map as it is.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }
}

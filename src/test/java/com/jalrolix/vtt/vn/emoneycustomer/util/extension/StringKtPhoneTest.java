/*
 * Robolectric tests of StringKt.isValidPhone and StringKt.normalizeKhmerPhone with local,
 * 855-prefixed, padded, short, blank and wrong-prefix numbers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone-number rules the verify, login and transfer screens check before calling the server. */
@RunWith(RobolectricTestRunner.class)
public class StringKtPhoneTest {
    @Test
    public void acceptsLocalAndCountryCodeFormsAndRejectsTheRest() {
        assertTrue(StringKt.isValidPhone("012345678"));
        assertTrue(StringKt.isValidPhone("85512345678"));
        // Surrounding spaces are ignored, so this ten-digit number passes.
        assertTrue(StringKt.isValidPhone(" 0971234567 "));
        assertFalse(StringKt.isValidPhone("0123"));
        assertFalse(StringKt.isValidPhone("   "));
        // This has the same length as 0971234567 yet is rejected, so the digits after the leading
        // 0 matter, not just the count.
        assertFalse(StringKt.isValidPhone("0191234567"));
    }

    @Test
    public void countryCodeBecomesALocalZero() {
        assertEquals("012345678", StringKt.normalizeKhmerPhone("85512345678"));
        // Only a leading 855 is replaced; with 00 before it, the number comes back unchanged.
        assertEquals("0085512345678", StringKt.normalizeKhmerPhone("0085512345678"));
    }
}

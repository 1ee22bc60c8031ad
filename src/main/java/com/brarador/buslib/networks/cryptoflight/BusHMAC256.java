/*
 * Static HMAC-SHA256 helper, the same as BusAESService.createMac, except that the algorithm and
 * key errors are declared as checked exceptions instead of being rethrown undeclared.
 */
package com.brarador.buslib.networks.cryptoflight;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BusHMAC256 {

    private static final String ALGORITHM = "HmacSHA256";

    public static byte[] createMac(byte[] message, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(ALGORITHM);
        SecretKeySpec secretKey =
                new SecretKeySpec(key, ALGORITHM);
        mac.init(secretKey);
        mac.update(message);
        return mac.doFinal();
    }
}

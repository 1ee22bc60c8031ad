/*
 * Does the byte-level cryptography for the library through a shared instance. It offers
 * HMAC-SHA256 signing and AES-CBC encryption whose Base64 output carries a random 16-byte IV in
 * front of the ciphertext. It also computes and checks a two-byte CRC-16 trailer. Encryption and
 * MAC failures are rethrown unchanged, while decryption failures are logged and turned into null.
 */
package com.brarador.buslib.networks.cryptoflight;

import android.util.Base64;
import android.util.Log;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BusAESService {
    private static BusAESService instance = null;

    public final int IV_LENGTH = 16;

    /**
     * The instance is created lazily on the first call and reused after that.
     */
    public static BusAESService getInstance(){
        if (instance == null){
            instance = new BusAESService();
        }

        return instance;
    }

    /**
     * data must hold buffer.length payload bytes followed by a 2-byte CRC (low byte first), or an
     * ArrayIndexOutOfBoundsException is thrown. The payload is copied into the caller's buffer as
     * a side effect. The result is true when the stored and computed CRCs differ and false when
     * they match.
     */
    public boolean checkCRC(byte[] data, byte[] buffer) {
        byte[] crc = new byte[2];
        boolean result = false;
        System.arraycopy(data, 0, buffer, 0, buffer.length);
        System.arraycopy(data, buffer.length, crc, 0, 2);
        byte[] crcBuffer = getCRC(buffer);
        for (int i = 0; i < crcBuffer.length; i++) {
            if (crcBuffer[i] != crc[i]) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of message, and a checked exception such as an invalid key
     * is rethrown undeclared.
     */
    public byte[] createMac(byte[] message, byte[] key) {
        try {
            String algo = "HmacSHA256";
            Mac mac = Mac.getInstance(algo);

            SecretKeySpec secretKey = new SecretKeySpec(key, algo);
            mac.init(secretKey);
            mac.update(message);

            return mac.doFinal();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Input is Base64 of IV(16) || ciphertext, the inverse of encryptCBC. Input shorter than 16
     * bytes, a wrong key length or bad padding all end in the catch and return null.
     */
    public String decryptCBC(String key, String cipherText) {
        try {
            byte[] fullData = Base64.decode(cipherText, Base64.NO_WRAP);
            byte[] iv = new byte[16];
            System.arraycopy(fullData, 0, iv, 0, iv.length);
            byte[] cipher = new byte[fullData.length - 16];
            System.arraycopy(fullData, iv.length, cipher, 0, cipher.length);

            // key.getBytes() uses the platform default charset, so the encrypting side must
            // produce the same key bytes.
            byte[] secretKey = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey, "AES");

            Cipher cipherSpec = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipherSpec.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));

            byte[] plainText = cipherSpec.doFinal(cipher);
            return new String(plainText, "UTF-8");
        } catch (Exception e) {
            Log.wtf("EX", e);
            return null;
        }
    }

    public String encryptCBC(String key, String plainText) {
        try {
            byte[] content = plainText.getBytes();
            byte[] secretKey = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey, 0, secretKey.length, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // A fresh IV for each call means encrypting the same text twice gives different
            // output. For example, 5 plaintext bytes pad to one 16-byte block, which with the IV
            // makes 32 bytes and 44 Base64 characters.
            byte[] iv = generateIV();
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));

            byte[] encByte = cipher.doFinal(content);

            byte[] fullData = new byte[iv.length + encByte.length];
            System.arraycopy(iv, 0, fullData, 0, iv.length);
            System.arraycopy(encByte, 0, fullData, iv.length, encByte.length);

            return Base64.encodeToString(fullData, Base64.NO_WRAP);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public byte[] generateIV() {
        byte[] iv = new byte[IV_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return iv;
    }

    /**
     * This is a bitwise CRC-16 with polynomial 0x1021 and initial value 0xFFFF, taking each byte's
     * bits least-significant first. Empty input returns 0xFFFF as {255, 255}.
     */
    public byte[] getCRC(byte[] b) {
        int i;
        short j, n, m, ans = -1;
        try {
            for (i = 0; i < b.length; i++) {
                m = b[i];
                for (j = 7; j >= 0; j--) {
                    n = (short) ((short) (ans >> 15 & 1) == 1 ? 1 : 0);
                    ans <<= 1;
                    // When the shifted-out top bit differs from the current input bit, the
                    // polynomial is XORed into the register.
                    ans = (short) ((short) (n ^ ((short) (m >> (7 - j) & 1) == 1 ? 1 : 0)) == 1 ? (short) (ans ^ 4129) : ans);
                }
            }
            // treat the CRC as unsigned 16-bit, low byte first
            int value = ans + 65536;
            // ans is a signed short, and adding 65536 then casting to byte keeps the correct bytes
            // either way. For 0x1234 (4660), value is 70196, giving 0x34 and (byte)274 = 0x12. For
            // -1, value is 65535, giving 255 and 255.
            return new byte[]{(byte) (value % 256), (byte) (value / 256)};
        } catch (Exception ex) {
            return new byte[]{(byte) 255, (byte) 0};
        } catch (Throwable th) {
            return new byte[]{(byte) 255, (byte) 0};
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At call sites T is inferred as RuntimeException, so checked exceptions pass without a
        // throws clause. Callers write "throw rethrow(...)" so the compiler sees the path end.
        throw (T) throwable;
    }

}

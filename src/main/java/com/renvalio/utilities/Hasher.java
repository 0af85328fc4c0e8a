/*
 * Hashes strings after encoding them as UTF-8. Both public methods go through digest, which
 * returns raw bytes, or null when the algorithm is missing. The SHA-256 method also turns the
 * bytes into lowercase hex.
 */
package com.renvalio.utilities;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA digests of UTF-8 text; a missing algorithm gives null.
 */
public final class Hasher {

    /**
     * UTF-8 is a charset every Java platform must provide, so this lookup does not throw.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private Hasher() {
    }

    public static byte[] getSha1HashBytes(String value) {
        return digest("SHA-1", value);
    }

    public static String getSha256Hash(String value) {
        byte[] bytes = digest("SHA-256", value);
        if (bytes == null) {
            return null;
        }
        // Two hex digits per byte, so a 32-byte SHA-256 digest gives 64 characters.
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02x pads to two digits and reads the byte as unsigned, e.g. 10 gives "0a" and -1
            // gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] digest(String algorithm, String value) {
        try {
            // A null value throws NullPointerException from getBytes; only a missing algorithm is
            // caught.
            return MessageDigest.getInstance(algorithm).digest(value.getBytes(UTF_8));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

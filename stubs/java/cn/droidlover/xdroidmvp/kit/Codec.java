package cn.droidlover.xdroidmvp.kit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for XDroidMvp's Codec: only the MD5 digest, as lowercase hex.
 */
public class Codec {

    public static class MD5 {

        public static String getMessageDigest(byte[] buffer) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/*
 * Checks AESUtils against known AES-128-CBC ciphertexts and its fallback to a built-in key and IV
 * when either is null or empty. It also checks that Decrypt reports failures as null rather than
 * throwing.
 */
package talbenor.mv;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest
{
    // Vectors from: printf hello | openssl enc -aes-128-cbc -K <key hex> -iv <iv hex> | base64 -w0
    @Test
    public void encryptMatchesOpensslAndFallsBackToBuiltInKeyAndIv() throws Exception
    {
        assertEquals("e+3OsGVfOJQQaXifNkYgkQ==", AESUtils.Encrypt("hello", "0123456789abcdef", "fedcba9876543210"));
        // Null and empty must pick the same built-in key and IV, so these two calls give one
        // ciphertext.
        assertEquals("h7ZzLUovWGNGGm9AuU5LYw==", AESUtils.Encrypt("hello", null, ""));
        assertEquals("h7ZzLUovWGNGGm9AuU5LYw==", AESUtils.Encrypt("hello", "", null));
    }

    @Test(expected = Exception.class)
    public void encryptThrowsForKeyOfBadLength() throws Exception
    {
        AESUtils.Encrypt("hello", "short", null);
    }

    @Test
    public void decryptRoundTripsAndGivesNullOnFailure() throws Exception
    {
        // Covers empty input and input exactly one block long, the edge cases of block padding.
        for (String s : new String[] {"hello", "exactly 16 bytes", ""})
        {
            assertEquals(s, AESUtils.Decrypt(AESUtils.Encrypt(s, null, null), "", ""));
        }
        assertEquals("hello", AESUtils.Decrypt("e+3OsGVfOJQQaXifNkYgkQ==", "0123456789abcdef", "fedcba9876543210"));
        // Ciphertext made with the built-in key, opened with another key, must fail and yield
        // null.
        assertNull(AESUtils.Decrypt("h7ZzLUovWGNGGm9AuU5LYw==", "0123456789abcdef", null));
        assertNull(AESUtils.Decrypt("not base64!", null, null));
    }
}

/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as single-line Base64 text. Both methods build the key and IV the same way, falling back to the
 * class constants when an argument is null or empty. A string therefore decrypts only with the
 * same key and IV pair it was encrypted with. Encrypt lets any failure propagate, while Decrypt
 * prints every failure and returns null.
 */
package talbenor.mv;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils
{
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String IV  = "YOUR_AES_IV_16BY";

    /**
     * 加密
     *
     * @param data 需要加密的字段
     * @param key  加密的key
     * @param iv   加密辅助
     * @return 加密后Base64编码的Stirng
     */
    public static String Encrypt(String data, String key, String iv) throws Exception
    {
        byte[] raw;
        // The key comes from UTF-8 bytes, so a 16-character ASCII key gives AES-128; lengths other
        // than 16, 24 or 32 bytes make cipher.init throw.
        if (null == key || key.equals("")){
            raw = KEY.getBytes("utf-8");
        }else{
            raw = key.getBytes("utf-8");
        }
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher         cipher  = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
        IvParameterSpec ips;
        // The IV bytes use the default charset and must come to exactly 16 bytes for CBC, or init
        // throws.
        if (null == iv || iv.equals("")){
            ips = new IvParameterSpec(IV.getBytes());
        }else{
            ips = new IvParameterSpec(iv.getBytes());
        }
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ips);

        // Padding always adds bytes: 5 input bytes become one 16-byte block (24 Base64 chars), and
        // 16 bytes become 32 (44 chars).
        byte[] encrypted = cipher.doFinal(data.getBytes());
        // NO_WRAP keeps the text on one line, matching the flag Decrypt decodes with.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 解密
     *
     * @param data 需要解密的内容
     * @param key  解密的key
     * @param iv   解密辅助
     * @return 解密后的String，失败时为null
     */
    public static String Decrypt(String data, String key, String iv) throws Exception
    {
        try
        {

            byte[] raw;
            if (null == key || key.equals("")){
                raw = KEY.getBytes("utf-8");
            }else{
                raw = key.getBytes("utf-8");
            }
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher         cipher  = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ips;
            if (null == iv || iv.equals("")){
                ips = new IvParameterSpec(IV.getBytes());
            }else{
                ips = new IvParameterSpec(iv.getBytes());
            }
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ips);

            // Malformed Base64 throws here and reaches the outer catch, giving null.
            byte[] encrypted = Base64.decode(data, Base64.NO_WRAP);//先用base64解密
            try
            {
                // A wrong key usually fails the padding check here, but a wrong IV only alters the
                // first block and can return garbled text.
                byte[] original = cipher.doFinal(encrypted);
                return new String(original);
            } catch (Exception e)
            {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex)
        {
            System.out.println(ex.toString());
            return null;
        }
    }
}

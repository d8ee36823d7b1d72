/*
 * Exposes one public string recovered once at class load by XORing each character with a key
 * chosen by its index modulo 5. The keys repeat as 54, 112, 85, 120, 38, and the result is
 * interned.
 */
package app.text;

public class TextHolder {
    public static String decodedText;

    static {
        // Undo the position-keyed XOR applied to the stored text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 54;
                break;
            case 1:
                key = 112;
                break;
            case 2:
                key = 85;
                break;
            case 3:
                key = 120;
                break;
            default:
                key = 38;
                break;
            }
            // XOR undoes itself, so applying the same key again restores the stored character.
            chars[i] = (char) (chars[i] ^ key);
        }
        decodedText = new String(chars).intern();
    }
}

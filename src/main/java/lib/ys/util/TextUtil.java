/*
 * Treats null and a zero-length string as empty; a string of spaces is not empty.
 */
package lib.ys.util;

public class TextUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}

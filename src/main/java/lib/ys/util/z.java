package lib.ys.util;

public class z {
    /**
     * True when the text is null or empty.
     */
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}

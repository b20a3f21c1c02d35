package lib.ys.util;

public class z {
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}

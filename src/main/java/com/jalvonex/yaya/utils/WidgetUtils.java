/*
 * Restricts EditText input by adding InputFilters after those already set. addFilter grows the
 * filter array by one, and CharFilter drops each typed or pasted character that its allow test
 * rejects. Password fields get the no-whitespace filter and a 24-character cap.
 */
package com.jalvonex.yaya.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;

public class WidgetUtils {

    public static void setEditTextInhibitInputSpace(EditText editText) {
        addFilter(editText, new CharFilter() {
            @Override
            boolean allow(char c) {
                return !Character.isWhitespace(c);
            }
        });
    }

    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        addFilter(editText, new CharFilter() {
            @Override
            boolean allow(char c) {
                return Character.isLetterOrDigit(c);
            }
        });
    }

    public static void setEditTextPsw(EditText editText) {
        setEditTextInhibitInputSpace(editText);
        addFilter(editText, new InputFilter.LengthFilter(24));
    }

    /**
     * Existing filters, such as a length limit, are kept, and the new one is added last. Calling a
     * setter twice adds a second copy.
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    private abstract static class CharFilter implements InputFilter {
        abstract boolean allow(char c);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (allow(source.charAt(i))) {
                    kept.append(source.charAt(i));
                }
            }
            // Returning null tells Android to accept the input unchanged; otherwise the kept
            // characters replace it. Pasting "a b" through the whitespace filter inserts "ab".
            return kept.length() == end - start ? null : kept;
        }
    }
}

/*
 * Shows short Snackbar messages on a view. snackShort only delegates to Short, so the two behave
 * the same.
 */
package com.jalvonex.yaya.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils {
    public static void Short(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void snackShort(View view, String message) {
        Short(view, message);
    }
}

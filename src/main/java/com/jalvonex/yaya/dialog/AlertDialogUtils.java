/*
 * Shows a two-button confirm dialog and reports which button was pressed through
 * AlertDialogCallback.
 */
package com.jalvonex.yaya.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertDialogUtils {

    public interface AlertDialogCallback {
        void positive();

        void negative();
    }

    public static void commomAlert(Context context, String title, String message, final AlertDialogCallback callback) {
        // Both buttons call callback without a null check, so it must not be null; cancelling with
        // the back key calls neither.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> callback.positive())
                .setNegativeButton("取消", (dialog, which) -> callback.negative())
                .show();
    }
}

/*
 * Two standalone helpers: a countdown that emits once per second on the main thread, and hiding
 * the soft keyboard for a view's window.
 */
package com.jalvonex.yaya.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Utils {

    /**
     * Emits n, n-1, down to 0. For n = 3, interval ticks 0..3 map to 3, 2, 1, 0; the first arrives
     * at once and the last after 3 seconds.
     */
    public static Observable<Integer> countdown(final int n) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(n + 1)
                .map(i -> n - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Single shared point that passes each result on to every listener. Locator calls notifyResult,
 * which is package-private, and every added listener receives the result.
 */
package lib.bd.location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位结果分发：把 Locator 的结果交给每个已添加的监听（监听可在回调里移除自己）
 */
public class LocationNotifier {
    private static final LocationNotifier INSTANCE = new LocationNotifier();
    /**
     * Copy-on-write, so the loop in notifyResult runs over a snapshot and a listener may add or
     * remove listeners during its callback.
     */
    private final List<OnLocationListener> mListeners = new CopyOnWriteArrayList<>();

    public static LocationNotifier getInstance() {
        return INSTANCE;
    }

    public void add(OnLocationListener listener) {
        // Adding a listener that is already present does nothing, so it is never called twice for
        // one result.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void remove(OnLocationListener listener) {
        mListeners.remove(listener);
    }

    void notifyResult(boolean success, Gps gps) {
        for (OnLocationListener l : mListeners) {
            l.onLocationResult(success, gps);
        }
    }
}

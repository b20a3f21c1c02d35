package lib.bd.location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位结果分发：把 a_2 的结果交给每个已添加的监听（监听可在回调里移除自己）
 */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final List<c_2> mListeners = new CopyOnWriteArrayList<>();

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(c_2 listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void b(c_2 listener) {
        mListeners.remove(listener);
    }

    void notifyResult(boolean success, Gps gps) {
        for (c_2 l : mListeners) {
            l.onLocationResult(success, gps);
        }
    }
}

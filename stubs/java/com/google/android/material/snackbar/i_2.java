// Stand-in for Material's snackbar manager (called members only).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// c is the snackbar shown, d the one waiting; a shown one is dismissed when its duration ends.
public class i_2 {
    private static i_2 manager;
    public final Object a = new Object();
    public c_2 c;
    public c_2 d;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        c_2 record = (c_2) message.obj;
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
        return true;
    });

    public static i_2 b() {
        if (manager == null) {
            manager = new i_2();
        }
        return manager;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
    }

    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.a(event);
        return true;
    }

    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.b();
        }
    }

    void shown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void dismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                d = null;
            }
        }
    }

    public interface b_2 {
        void b();

        void a(int event);
    }

    public static final class c_2 {
        final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }
}

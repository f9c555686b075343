// Stand-in for Play Core's review flow result receiver (called members only).
package z4;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c5.i_2;

public final class c_2 extends ResultReceiver {
    private final i_2 source;

    public c_2(Handler handler, i_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}

// Stand-in for Play Core's context provider (called members only).
package common;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}

// Stand-in for a Firebase internal token provider (called members only).
package l5;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    void a(Object listener);

    Task b(boolean forceRefresh);
}

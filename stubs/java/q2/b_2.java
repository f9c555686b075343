// Stand-in for Google Mobile Ads (called members only).
package q2;

import java.util.Map;

public interface b_2 {
    Map<String, a_2> n();
}

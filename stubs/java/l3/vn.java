// Stand-in for Google Mobile Ads (called members only).
package l3;

import java.util.ArrayList;
import java.util.List;

public class vn extends l2.e_2.a_2 {
    public final List<String> d = new ArrayList<>();
}

// Stand-in for AppCompat's base activity under another name: c.f_2 (called members only).
package c;

public class BaseActivity extends c.f_2 {
}

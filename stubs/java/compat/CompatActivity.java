// Stand-in for AppCompat's base activity under another name: c.f_2 (called members only).
package compat;

public class CompatActivity extends c.f_2 {
}

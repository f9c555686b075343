// Stand-in for Play Core's asset pack state (called members only).
package common;

public class PackState {
    public Info info;
    public int version;

    public static class Info {
        public String name;
    }
}

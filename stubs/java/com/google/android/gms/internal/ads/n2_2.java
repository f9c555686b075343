// Stand-in for Mobile Ads' internal ping task (called members only).
package com.google.android.gms.internal.ads;

import java.util.List;

public class n2_2 {
    public Object s;
    public Target t;
    public PingBuilder u;
    public PingSender v;

    public static class Target {
        public List<String> urls;
    }

    public interface PingBuilder {
        Object build(Object request, Target target, boolean flag, String name, String result, List<String> urls);
    }

    public interface PingSender {
        void send(Object ping);
    }
}

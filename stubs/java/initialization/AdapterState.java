// Stand-in for Google Mobile Ads (called members only).
package initialization;

public class AdapterState implements q2.a_2 {
    private final String description;
    private final int latency;

    public AdapterState(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }

    @Override
    public String a() {
        return description;
    }

    @Override
    public int b() {
        return latency;
    }
}

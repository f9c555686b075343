// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final ClientApi clientApi = new ClientApi();
}

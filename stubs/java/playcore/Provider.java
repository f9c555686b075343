// Stand-in for Play Core's dependency provider (called members only).
package playcore;

public interface Provider {
    Object loadAssetPacks();
}

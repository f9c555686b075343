// Stand-in for Firebase's app state owner (called members only).
package app.ads;

public interface AppStateOwner {
}

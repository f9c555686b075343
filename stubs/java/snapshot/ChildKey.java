// Stand-in for the Realtime Database's child key (called members only).
package snapshot;

public class ChildKey {
}

// Stand-in for the Firebase Realtime Database's cache node (called members only).
package core;

public class CacheNode {
}

// Stand-in for a cached resource entry (called members only).
package resource;

public class CachedResource {
}

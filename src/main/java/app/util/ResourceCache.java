/*
 * Keeps one shared cache of resources keyed by URL, built with a bound of 20; put skips null URLs
 * instead of storing them.
 */
package app.util;

public class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final caching.BoundedCache<String, resource.CachedResource> cache = new caching.BoundedCache<>(20);

    public void put(String url, resource.CachedResource resource) {
        if (url != null) {
            this.cache.put(url, resource);
        }
    }
}

// Stand-in for the Realtime Database's utilities (called members only).
package utilities;

import java.net.URI;
import java.net.URISyntaxException;

import core.Path;
import database.DatabaseAccessException;

public final class Utilities {
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() != null && uri.getHost() != null) {
                String path = uri.getPath();
                // Keeps the scheme and raw authority as a plain string; the SDK builds a RepoInfo
                // from host and namespace.
                return new ParsedUrl(uri.getScheme() + "://" + uri.getRawAuthority(), new Path(path == null ? "" : path));
            }
        } catch (URISyntaxException e) {
            // Reported below like any other invalid URL.
        }
        throw new DatabaseAccessException("Invalid Firebase Database url specified: " + url);
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}

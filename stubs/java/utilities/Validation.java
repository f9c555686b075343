// Stand-in for the Realtime Database's path validation (called members only).
package utilities;

import java.util.regex.Pattern;

import database.DatabaseAccessException;

public final class Validation {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    public static void validatePathString(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new DatabaseAccessException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void validateRootPathString(String path) {
        // A leading "/.info" is not stripped here, unlike the SDK.
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}

// Stand-in for the Realtime Database's parsed database URL (called members only).
package utilities;

import core.Path;

public final class ParsedUrl {
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}

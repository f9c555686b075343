// Stand-in for Play Core's in-app review manager (called members only).
package review;

public final class ReviewManager extends z4.d_2 {
    public final ReviewClient client;

    public ReviewManager(ReviewClient client) {
        this.client = client;
    }
}

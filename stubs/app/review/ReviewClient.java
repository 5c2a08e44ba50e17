// Stand-in for Play Core's ReviewManager: holds its review service.
package app.review;

public class ReviewClient {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}

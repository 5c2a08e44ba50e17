// Stand-in for Play Core's review error-code tables (names and doc anchors), keyed by code.
package app.review.errors;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap names = new HashMap();
    public static final HashMap anchors = new HashMap();

    static {
        names.put(-1, "Play Store app is either not installed or not the official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}

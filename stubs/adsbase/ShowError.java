// Stand-in for the Mobile Ads SDK's AdError: a code and a message.
package adsbase;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

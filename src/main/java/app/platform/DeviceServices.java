/*
 * Static pass-throughs to Android framework calls: audio output devices and track building, system
 * services looked up by class, a permission check and request, and media URI setting. Each method
 * forwards its arguments to a single platform call and returns that call's result, if any. Callers
 * therefore need the API level that each call requires.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.view.WindowManager;

public abstract class DeviceServices {

    public static AudioDeviceInfo[] getAudioDevices(AudioManager audioManager) {
        // The flag limits the result to output devices, so input devices are left out.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static Object getUserManager(Context context) {
        // The service is returned as Object, so callers must cast it. getSystemService by class
        // returns null when the service is not supported.
        return context.getSystemService(UserManager.class);
    }
    public static int checkDeviceStatsPermission(Context context) {
        // The result is PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED.
        return context.checkSelfPermission(android.Manifest.permission.UPDATE_DEVICE_STATS);
    }

    public static AudioTrack.Builder createAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }
    public static AudioTrack.Builder setStreamingTransferMode(AudioTrack.Builder builder) {
        // Stream mode means audio data is written to the track continuously rather than loaded
        // once as a static buffer.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static Object getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static void doNothing() {
        // Intentionally empty.
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The fixed request code is what the activity's permission-result callback receives for
        // this request.
        activity.requestPermissions(permissions, 12345);
    }
    
    public static void setPreferredOutputDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }
    
    public static void setMediaSourceUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}

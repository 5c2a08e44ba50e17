// Stand-in for the UMP consent SDK's consent information as the app's callbacks name it.
package app.task;

public interface ConsentInfo extends com.google.android.ump.ConsentInformation {
}

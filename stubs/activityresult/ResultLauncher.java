// Adapter: readable name of androidx.activity.result.ActivityResultLauncher, see RegisteredLauncher.
package activityresult;

public abstract class ResultLauncher {
    public abstract void launch(Object input);
}

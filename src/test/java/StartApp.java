/*
 * Robolectric test that runs the app from its launcher activity to the main screen with native
 * graphics enabled, so drawing produces real pixels. It uses AppTestBase's launch, firstLoad and
 * idle helpers and prints every visible text of each screen reached. It then renders the main
 * window into a PNG. MainActivity is built from the intent the intro activity started, so it
 * receives the same extras a real tap would deliver.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import com.brilelin.ovpn.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import support.AppTestBase;

/**
 * The start (README): the API stand-in serves, the launcher activity starts from the manifest's
 * launcher intent as the phone's launcher would, the user continues through the intro and the
 * first load, and the main screen's texts are printed and saved as target/start-screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Activity intro = launch();
        print("Launcher", intro);

        TextView button = firstLoad(intro);
        print("First load", intro);
        button.performClick();
        // Under Robolectric the click only records the started intent. Building MainActivity from
        // that intent opens what the click would have opened.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        idle(1500);
        print("Main screen", main);

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero. Native graphics mode makes draw paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screenshot.png");
    }

    private static void print(String title, Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so texts
        // inside a hidden container are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. TextView subclasses such as Button count too, so button labels
        // are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

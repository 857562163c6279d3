/*
 * Boots the app the way a device launcher would. It asks the package manager for the launch
 * intent, loads the activity class that intent names, and drives it through setup and visible. It
 * then drains the main looper so that posted work settles. The visible text views of the decor
 * view are printed depth-first, and the whole decor view is drawn into a bitmap written out as a
 * PNG. Native graphics mode lets that drawing produce real pixels.
 */
package org.prilerex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start under Robolectric (README): the real Application, then the activity the
 * manifest names as launcher; prints the texts on screen and saves a screenshot to target/screen.png.
 * Run with {@code mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher activity, and the next line then throws
        // a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Runs whatever setup posted to the main looper before the view tree is read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + app.getClass().getName() + ", screen: " + launcher.getName());
        print(root);
        // A view that hasn't been laid out has width or height 0, and createBitmap rejects sizes
        // of 0, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // FileOutputStream throws if the target directory doesn't exist, because the path is
        // opened as given.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor isn't visible, so a hidden group prunes
        // its whole subtree.
        if (!view.isShown()) return;
        // Buttons and other TextView subclasses are printed too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Starts whichever activity the manifest marks MAIN/LAUNCHER in this package, as a home screen
 * would, and reports what the user would see. The activity is found through the package manager
 * rather than named, so it follows the manifest. The screen size comes from the class's
 * qualifiers, and NATIVE graphics make drawing produce real pixels for the picture.
 */
package com.dradaza.games.big.daidi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as the Android host: resolves the manifest's MAIN/LAUNCHER
 * activity, takes it through its lifecycle to resumed, prints the texts that the screen shows and
 * writes a picture of it to target/launch.png. The README's start command runs it; the plain test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h400dp-land")
public class Launcher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the search to this app's own manifest.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Null when the manifest declares no launcher activity, which then fails on the next line.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // Gives the intent an explicit component, so the activity receives the intent a launcher
        // would send.
        main.setClassName(context, launcher.activityInfo.name);
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        // Runs work posted to the main looper during start-up, so the texts and the picture show
        // the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.activityInfo.name + ". It shows:");
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The decor view is laid out at 800x400 dp by now; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/launch.png");
    }

    /**
     * Walks the view tree depth first in child order and prints each text that is not empty.
     */
    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing under it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses count too; an empty TextView is not a ViewGroup,
        // so it ends here without printing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

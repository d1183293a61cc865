/*
 * Works as a launcher rather than a check. It resolves the manifest's launch intent and drives
 * that activity through Robolectric to a visible state while the server rule is running. It then
 * renders the window's decor view into a 480 by 800 bitmap and writes it out as a PNG. Next to it
 * goes a text file holding the activity's class name followed by the text of each shown, non-empty
 * TextView, in depth-first order.
 */
package com.peldevio.safetystudy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * The start command (not a test Surefire runs by default): mvn -B test -Dtest=StartApp. Starts the
 * stand-in server, launches the activity the manifest names as launcher, and leaves a picture of
 * the screen (start/screen.png) and its visible texts (start/screen.txt) in the build folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The rule starts the server and points plain-HTTP traffic at it before the activity is built,
     * so requests made during setup reach it.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next statement would then throw a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views exist before drawing.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        AppTestSupport.until(() -> true);

        View decor = activity.getWindow().getDecorView();
        // A decor view that has never been measured and laid out has zero size and draws nothing.
        // An exact 480 by 800 pass gives it the phone-sized frame the bitmap expects.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        // With the class's native graphics mode, drawing onto this ARGB_8888 bitmap produces real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        // The output folder comes from the build.dir system property, or target when it is unset.
        // Either way it is resolved against the working directory.
        File dir = new File(System.getProperty("build.dir", "target"), "start");
        // The mkdirs result is ignored, and an existing folder is kept. If the folder cannot be
        // made, opening the file below throws.
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File txt = new File(dir, "screen.txt");
        // An earlier screen.txt is overwritten, with the activity class name on its first line.
        try (PrintWriter out = new PrintWriter(txt, "UTF-8")) {
            out.println(activity.getClass().getName());
            texts(decor, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        System.out.println("texts:  " + txt.getAbsolutePath());
    }

    /**
     * A recursive depth-first walk. isShown is false when the view or any ancestor is not visible,
     * so returning here skips the whole hidden subtree.
     */
    private static void texts(View view, PrintWriter out) {
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their texts are written as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

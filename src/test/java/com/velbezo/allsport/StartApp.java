package com.velbezo.allsport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test suite): starts the backend stand-in, launches the
 * manifest's launcher, follows the screens it opens, prints the activity reached and its visible texts and
 * writes a PNG of the screen to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = launch(Welcome.class, main);
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            long end = System.currentTimeMillis() + 4000;
            while (next == null && System.currentTimeMillis() < end) {
                idle();
                next = shadowOf(current).getNextStartedActivity();
                Thread.sleep(20);
            }
            if (next == null) break;
            current = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        idle();
        Thread.sleep(500);
        idle();
        View root = current.getWindow().getDecorView();
        System.out.println("Reached: " + current.getClass().getName());
        System.out.println("Visible texts:\n" + texts(root));
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/start.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screen: " + out.getAbsolutePath());
    }
}

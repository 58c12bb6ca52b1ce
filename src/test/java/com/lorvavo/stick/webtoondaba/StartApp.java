/*
 * Starts MainActivity, draws its whole window into an ARGB bitmap, and writes it as
 * target/home.png, resolved against the working directory, then prints the path. Native graphics
 * mode makes the drawing produce real pixels.
 */
package com.lorvavo.stick.webtoondaba;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvavo.stick.webtoondaba.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part only: starts MainActivity as the launcher would and writes its window to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // The bitmap is sized to the decor view as laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + png);
    }
}

/*
 * Plays the app's launch on Robolectric. The splash runs until it starts the next activity, and
 * that activity is built from the splash's own intent. Its menu rows and its rendered window are
 * then read.
 */
package in.obroVik;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import in.dslen.obroVik.R;

/**
 * The README's start command (not part of the test run): starts the app at its launcher, lets the
 * splash pass, prints the home menu's entries and saves a screenshot of the home screen to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls at most 100 times, 100 ms apart, about ten seconds in all. Each pass idles the
        // main looper so the splash's posted work can run and start the next screen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println("Splash passed, opening " + next.getComponent().getClassName());
        // Built from the splash's own intent so anything the splash put there reaches the home
        // screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs what setup posted so the menu rows are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView menu = home.findViewById(R.id.menu_list);
        System.out.println("Home menu:");
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView name = menu.getChildAt(i).findViewById(R.id.menu_name_tv);
            System.out.println("  " + i + ". " + name.getText());
        }

        View screen = home.getWindow().getDecorView();
        // Drawing the decor view into a bitmap gives real pixels because the class runs in NATIVE
        // graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home.png");
        // Creates the target directory if it is missing so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}

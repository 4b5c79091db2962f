/*
 * Runs the activity once under Robolectric and draws its decor view into a bitmap saved as a PNG.
 * It then prints each container's fragment class beside the name of the home entry the activity
 * put there.
 */
package com.welrirel.east.production_09;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welrirel.east.production_09.localData.LocalDataSource;
import com.welrirel.east.production_09.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Starts the app in its host, Robolectric: `mvn -q test -Dtest=Launch`. It writes the window to
 * target/screen.png and prints which fragment each container holds and the entry it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws IOException {
        // setup() drives the activity through create, start and resume, so the fragments are added
        // and laid out before drawing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode is what makes
        // the draw produce real pixels.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The relative path resolves against the working directory, so the target folder must
        // already exist or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        List<HomeModel> home = LocalDataSource.getHome();
        int[] containers = {R.id.slideContainer, R.id.menu2Container, R.id.photoContainer};
        // These indices match the entries MainActivity hands to the three containers; index 2 is
        // skipped there.
        int[] entries = {0, 1, 3};
        for (int i = 0; i < containers.length; i++) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(containers[i]);
            System.out.println(activity.getResources().getResourceEntryName(containers[i]) + ": "
                    + fragment.getClass().getSimpleName() + " shows " + home.get(entries[i]).getName());
        }
        System.out.println("screenshot: target/screen.png");
    }
}

/*
 * Starts MainActivity under Robolectric and checks what the three containers show: the default
 * pictures, closing the photo, pictures loaded from asset paths, a re-created activity, and a
 * slide shifted by its position. Helpers fetch a container's fragment and the drawable of an
 * ImageView inside its view.
 */
package com.welrirel.east.production_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.welrirel.east.production_09.fragment.FragmentSlideShow;
import com.welrirel.east.production_09.fragment.Menu2PhotoFragment;
import com.welrirel.east.production_09.fragment.PhotoFragment;
import com.welrirel.east.production_09.localData.LocalDataSource;
import com.welrirel.east.production_09.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start, resume and visible, so every fragment has its view when the
     * helpers run.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment fragmentIn(MainActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static Drawable pictureIn(MainActivity activity, int container, int view) {
        // Throws if the container is empty or the view is not an ImageView; returns null when no
        // drawable was set on it.
        return ((ImageView) fragmentIn(activity, container).getView().findViewById(view)).getDrawable();
    }

    private static void assertShows(MainActivity activity, int container, int view, int drawable) {
        // Drawables loaded from the same resource share one constant state, so comparing the
        // states checks the image without comparing pixels.
        Drawable expected = ContextCompat.getDrawable(activity, drawable);
        assertEquals(expected.getConstantState(), pictureIn(activity, container, view).getConstantState());
    }

    @Test
    public void startShowsTheFirstThreeEntriesAndStoresTheHomeList() {
        MainActivity activity = start();

        assertTrue(fragmentIn(activity, R.id.slideContainer) instanceof FragmentSlideShow);
        assertTrue(fragmentIn(activity, R.id.menu2Container) instanceof Menu2PhotoFragment);
        assertTrue(fragmentIn(activity, R.id.photoContainer) instanceof PhotoFragment);
        assertShows(activity, R.id.slideContainer, R.id.ivImage, R.drawable.screenshot01);
        assertShows(activity, R.id.menu2Container, R.id.photoView, R.drawable.screenshot02);
        // The photo container gets entry 3, not 2, since index 2 is an ad slot; its picture is
        // screenshot03.
        assertShows(activity, R.id.photoContainer, R.id.photoView, R.drawable.screenshot03);
        assertEquals(19, LocalDataSource.getHome().size());
    }

    @Test
    public void closeButtonRemovesOnlyThePhoto() {
        MainActivity activity = start();

        // The click reaches the activity's onClickClose, which only commits the removal;
        // executePendingTransactions runs it before the asserts.
        fragmentIn(activity, R.id.photoContainer).getView().findViewById(R.id.closeBtn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNull(fragmentIn(activity, R.id.photoContainer));
        assertNotNull(fragmentIn(activity, R.id.slideContainer));
        assertNotNull(fragmentIn(activity, R.id.menu2Container));
    }

    @Test
    public void aUrlShowsItsAssetAndAMissingOneLeavesTheView() {
        // Hawk is set up here because the stored list must be written before start(); the activity
        // then finds a non-null list and uses it instead of the built-in one.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // Entry 0 points at an asset that exists, entries 1 and 3 at paths that don't, and entry 2
        // is never shown by the activity.
        LocalDataSource.setHome(Arrays.asList(new HomeModel("images/android-logo-mask.png"),
                new HomeModel("no/such.png"), new HomeModel(true), new HomeModel("no/such.png")));

        MainActivity activity = start();

        assertNotNull(pictureIn(activity, R.id.slideContainer, R.id.ivImage));
        // A missing asset leaves the view without a drawable rather than failing.
        assertNull(pictureIn(activity, R.id.menu2Container, R.id.photoView));
        assertNull(pictureIn(activity, R.id.photoContainer, R.id.photoView));
    }

    @Test
    public void aRecreatedActivityShowsEachPictureOnceAndStillClosesThePhoto() {
        // recreate() passes saved state to onCreate, which then adds nothing and only looks up the
        // restored photo fragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();

        // Exactly three fragments proves the re-created activity did not add a second set.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertShows(activity, R.id.slideContainer, R.id.ivImage, R.drawable.screenshot01);
        assertShows(activity, R.id.menu2Container, R.id.photoView, R.drawable.screenshot02);
        assertShows(activity, R.id.photoContainer, R.id.photoView, R.drawable.screenshot03);
        // Closing must still work, which needs the photoFragment field taken from the fragment
        // manager after re-creation.
        fragmentIn(activity, R.id.photoContainer).getView().findViewById(R.id.closeBtn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(fragmentIn(activity, R.id.photoContainer));
    }

    @Test
    public void aTranslatedSlideMovesLeftByItsWidthTimesItsPosition() {
        MainActivity activity = start();

        // commitNow applies the replacement at once; idling the main looper then lets layout give
        // the slide a width.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.slideContainer,
                new FragmentSlideShow(new HomeModel(R.drawable.screenshot01), 2, true)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View slide = fragmentIn(activity, R.id.slideContainer).getView();
        assertTrue(slide.getWidth() > 0);
        // Position 2 with translation on: a width of 480 gives a translationX of -960.
        assertEquals(-2f * slide.getWidth(), slide.getTranslationX(), 0f);
    }
}

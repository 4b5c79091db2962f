/*
 * Exercises the Hawk-backed LocalDataSource: each value written through a setter reads back
 * through the matching getter, and the auto-interstitial date stays fixed once read until it is
 * replaced.
 */
package com.welrirel.east.production_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;
import com.welrirel.east.production_09.localData.LocalDataSource;
import com.welrirel.east.production_09.model.HomeModel;
import com.welrirel.east.production_09.model.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    /**
     * Hawk must be initialized with a context before any LocalDataSource call, and each test needs
     * it.
     */
    @Before
    public void initHawk() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void storesListsAndSettings() {
        // Relies on an empty store at the start: unset lists read as null and the app id reads as
        // its default.
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertEquals("", LocalDataSource.getStartappId());

        LocalDataSource.setHome(new HomeModel().getHomeData());
        LocalDataSource.setMenu(Arrays.asList(new MenuModel(), new MenuModel()));
        LocalDataSource.setStartappId("app");
        LocalDataSource.setStartappDevid("dev");
        LocalDataSource.setSplashAds(true);
        LocalDataSource.setAutoIntersLimit(3);
        LocalDataSource.setAutoIntersCount(1);

        List<HomeModel> home = LocalDataSource.getHome();
        assertEquals(19, home.size());
        assertEquals("Pureland Fish", home.get(1).getName());
        // Index 2 is the first ad slot in the home list.
        assertTrue(home.get(2).isAds());
        assertEquals(2, LocalDataSource.getMenu().size());
        assertEquals("app", LocalDataSource.getStartappId());
        assertEquals("dev", LocalDataSource.getStartappDevid());
        assertTrue(LocalDataSource.getSplashAds());
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(1), LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void autoIntersDateKeepsItsFirstReadUntilSet() throws InterruptedException {
        Date first = LocalDataSource.getAutoIntersDate();
        // Sleeping just over a second makes a freshly created Date differ from the first, even at
        // second precision, so equality shows the first value was kept.
        Thread.sleep(1100);
        assertEquals(first, LocalDataSource.getAutoIntersDate());

        // One day earlier: 86,400,000 ms is 24 × 60 × 60 × 1000.
        Date set = new Date(first.getTime() - 86_400_000L);
        LocalDataSource.setAutoIntersDate(set);
        assertEquals(set, LocalDataSource.getAutoIntersDate());
    }
}

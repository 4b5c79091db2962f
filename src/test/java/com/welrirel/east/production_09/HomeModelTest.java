/*
 * Checks the fixed home list the activity falls back to: its length, where the ad slots sit, which
 * entries are unlocked, and a few names and one image.
 */
package com.welrirel.east.production_09;

import static org.junit.Assert.assertEquals;

import com.welrirel.east.production_09.model.HomeModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class HomeModelTest {

    @Test
    public void homeDataHasAdSlotsAndLocksFromPerchingParrot() {
        List<HomeModel> list = new HomeModel().getHomeData();
        assertEquals(19, list.size());
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeModel item = list.get(i);
            if (item.isAds()) {
                ads.add(i);
            } else {
                // Non-ad entries up to index 11 must be unlocked and later ones locked; the entry
                // name is the failure message.
                assertEquals(item.getName(), i <= 11, item.isUnlock());
            }
        }
        // Ad slots sit exactly at indices 2, 7 and 10.
        assertEquals(List.of(2, 7, 10), ads);
        assertEquals("Simple Panda", list.get(11).getName());
        assertEquals("Perching Parrot", list.get(12).getName());
        assertEquals(R.drawable.screenshot16, list.get(18).getImage());
    }
}

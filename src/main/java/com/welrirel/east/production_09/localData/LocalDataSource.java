/*
 * Static accessors that store and read ids, flags, a date, counters and cached HomeModel and
 * MenuModel lists through Hawk, each under a fixed string key. Nothing is held in fields, so every
 * getter reads storage fresh and every setter overwrites the previous value.
 */
package com.welrirel.east.production_09.localData;

import com.welrirel.east.production_09.model.HomeModel;
import com.welrirel.east.production_09.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * Renaming any of these keys makes values saved under the old key unreachable, because the
     * getters would then find nothing stored.
     */
    private final static String STARTAPP_DEVID = "STARTAPP_DEVID";
    private final static String STARTAPP_ID = "STARTAPP_ID_V2";
    private final static String SPLASH_ADS = "SPLASH_ADS";
    private final static String HOME = "HOME_v1";
    private final static String MENU = "MENU_V1";
    private final static String MENU2 = "MENU2_V1";
    private final static String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private final static String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private final static String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setStartappDevid(String id){
        Hawk.put(STARTAPP_DEVID, id);
    }

    public static String getStartappDevid(){
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String id){
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId(){
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean isSplash){
        Hawk.put(SPLASH_ADS, isSplash);
    }

    public static boolean getSplashAds(){
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> models){
        Hawk.put(HOME, models);
    }

    /**
     * Returns null, not an empty list, when nothing has been saved, so callers must check before
     * iterating.
     */
    public static List<HomeModel> getHome(){
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> models){
        Hawk.put(MENU, models);
    }

    public static List<MenuModel> getMenu(){
        // Both branches yield null when the key is absent; the second get only returns the stored
        // list.
        if (Hawk.get(MENU) == null){
            return null;
        } else {
            return Hawk.get(MENU, null);
        }
    }

    public static void setMenu2(List<MenuModel> models){
        Hawk.put(MENU2, models);
    }

    public static List<MenuModel> getMenu2(){
        if (Hawk.get(MENU2) == null){
            return null;
        } else {
            return Hawk.get(MENU2, null);
        }
    }

    public static void setAutoIntersDate(Date date){
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    public static Date getAutoIntersDate(){
        // On the first read the current time is stored, so that read and all later ones return the
        // same instant until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null){
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }


    public static void setAutoIntersLimit(Integer limit){
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit(){
        // No default is given, so this is null until a limit is set; unboxing it into an int would
        // then throw NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer count){
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount(){
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}

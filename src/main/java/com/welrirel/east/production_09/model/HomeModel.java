/*
 * Serializable record for one list item, holding a name, a drawable resource id, an asset url, a
 * caption text, an HTML string and unlock and ad flags, plus a builder of the fixed home list. The
 * fragments treat an empty url as meaning the image comes from the resource id, so the defaults
 * matter: url and html start empty while text starts null. Being Serializable lets instances
 * travel in fragment argument Bundles.
 */
package com.welrirel.east.production_09.model;

import com.welrirel.east.production_09.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    /**
     * url defaults to the empty string so the image fragments fall back to Image; text has no
     * default and stays null unless set.
     */
    private String Name = "", url = "", text;
    private int Image;
    /**
     * Items start unlocked; only the four-argument constructor and setUnlock can make one locked.
     */
    private boolean unlock = true;
    private String html = "";
    private boolean isAds = false;

    public HomeModel() {
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public HomeModel(int image) {
        this.Image = image;
    }

    /**
     * Marks an ad slot; the name stays empty and Image stays 0.
     */
    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a fresh list of 19 entries on each call: 16 named items and 3 ad slots at indexes 2,
     * 7 and 10. The first 9 named items are unlocked and the last 7 locked, and each named item
     * has an empty html string and an empty url.
     */
    public List<HomeModel> getHomeData(){
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("Origami Symbols", R.drawable.screenshot01, true, ""));
        list.add(new HomeModel("Pureland Fish", R.drawable.screenshot02, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Pureland Sailboat", R.drawable.screenshot03, true, ""));
        list.add(new HomeModel("Pureland Horse", R.drawable.screenshot04, true, ""));
        list.add(new HomeModel("Pureland Person", R.drawable.screenshot05, true, ""));
        list.add(new HomeModel("Simple Ladybug", R.drawable.screenshot06, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Pureland Platypus", R.drawable.screenshot07, true, ""));
        list.add(new HomeModel("Pleated Turtle", R.drawable.screenshot08, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Simple Panda", R.drawable.screenshot09, true, ""));
        list.add(new HomeModel("Perching Parrot", R.drawable.screenshot10, false, ""));
        list.add(new HomeModel("Fold-Up Feline", R.drawable.screenshot11, false, ""));
        list.add(new HomeModel("Doctor Dog", R.drawable.screenshot12, false, ""));
        list.add(new HomeModel("Bottle Ship", R.drawable.screenshot13, false, ""));
        list.add(new HomeModel("Homepage to Picasso", R.drawable.screenshot14, false, ""));
        list.add(new HomeModel("Paper Pachyderm", R.drawable.screenshot15, false, ""));
        list.add(new HomeModel("Pureland Eagle", R.drawable.screenshot16, false, ""));

        return list;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}

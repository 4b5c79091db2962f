package com.welrirel.east.production_09;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;
import com.welrirel.east.production_09.fragment.FragmentSlideShow;
import com.welrirel.east.production_09.fragment.Menu2PhotoFragment;
import com.welrirel.east.production_09.fragment.PhotoFragment;
import com.welrirel.east.production_09.localData.LocalDataSource;
import com.welrirel.east.production_09.model.HomeModel;

import java.util.List;

/**
 * The launcher: shows the first three home entries that are not ad slots, one in each of the three
 * picture fragments, and closes the zoomable photo when its close button is tapped.
 */
public class MainActivity extends FragmentActivity implements PhotoDelegate {

    private PhotoFragment photoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Hawk.init(this).build();

        List<HomeModel> home = LocalDataSource.getHome();
        if (home == null) {
            home = new HomeModel().getHomeData();
            LocalDataSource.setHome(home);
        }

        if (savedInstanceState != null) {
            // The fragment manager has re-created the fragments that were shown.
            photoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentById(R.id.photoContainer);
            return;
        }
        photoFragment = new PhotoFragment(home.get(3), this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.slideContainer, new FragmentSlideShow(home.get(0), 0, false))
                .add(R.id.menu2Container, new Menu2PhotoFragment(home.get(1)))
                .add(R.id.photoContainer, photoFragment)
                .commit();
    }

    @Override
    public void onClickClose() {
        getSupportFragmentManager().beginTransaction().remove(photoFragment).commit();
    }
}

/*
 * Displays a single HomeModel image in a plain ImageView, loading it from a drawable resource when
 * the model's url is empty and otherwise from the asset file the url names. The model is stored in
 * the arguments Bundle and reread in onCreate, so the view code works the same whether the
 * fragment was built with a model or recreated by the framework.
 */
package com.welrirel.east.production_09.fragment;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrirel.east.production_09.R;
import com.welrirel.east.production_09.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("model");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView photoView = view.findViewById(R.id.photoView);

        if (model.getUrl().equals("")){
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }
        else {

            try {
                AssetManager mngr = getContext().getAssets();
                // The url is a path relative to the assets folder; an IOException from opening or
                // closing it only prints a stack trace.
                InputStream inputStream = mngr.open(model.getUrl());
                Drawable image = Drawable.createFromStream(inputStream, null);

                photoView.setImageDrawable(image);
                inputStream.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain a view with id photoView for onViewCreated to find.
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}

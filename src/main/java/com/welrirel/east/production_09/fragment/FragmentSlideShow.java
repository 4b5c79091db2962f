/*
 * Shows one image page from a HomeModel, taking the picture either from a drawable resource or
 * from an asset file, and can shift its root view sideways by its page index. The model, index and
 * shift flag travel through the arguments Bundle. onCreate reads them back before onViewCreated
 * uses them, so a fragment rebuilt through the empty constructor ends up with the same state.
 */
package com.welrirel.east.production_09.fragment;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * Needed so the framework can rebuild the fragment; the fields are then filled from the saved
     * arguments in onCreate.
     */
    public FragmentSlideShow() {
    }

    /**
     * Sets the fields and also copies them into the arguments, which are what onCreate actually
     * reads.
     */
    public FragmentSlideShow(HomeModel model, int position, boolean setTranslation) {
        this.model = model;
        this.position = position;
        this.setTranslation = setTranslation;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putInt("position", position);
        args.putBoolean("setTranslation", setTranslation);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("model");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView ivImage = view.findViewById(R.id.ivImage);

        // Once laid out, moves the page left by its own width times position. For example, width
        // 1080 and position 2 give translationX -2160.
        if (setTranslation){
            // The listener fires on every layout pass, so the shift follows any later width
            // change; position 0 leaves translationX at 0.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int offset = view.getWidth() * -1;
                    view.setTranslationX(offset * position);
                }
            });
        }

        // An empty url means the model carries a drawable resource id in getImage; any other url
        // is used as a path inside the assets folder.
        if (model.getUrl().equals("")){
            ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }
        else {

            try {
                AssetManager mngr = getContext().getAssets();
                InputStream inputStream = mngr.open(model.getUrl());
                Drawable image = Drawable.createFromStream(inputStream, null);

                ivImage.setImageDrawable(image);
                inputStream.close();
            }
            catch (IOException e) {
                // A missing or unreadable asset only logs the message, leaving the ImageView with
                // whatever the layout gave it.
                Log.e("errorImage", "= "+e.getMessage());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}

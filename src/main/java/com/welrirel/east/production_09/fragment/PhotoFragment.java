/*
 * Shows one HomeModel image in a PhotoView with a close button whose tap is handed to a
 * PhotoDelegate. The image comes from a drawable resource id when the model's url is empty,
 * otherwise from the asset file at that path. The model lives in the arguments Bundle but the
 * delegate does not, so after recreation onCreate falls back to the host activity, which then has
 * to implement PhotoDelegate or the cast throws ClassCastException.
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

import com.welrirel.east.production_09.PhotoDelegate;
import com.welrirel.east.production_09.R;
import com.welrirel.east.production_09.model.HomeModel;
import uk.co.senab.photoview.PhotoView;

import java.io.IOException;
import java.io.InputStream;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * Package-private and kept only in memory; it is not written to the arguments.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    /**
     * Only this constructor supplies a delegate; the model also goes into the arguments so
     * onCreate can reload it.
     */
    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("model");
        // A re-created fragment gets no delegate passed in, so it takes its activity's.
        if (delegate == null) {
            delegate = (PhotoDelegate) getActivity();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PhotoView photoView = view.findViewById(R.id.photoView);

        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at tap time, so a delegate assigned in onCreate is used even
                // when the constructor gave none.
                delegate.onClickClose();
            }
        });

        if (model.getUrl().equals("")){
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }
        else {

            // On an IOException from opening the asset the stack trace is printed, and the view
            // stays as the layout set it.
            try {
                AssetManager mngr = getContext().getAssets();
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
        // The layout has to provide photoView as a PhotoView and a closeBtn view, since
        // onViewCreated looks up each by id.
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}

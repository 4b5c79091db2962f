// Stand-in for the zoomable PhotoView library, which no registry here serves: a plain ImageView
// with the constructor that layout inflation calls. It shows the picture and does not zoom.
package com.github.chrisbanes.photoview2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

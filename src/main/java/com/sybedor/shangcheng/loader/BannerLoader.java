/*
 * String.valueOf turns any path object into text, a null path into "null", and Picasso loads that
 * into the page's ImageView.
 */
package com.sybedor.shangcheng.loader;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page (an image URL) with Picasso.
 */
public class BannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Picasso.with(context).load(String.valueOf(path)).into(imageView);
    }
}

/*
 * Implements the selector's ImageEngine with Glide requests tied to the given context. It covers
 * plain loads, GIF loads and square-cropped thumbnail loads, plus one variant that reports the
 * start and end of loading to a callback.
 */
package picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, over Glide. Long images are shown in the plain image view
 * as well.
 */
public class PickerImageEngine implements ImageEngine {

    /**
     * In pixels; override() sizes the decoded image to 200 by 200.
     */
    private static final int THUMB_SIZE = 200;

    public static PickerImageEngine create() {
        return new PickerImageEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback is optional; without it the load runs the same way.
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide go on and handle the failure on the target itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide set the drawable on the image view as usual.
                return false;
            }
        }).into(imageView);
    }

    // The two below are in the engine of the selector releases that have the cache engine.
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Forwards to the three-argument load, so no loading callback fires.
        loadImage(context, url, imageView);
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif decodes only GIF data, so a source that is not a GIF fails to load.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap shows an animated source as its still first frame, and centerCrop fills the
        // square.
        Glide.with(context).asBitmap().load(url).override(THUMB_SIZE, THUMB_SIZE).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Without asBitmap, an animated source can play in the grid.
        Glide.with(context).load(url).override(THUMB_SIZE, THUMB_SIZE).centerCrop().into(imageView);
    }
}

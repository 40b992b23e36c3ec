/*
 * Returns a local file path for a URL by asking Glide for a download-only copy and blocking until
 * the file exists.
 */
package picker;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Gives the picture selector a local copy of a network image, from Glide's disk cache (downloading
 * it when missing). The selector calls it off the main thread.
 */
public class PickerCacheEngine implements CacheResourcesEngine {

    public static PickerCacheEngine create() {
        return new PickerCacheEngine();
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            // get() blocks the calling thread until Glide has the file.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure becomes an empty path instead of an exception.
            return "";
        }
    }
}

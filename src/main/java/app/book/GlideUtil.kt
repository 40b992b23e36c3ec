package app.book

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide options shared by the cover lists.
 */
object GlideUtil {

    /** Center-cropped, with corners rounded by [radius] dp. */
    fun roundedOptions(context: Context, radius: Int): RequestOptions =
        RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(context, radius.toFloat())))
}

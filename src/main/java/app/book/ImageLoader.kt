/*
 * Wraps Glide so callers can put network, resource, Uri and GIF images into an ImageView with one
 * call each. Most preset helpers build a RequestOptions with placeholder, error, size or corner
 * settings and hand it to loadUrl, loadImage or loadDrawable. Those three turn a leading double
 * slash into http:, set RESOURCE disk caching on the given options and start the request. The
 * circle, thumbnail and GIF helpers drive Glide directly, and the last two go through the nested
 * targets, which decide how the finished bitmap or drawable is shown. Nothing is kept between
 * calls, and every request is tied to the view or its context.
 */
package app.book

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.aldator.ellatia.R

object ImageLoader {

    fun loadImage(
        view: ImageView,
        src: Int?,
        options: BaseRequestOptions<*>,
        listener: RequestListener<Bitmap>? = null,
    ) {
        // The strategy is set on the caller's options before they are applied, so every request
        // through this method caches the decoded resource on disk.
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        // Any Exception or OutOfMemoryError thrown while building or starting the request is
        // caught and dropped, so the caller carries on and the view keeps what it showed before.
        try {
            Glide.with(view.context)
                .asBitmap()
                .load(src)
                .apply(options)
                .listener(listener)
                .into(
                    view
                )
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    fun loadUrl(
        view: ImageView,
        url: String?,
        options: BaseRequestOptions<*>,
        listener: RequestListener<Bitmap>? = null,
    ) {
        // The parameter is shadowed by a local var so the address can be rewritten before loading.
        var url = url
        // 协议相对地址补全为 http
        if (url != null && !TextUtils.isEmpty(url) && url.startsWith("//")) {
            // replaceFirst changes only the leading pair of slashes, so any later double slash in
            // the path is kept. A null or empty value skips this step and goes to Glide unchanged.
            url = url.replaceFirst("//", "http://")
        }
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        try {
            Glide.with(view.context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(listener)
                .into(view)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    fun loadResource(
        imageView: ImageView,
        resId: Int,
    ) {
        // This helper, like loadUri and loadCircleUrl, shows the circle logo while loading and
        // crops the result to a circle. Glide.with(imageView) ties the request to the view's
        // lifecycle, and none of these three has a try/catch.
        Glide.with(imageView).load(resId)
            .placeholder(R.mipmap.logo_circle).apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .into(imageView)
    }

    fun loadUri(
        imageView: ImageView,
        uri: Uri?,
    ) {
        Glide.with(imageView).load(uri)
            .placeholder(R.mipmap.logo_circle).apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .into(imageView)
    }

    fun loadCircleUrl(
        imageView: ImageView,
        url: String?,
    ) {
        Glide.with(imageView).load(url)
            .placeholder(R.mipmap.logo_circle).apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .into(imageView)
    }

    fun loadThumb(
        imageView: ImageView,
        thumb: String,
    ) {
        // The bitmap goes into ImageBitmapTarget rather than straight into the view, so the view
        // is made visible only once the bitmap has arrived.
        Glide.with(imageView).asBitmap().load(thumb)
            .centerCrop().into(ImageBitmapTarget(imageView))
    }

    fun loadDrawable(
        view: ImageView,
        url: String?,
        options: BaseRequestOptions<*>,
    ) {
        // This uses the same protocol-relative rewrite as loadUrl.
        var url = url
        // 协议相对地址补全为 http
        if (url != null && !TextUtils.isEmpty(url) && url.startsWith("//")) {
            url = url.replaceFirst("//", "http://")
        }
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        try {
            // asDrawable keeps the result as a Drawable instead of the Bitmap produced by loadUrl,
            // and no listener can be attached on this path.
            Glide.with(view.context)
                .asDrawable()
                .load(url)
                .apply(options)
                .into(view)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * 加载 URL 图片，带 placeholder 和 error
     */
    fun loadWithPlaceholder(
        view: ImageView,
        url: String?,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
        listener: RequestListener<Bitmap>? = null,
    ) {
        // Int.MIN_VALUE is Glide's original-size value for override, so the image is decoded at
        // its own dimensions rather than the view's.
        val options: RequestOptions = RequestOptions().error(error).override(
            Int.MIN_VALUE,
            Int.MIN_VALUE,
        ).placeholder(placeholder)
        loadUrl(view, url, options, listener)
    }

    /**
     * 加载 URL 图片，覆盖大小
     */
    fun loadOverride(
        url: String?,
        placeholder: Int,
        error: Int,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        view: ImageView,
    ) {

        // With the default width and height this matches loadWithPlaceholder. Passing 200 and 100
        // instead asks Glide to size the image for a 200 by 100 pixel target.
        val options: RequestOptions = RequestOptions().placeholder(placeholder)
            .error(error).override(
                width,
                height
            )
        loadUrl(view, url, options)
    }

    fun loadError(
        view: ImageView,
        url: String?,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
    ) {
        // The only difference from loadWithPlaceholder is centerCrop, which fills the view and
        // trims the overflow; there is no size override and no listener.
        val options: RequestOptions = RequestOptions().centerCrop().placeholder(placeholder).error(
            error,
        )
        loadUrl(view, url, options)
    }

    /**
     * 加载 URL 图片， 圆角
     */
    fun loadRounded(
        view: ImageView,
        url: String?,
        radius: Int = 4,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
    ) {
        // The options combine centerCrop with RoundedCorners, whose radius in pixels defaults to
        // 4.
        val options: RequestOptions = RequestOptions().centerCrop().transform(RoundedCorners(radius)).error(error).placeholder(
            placeholder,
        )
        loadUrl(view, url, options)
    }

    /**
     * 加载 Resource 图片，带 Placeholder 和 Error 资源
     */
    fun loadWithError(
        view: ImageView,
        src: Int?,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
        listener: RequestListener<Bitmap>? = null,
    ) {
        // This uses the same original-size options as loadWithPlaceholder, but the source is a
        // resource id passed through loadImage.
        val options: RequestOptions = RequestOptions().error(error).override(
            Int.MIN_VALUE,
            Int.MIN_VALUE,
        ).placeholder(placeholder)
        loadImage(view, src, options, listener)
    }

    /**
     * 加载 URL 图片，带变换
     */
    fun loadTransformed(
        view: ImageView,
        url: String?,
        radius: Int = 9,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
    ) {
        // Unlike loadRounded, these options have no centerCrop, and the radius defaults to 9.
        val options: RequestOptions = RequestOptions().transform(RoundedCorners(radius)).placeholder(
            placeholder,
        ).error(error)
        loadUrl(view, url, options)
    }

    fun loadRoundedCorners(
        view: ImageView,
        url: String?,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
    ) {
        // 360 / 2 gives a radius of 180 for RoundedCorners.
        val options: RequestOptions = RequestOptions().transform(RoundedCorners(360 / 2)).placeholder(
            placeholder,
        ).error(error)
        loadUrl(view, url, options)
    }

    /**
     * 加载 URL 图片，带占位符
     */
    fun loadPlaceholder(
        view: ImageView,
        url: String?,
        placeholder: Int = R.color.black,
        error: Int = R.color.black,
    ) {
        // Colour resources serve as the default placeholder and error. The options go through
        // loadDrawable, so the result stays a Drawable.
        val options: RequestOptions = RequestOptions().error(
            error,
        ).placeholder(placeholder)
        loadDrawable(view, url, options)
    }

    /**
     * 加载 GIF 图片
     */
    fun loadGif(
        view: ImageView,
        resId: Int,
    ) {
        // skipMemoryCache together with DiskCacheStrategy.NONE means the resource is decoded
        // afresh on every call.
        try {
            Glide.with(view.context)
                .load(resId)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(ImageDrawableTarget(view))
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }


    /**
     * This target only writes the finished bitmap into the view it holds.
     */
    class ImageBitmapTarget(val view: ImageView) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?,
        ) {
            // The view is made visible first because the caller may have hidden it until the
            // thumbnail is ready.
            view.setVisibility(View.VISIBLE)
            view.setImageBitmap(resource)
        }

        /**
         * Nothing is removed from the view when the request is cleared, so the last bitmap stays
         * on screen.
         */
        override fun onLoadCleared(drawable: Drawable?) {
            // no-op
        }
    }

    class ImageDrawableTarget(val view: ImageView) :
        SimpleTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            // For a GIF the loop count is set to 1 and the drawable is attached before start(), so
            // the animation plays through once in the view.
            if (resource is GifDrawable) {
                val gifDrawable: GifDrawable = resource
                gifDrawable.setLoopCount(1)
                view.setImageDrawable(resource)
                gifDrawable.start()
            } else {
                // Any drawable that is not a GIF is shown as it is.
                view.setImageDrawable(resource)
            }
        }
    }
}

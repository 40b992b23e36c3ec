package app.book

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Rounded corners of the given radius in pixels (ImageLoader's transforms). */
typealias RoundTransformation = RoundedCorners
typealias RadiusTransformation = RoundedCorners

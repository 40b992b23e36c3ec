/*
 * Carries an upload's result code and the image address it produced.
 */
package com.aldator.ellatia.k_entity

/**
 * Answer to an image upload: code is 1 on success, url is where the image now lives.
 */
class ImageUrlInfo {
    var code: Int = 0
    var url: String = ""
}

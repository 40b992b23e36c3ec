/*
 * Copies one stream into another through a buffer; the copy closes neither stream.
 */
package app.stream

import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    /** Copies everything left in [input] to [output] and returns the number of bytes copied. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}

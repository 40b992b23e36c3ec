/*
 * Shows a single image, loaded with setImageURI from a parsed URI string, in a centered dialog
 * that closes when the image is tapped.
 */
package app.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.aldator.ellatia.R

class ImageDialog(context: Context?,var url:String) : CenterDialog(context) {
    override fun createView(): View {
        var inflate = layoutInflater.inflate(R.layout.dialog_img, null)
        val ivImg = inflate.findViewById<ImageView>(R.id.iv_big_image)
        // Uri.parse does not validate the string; whether anything appears depends on ImageView
        // being able to open that URI.
        val imageUri = Uri.parse(url)
        ivImg.setImageURI(imageUri)
        ivImg.setOnClickListener {
            dismiss()
        }
        return inflate
    }
    companion object{
        fun show(context: Context?,url: String):ImageDialog{
            val showDialog = ImageDialog(context,url)
            showDialog.show()
            return showDialog
        }
    }
}

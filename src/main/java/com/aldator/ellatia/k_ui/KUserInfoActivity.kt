/*
 * Edits the signed-in user's name and avatar. The screen is first bound from UserManager's stored
 * user. Both edits end in updateUserField, whose answer goes through onUserInfoUpdated: it saves
 * the user, publishes it to the data view model and rebinds the views. An avatar change is two
 * steps: uploadAvatar sends the picked image, then its returned URL goes to updateUserField. A
 * progress dialog covers each request, and networkError hides it when a request is refused.
 */
package com.aldator.ellatia.k_ui

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import app.book.ImageLoader
import app.databinding.ActivityUserInfoBinding
import app.dialog.InputDialog
import app.ellatia.request.UserProfileRequest
import app.settings.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.FileUtils
import java.io.File

/**
 * Edit profile: the signed-in user's avatar and user name. A new name is sent as the user_name
 * field; a new avatar is uploaded first and its URL then sent as the avatar field. Each answer is
 * the updated user, saved and shared through the data view model.
 */
class KUserInfoActivity : XiaoShuoBaseActivity<UserProfileRequest<KUserInfoActivity>, ActivityUserInfoBinding>(R.layout.activity_user_info) {

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, hence this
     * property initializer. A cancelled pick answers null and changes nothing.
     */
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            uploadAvatar(uri)
        }
    }

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        // The stored user is shown until an update answers.
        bindUserInfo(UserManager.getUserInfo())
    }

    override fun bindListeners() {
        binding.llAvatar.setOnClickListener { pickAvatar.launch("image/*") }
        binding.llName.setOnClickListener { showEditNameDialog() }
    }

    override fun initObservers() {
        // A refused update raises networkError, so the progress dialog does not stay on screen.
        MyApplication.getInstance().dataViewModel.networkError.observe(this) { hasNetworkError ->
            if (hasNetworkError) {
                hideProgressDialog()
            }
        }
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        binding.tvName.text = userInfo.user_name
        // An empty avatar leaves the view's current image.
        if (userInfo.avatar.isNotEmpty()) {
            ImageLoader.loadCircleUrl(binding.ivAvatar, userInfo.avatar)
        }
    }

    private fun showEditNameDialog() {
        // Declared before it is assigned, so the click lambda can read the dialog's own text.
        var dialog: InputDialog? = null
        dialog = InputDialog(
            this,
            title = getString(R.string.nickname),
            content = binding.tvName.text.toString(),
            editMaxLength = 20,
            rightClickListener = {
                val name = dialog?.getText().orEmpty().trim()
                // An empty name is not sent, and neither is the unchanged one.
                if (name.isNotEmpty() && name != binding.tvName.text.toString()) {
                    updateUserField("user_name", name)
                }
            }
        )
        dialog.show()
    }

    private fun updateUserField(field: String, value: String) {
        showProgressDialog()
        // Only a success callback is given; the networkError observer hides the dialog on failure.
        presenter.updateUserField(field, value) { activity, userInfo ->
            activity.onUserInfoUpdated(userInfo)
        }
    }

    private fun onUserInfoUpdated(userInfo: UserInfo) {
        hideProgressDialog()
        // The user is saved before it is published, so observers that read UserManager see the new
        // values.
        UserManager.saveUserInfo(userInfo)
        MyApplication.getInstance().dataViewModel.userInfo.value = userInfo
        bindUserInfo(userInfo)
    }

    /**
     * The picked image is copied to a cache file, which is uploaded as the "file" part, signed with
     * its MD5 as the feedback uploads are. Code 1 is a stored image; any other code ends the
     * change there.
     */
    private fun uploadAvatar(uri: Uri) {
        // Each pick overwrites the same cache file.
        val file = File(cacheDir, "avatar.jpg")
        // When the stream can't be opened, the method returns before any progress dialog is shown.
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        } ?: return
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        showProgressDialog()
        // The answer's url is used only when the code is 1; any other code just hides the dialog.
        presenter.uploadAvatar(part, FileUtils.getFileMD5(file)) { activity, data ->
            if (data.code == 1) {
                activity.updateUserField("avatar", data.url)
            } else {
                activity.hideProgressDialog()
            }
        }
    }
}

/*
 * Collects a feedback report (a type picked from a server-supplied list, a question text, an
 * optional email and up to three images) and submits it through the FeedbackRequest presenter.
 * Feedback types are loaded once into two parallel lists that back a popup; the picked position
 * fills the type field and typeId. Images come back from the picture selector into the first empty
 * slot of three, keyed 1 to 3 in selectedImages. On submit, each image is uploaded separately and
 * its returned URL is collected in uploadedUrls. Only after every upload succeeds does
 * submitFeedback send the form with the comma-joined URLs.
 */
package com.aldator.ellatia.k_ui.fankui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.view.get
import app.device.DeviceUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.FeedbackTypeInfo
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityHelpAndFeedbackBinding
import app.dialog.ImageDialog
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import picker.PickerCacheEngine
import picker.PickerImageEngine
import app.feedback.FeedbackRequest
import storage.KeyValueStore
import toast.ToastUtils
import util.FileUtils
import app.book.ImageLoader
import java.io.File

/**
 * Screen state lives in these fields and the binding, which the click handlers, the upload
 * callbacks and onActivityResult all read and change.
 */
class FanKuiActivity: XiaoShuoBaseActivity<FeedbackRequest, ActivityHelpAndFeedbackBinding>(R.layout.activity_help_and_feedback) {
    /**
     * Same order as feedbackTypeNames, so a popup position indexes both lists.
     */
    var feedbackTypes: List<FeedbackTypeInfo>? = null
    var popupWindow: ListPopupWindow? = null
    /**
     * Backing list of the popup adapter, filled after the adapter is built once the types load.
     */
    var feedbackTypeNames: ArrayList<String> = arrayListOf()
    /**
     * Maps slot number 1, 2 or 3 to the compressed file path of the image in that slot; its size
     * drives the "(n/3)" counter and how many uploads must succeed.
     */
    var selectedImages: MutableMap<Int, String> = mutableMapOf()
    /**
     * URLs returned by image uploads, in callback arrival order; cleared at the start of each
     * submit.
     */
    var uploadedUrls: MutableList<String> = mutableListOf()
    /**
     * Id of the chosen feedback type; stays empty until a popup item is picked.
     */
    var typeId = ""

    override fun onCreateHook(savedInstanceState: Bundle?) {

    }

    /**
     * Builds the type popup anchored to the arrow; modal, so a touch outside dismisses it instead
     * of reaching the views underneath.
     */
    override fun initPopup() {
        popupWindow= ListPopupWindow(this)
        popupWindow!!.setAdapter(ArrayAdapter<String>(
            this, R.layout.item_fankuitype, feedbackTypeNames
        ))
        popupWindow?.setAnchorView(binding.typeArrow)
        popupWindow?.setModal(true)
        binding.addImageButton.setImageResource(R.mipmap.img_tj)
    }

    override fun initData() {

        // Appends names to the same list object the adapter holds, so the popup shows the loaded
        // types without building a new adapter.
        presenter().loadFeedbackTypes{ _, data->
            feedbackTypes=data.items;
            data.items.forEach{
                feedbackTypeNames.add(it.name)
            }
        }
    }

    override fun bindListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.contactEmailButton.setOnClickListener {
            // Fetches the contact address from the server on each click, then hands a mailto: URI
            // to whatever mail app handles ACTION_SENDTO.
            presenter().loadContactEmail{ _, data->
                val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:${data.email}"))
                startActivity(intent)
            }
        }

        binding.typeField.setOnClickListener {
            showPopup()
        }

        binding.typeArrow.setOnClickListener {
            showPopup()
        }

        // Opens the picture selector to pick a feedback image
        binding.addImageButton.setOnClickListener {
            // The result comes back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PickerImageEngine.create())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isEditorImage(false)
                .isEnableCrop(false)
                .isCompress(true)
                .hideBottomControls(true)
                .withAspectRatio(1, 1)
                .isWebp(false)
                .isCamera(false)
                .loadCacheResourcesCallback(PickerCacheEngine.create())
                .freeStyleCropEnabled(true)
                .freeStyleCropMode(0)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        // Each delete button empties its slot by clearing the drawable. onActivityResult treats a
        // null drawable as a free slot, so a later pick reuses the lowest free slot. The add
        // button is shown again because at least one slot is now free.
        binding.deleteOne.setOnClickListener {
            binding.imageOneLayout.visibility=View.GONE
            binding.addImageButton.visibility=View.VISIBLE
            binding.ivFankuiImg1.setImageDrawable(null)
            selectedImages.remove(1)
            updateImageCount(selectedImages)
        }

        binding.deleteTwo.setOnClickListener {
            binding.imageTwoLayout.visibility=View.GONE
            binding.addImageButton.visibility=View.VISIBLE
            binding.ivFankuiImg2.setImageDrawable(null)
            selectedImages.remove(2)
            updateImageCount(selectedImages)
        }

        binding.deleteThree.setOnClickListener {
            binding.imageThreeLayout.visibility=View.GONE
            binding.addImageButton.visibility=View.VISIBLE
            binding.ivFankuiImg3.setImageDrawable(null)
            selectedImages.remove(3)
            updateImageCount(selectedImages)
        }

        binding.submitButton.setOnClickListener {
            val res=MyApplication.getInstance().activityResources
            // Rejects the form while the type field is empty or still shows the placeholder text.
            if(binding.typeField.text.toString()=="" || binding.typeField.text.toString()==res.getString(R.string.choose)) {
                ToastUtils.show(res.getString(R.string.choose_qusetion))
                return@setOnClickListener
            }
            if(binding.questionEdit.text.toString()==""){
                ToastUtils.show(res.getString(R.string.enter_question))
                return@setOnClickListener
            }
            showProgressDialog()
            // Clears URLs left from an earlier attempt so this submit sends only the images
            // uploaded now.
            uploadedUrls.clear()
            var uploadedCount = 0
            if(selectedImages.isNotEmpty()) {
                // Starts one upload per selected image without waiting for the others, so the
                // callbacks can finish in any order.
                selectedImages.values.forEach {
                    val imgFile=File(it)

                    // Each file is sent as the multipart field "file" with type image/jpeg,
                    // together with its MD5, the language string, "android" and the app version
                    // code.
                    val fileRequestBody = imgFile.asRequestBody("image/jpeg".toMediaType())
                    val part = MultipartBody.Part.createFormData("file", imgFile.name, fileRequestBody)
                    val lang = MyApplication.getInstance()
                        .activityResources.getString(R.string.lang_type)

                    val fileMd5 = FileUtils.getFileMD5(imgFile)


                    presenter().fetchImageUrl(
                        "App.Submit.Main",
                        lang, part, fileMd5, "android", DeviceUtils.getVersionCode(this).toString()
                    ) { activity, data ->
                        if (data.code == 1) {
                            uploadedUrls.add(data.url)
                            // Uploads run at once and uploadedCount counts successful callbacks,
                            // so feedback is sent only when every image has uploaded. A single
                            // failure hides the loading indicator, and uploadedCount never reaches
                            // the total, so nothing is submitted.
                            if(++uploadedCount>=selectedImages.size){
                               submitFeedback()
                            }
                        } else {
                            // A failed upload only hides the progress dialog, so the user can tap
                            // submit again, which clears uploadedUrls and uploads every image
                            // again.
                            hideProgressDialog()
                        }
                    }
                }
            }else{
                // With no images, the form is sent at once with an empty URL string.
                submitFeedback()
            }
        }

        // Resets every visible row to the unselected look before highlighting the tapped row. It
        // then copies the name into the type field and takes the id from the same position in
        // feedbackTypes.
        popupWindow?.setOnItemClickListener { parent, view, position, id ->
            val r=this.resources
            for(i in 0..parent.childCount-1){
                parent[i].background=r.getDrawable(R.drawable.shape_rect_ffffff_0_eeeeee_line_1)
                parent[i].findViewById<TextView>(R.id.feedbackTypeText).setTextColor(Color.BLACK)
            }
            view.findViewById<TextView>(R.id.feedbackTypeText).setTextColor(Color.WHITE)
            view.background=r.getDrawable(R.drawable.shape_rect_bb86ff)
            binding.typeField.setText(feedbackTypeNames[position])
            typeId=feedbackTypes!![position].id
            popupWindow?.dismiss()
        }
    }

    /**
     * Joins uploadedUrls with commas and strips the trailing one: ["a","b"] becomes "a,b," and
     * then "a,b". An empty list stays "". The result is sent with the stored sysId (0 if none),
     * the email, the question text and typeId.
     */
    fun submitFeedback(){
        var urls=""
        uploadedUrls.forEach {
            urls += "$it,"
        }
        if (!urls.equals("")) {
            urls = urls.substring(0, urls.length - 1)
        }

        presenter().submitFeedback(KeyValueStore.mmkv.getInt("sysId",0).toString(),this,binding.emailText.text.toString(),
            binding.questionEdit.text.toString(),typeId,urls) { activity, data ->
                if(data.status=="success"){
                    hideProgressDialog()
                    finish()
                }else{
                    hideProgressDialog()
                }
                ToastUtils.show(data.desc)
        }
    }

    fun showPopup(){
        popupWindow?.show()
    }

    @SuppressLint("SetTextI18n")
    fun updateImageCount(imgs:Map<Int,String>) {
        // Shows how many slots are filled out of three, e.g. two images give "(2/3)".
        binding.imageCountText.setText("(${imgs.size}/3)");
    }

    /**
     * Handles only a successful CHOOSE_REQUEST. Since the selector runs in single mode, only the
     * first returned item is used. super is called for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode== Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        // Slots are filled in order 1, 2, 3. A slot counts as free when its
                        // ImageView has no drawable. When all three are full, a toast is shown and
                        // the pick is dropped.
                        if (binding.ivFankuiImg1.getDrawable() == null) {
                            binding.imageOneLayout.visibility = View.VISIBLE
                            // Hides the add button only once all three slot layouts are visible,
                            // i.e. after the third image.
                            if (binding.imageOneLayout.visibility == View.VISIBLE &&
                                binding.imageTwoLayout.visibility == View.VISIBLE &&
                                binding.imageThreeLayout.visibility == View.VISIBLE
                            ) {
                                binding.addImageButton.visibility = View.GONE
                            }
                            val media = selectList[0]
                            media?.let {
                                // The thumbnail and the uploaded file use the compressed path,
                                // while tapping the thumbnail opens the picked item's path.
                                ImageLoader.loadError(binding.ivFankuiImg1,it.compressPath)
                                binding.ivFankuiImg1.setOnClickListener{
                                    selectList[0]?.let { it1 ->
                                        ImageDialog.show(this, it1.path)
                                    }
                                }
                            }
                            selectedImages.put(1,selectList[0].compressPath)
                        }else if(binding.ivFankuiImg2.drawable==null){
                            binding.imageTwoLayout.visibility = View.VISIBLE
                            if (binding.imageOneLayout.visibility == View.VISIBLE&&
                                binding.imageTwoLayout.visibility == View.VISIBLE&&
                                binding.imageThreeLayout.visibility == View.VISIBLE
                                ) {
                                binding.addImageButton.visibility = View.GONE
                            }
                            selectList[0]?.let { localMedia ->
                                ImageLoader.loadError(
                                    binding.ivFankuiImg2,
                                    localMedia.compressPath
                                )
                            }
                            binding.ivFankuiImg2.setOnClickListener{
                                selectList[0]?.let { it1 ->
                                    ImageDialog.show(this, it1.path)
                                }
                            }
                            // The slot key matches the delete button of the same number, which
                            // removes this entry.
                            selectedImages[2]=selectList[0].compressPath
                        }else if(binding.ivFankuiImg3.drawable==null){
                            binding.imageThreeLayout.visibility = View.VISIBLE
                            if (binding.imageOneLayout.visibility == View.VISIBLE&&
                                binding.imageTwoLayout.visibility == View.VISIBLE&&
                                binding.imageThreeLayout.visibility == View.VISIBLE
                            ) {
                                binding.addImageButton.visibility = View.GONE
                            }
                            selectList[0]?.let { localMedia ->
                                ImageLoader.loadError(
                                    binding.ivFankuiImg3,
                                    localMedia.compressPath
                                )
                            }
                            binding.ivFankuiImg3.setOnClickListener{
                                selectList[0]?.let { it1 ->
                                    ImageDialog.show(this, it1.path)
                                }
                            }
                            selectedImages[3]=selectList[0].compressPath
                        }else{
                            ToastUtils.show(MyApplication.getInstance().activityResources.getString(R.string.feed_sel_img))
                        }
                    }

                    // Runs after every successful pick, including one rejected because all slots
                    // are full, which leaves the count unchanged.
                    updateImageCount(selectedImages)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}

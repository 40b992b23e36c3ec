/*
 * Binds the feedback form in activity_help_and_feedback to eighteen public view fields plus the
 * root. The constructor passes the inflated root to mapBindings, which uses sViewsWithIds to put
 * each identified view into a 19-slot array, and then casts each slot to its field. Each of the
 * three image slots comes as a frame, an image and a delete icon, held as separate fields.
 * Construction ends with invalidateAll. The rebind it asks for only clears mDirtyFlags, as no
 * expression or variable is bound, so showing images and counts is left to the screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_help_and_feedback: the question type picker, the question and e-mail fields, up to
 * three images and the submit and contact buttons. It declares no variables, so executeBindings
 * only clears the dirty flag.
 */
public class ActivityHelpAndFeedbackBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so ids run from 1 to 18. Adding a view means adding a put
        // here, a field and a cast at the same index, and raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.type_field, 2);
        sViewsWithIds.put(R.id.type_arrow, 3);
        sViewsWithIds.put(R.id.question_edit, 4);
        sViewsWithIds.put(R.id.image_count_text, 5);
        // Slots 6 to 14 come in threes, one group per image: frame, picture, delete icon.
        sViewsWithIds.put(R.id.image_one_layout, 6);
        sViewsWithIds.put(R.id.iv_fankui_img1, 7);
        sViewsWithIds.put(R.id.delete_one, 8);
        sViewsWithIds.put(R.id.image_two_layout, 9);
        sViewsWithIds.put(R.id.iv_fankui_img2, 10);
        sViewsWithIds.put(R.id.delete_two, 11);
        sViewsWithIds.put(R.id.image_three_layout, 12);
        sViewsWithIds.put(R.id.iv_fankui_img3, 13);
        sViewsWithIds.put(R.id.delete_three, 14);
        sViewsWithIds.put(R.id.add_image_button, 15);
        sViewsWithIds.put(R.id.email_text, 16);
        sViewsWithIds.put(R.id.submit_button, 17);
        sViewsWithIds.put(R.id.contact_email_button, 18);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView typeField;
    @NonNull
    public final android.widget.ImageView typeArrow;
    @NonNull
    public final android.widget.EditText questionEdit;
    @NonNull
    public final android.widget.TextView imageCountText;
    @NonNull
    public final android.widget.FrameLayout imageOneLayout;
    @NonNull
    public final android.widget.ImageView ivFankuiImg1;
    @NonNull
    public final android.widget.ImageView deleteOne;
    @NonNull
    public final android.widget.FrameLayout imageTwoLayout;
    @NonNull
    public final android.widget.ImageView ivFankuiImg2;
    @NonNull
    public final android.widget.ImageView deleteTwo;
    @NonNull
    public final android.widget.FrameLayout imageThreeLayout;
    @NonNull
    public final android.widget.ImageView ivFankuiImg3;
    @NonNull
    public final android.widget.ImageView deleteThree;
    @NonNull
    public final android.widget.ImageView addImageButton;
    @NonNull
    public final android.widget.EditText emailText;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView contactEmailButton;

    public ActivityHelpAndFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 mapped ids, so index 18 is the
        // last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityHelpAndFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag now that mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.typeField = (android.widget.TextView) bindings[2];
        this.typeArrow = (android.widget.ImageView) bindings[3];
        // The question and e-mail EditTexts are exposed directly; the binding neither reads nor
        // writes their text.
        this.questionEdit = (android.widget.EditText) bindings[4];
        this.imageCountText = (android.widget.TextView) bindings[5];
        this.imageOneLayout = (android.widget.FrameLayout) bindings[6];
        this.ivFankuiImg1 = (android.widget.ImageView) bindings[7];
        this.deleteOne = (android.widget.ImageView) bindings[8];
        this.imageTwoLayout = (android.widget.FrameLayout) bindings[9];
        this.ivFankuiImg2 = (android.widget.ImageView) bindings[10];
        this.deleteTwo = (android.widget.ImageView) bindings[11];
        this.imageThreeLayout = (android.widget.FrameLayout) bindings[12];
        this.ivFankuiImg3 = (android.widget.ImageView) bindings[13];
        this.deleteThree = (android.widget.ImageView) bindings[14];
        this.addImageButton = (android.widget.ImageView) bindings[15];
        this.emailText = (android.widget.EditText) bindings[16];
        this.submitButton = (android.widget.TextView) bindings[17];
        this.contactEmailButton = (android.widget.TextView) bindings[18];
        // Puts this binding in the root's tag so DataBindingUtil.getBinding can return it for the
        // view.
        setRootTag(root);
        // Starts the single rebind that replaces the initial all-ones dirty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock shared with hasPendingBindings and executeBindings, so the long is
        // never seen half-written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no variables, clearing the flags is the whole rebind; hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * Nothing observable is registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

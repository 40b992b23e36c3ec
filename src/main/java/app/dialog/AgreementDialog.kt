/*
 * Shows a non-cancelable consent dialog whose body text and checkbox label are each built from
 * string resources into one string, with the named agreement titles made tappable and tinted.
 * createView inflates the layout, passes the two TextViews to bindAgreementContent and
 * bindCheckText, and wires the confirm and cancel buttons to private handlers in the companion.
 * Every tap, on an embedded title or on a button, goes to the single AgreementListener held by the
 * dialog. Confirming only proceeds when the checkbox is ticked. Callers open the dialog through
 * create, which also shows it.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import toast.ToastUtils
import span.LinkSpan

class AgreementDialog(context: Context?, listener: AgreementListener?) : CenterDialog(context) {

    /**
     * Held privately and read by the companion's handlers through the dialog reference. When it is
     * null, link taps and cancel do nothing, and confirm never reaches onAgree or dismiss.
     */
    private var listener: AgreementListener? = listener

    /**
     * Marked API 23 because the binding helpers call Context.getColor(int), which exists only from
     * that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun createView(): View {
        // Inflated with a null root, so the layout's root params are not resolved against a parent
        // here.
        val view: View = layoutInflater.inflate(R.layout.dialog_agreement, null)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        bindAgreementContent(tvContent)
        val check = view.findViewById<CheckBox>(R.id.check)
        val checkText = view.findViewById<TextView>(R.id.check_text)
        bindCheckText(checkText)

        // The lambdas capture the CheckBox, so the confirm handler reads its ticked state at click
        // time rather than when the view is built.
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener { onConfirmClick(check, this, it) }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancelClick(this, it) }
        return view
    }

    /**
     * Builds the checkbox label from check_agree_one, then five titles joined by " , ", then
     * check_agree_two, three and four with no separators. Seven ranges are turned into tinted
     * links.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun bindCheckText(checkText : TextView) {
        val check_agree_one = context.getString(R.string.check_agree_one)
        val check_agree_two = context.getString(R.string.check_agree_two)
        val check_agree_three = context.getString(R.string.check_agree_three)
        val check_agree_four = context.getString(R.string.check_agree_four)
        val account_agreement = context.getString(R.string.account_agreement)
        val general_rules_for_activities = context.getString(R.string.general_rules_for_activities)
        val ugc_terms = context.getString(R.string.ugc_terms)
        val novel_reader_children = context.getString(R.string.novel_reader_children)
        val instructions_for_use = context.getString(R.string.instructions_for_use)

        // Offsets follow the concatenation order below; each " , " separator is 3 characters
        var accountAgreementStart = check_agree_one.length
        // Worked example: if check_agree_one is 10 chars and account_agreement is 6, the first
        // link covers 10..16. The next title then starts at 19, which skips the 3-char separator.
        var accountAgreementEnd = accountAgreementStart + account_agreement.length

        var generalRulesAgreementStart = accountAgreementEnd+3
        var generalRulesAgreementEnd = generalRulesAgreementStart + general_rules_for_activities.length

        var ugcTermsStart = generalRulesAgreementEnd+3
        var ugcTermsEnd = ugcTermsStart + ugc_terms.length

        var novelReaderForChildrenStart = ugcTermsEnd+3
        var novelReaderForChildrenEnd = novelReaderForChildrenStart + novel_reader_children.length

        var instructionForUseStart = novelReaderForChildrenEnd+3
        var instructionForUseEnd = instructionForUseStart + instructions_for_use.length

        // check_agree_two comes right after the separator that follows instructions_for_use, so it
        // also starts 3 past the previous end.
        var checkTwoStart = instructionForUseEnd+3
        var checkTwoEnd = checkTwoStart + check_agree_two.length

        // No separator comes before check_agree_three or four. checkThreeStart is the end of
        // check_agree_three, so this range covers the text of check_agree_four, and
        // check_agree_three gets no span.
        var checkThreeStart = checkTwoEnd + check_agree_three.length
        var checkThreeEnd = checkThreeStart  + check_agree_four.length

        // The append order must match the offsets above. Inserting, removing or reordering a
        // piece, or changing a separator's length, shifts every later span onto other text. An end
        // past the string length makes setSpan throw.
        val spb = StringBuffer(check_agree_one)
            .append(account_agreement)
            .append(" , ")
            .append(general_rules_for_activities)
            .append(" , ")
            .append(ugc_terms)
            .append(" , ")
            .append(novel_reader_children)
            .append(" , ")
            .append(instructions_for_use)
            .append(" , ")
            .append(check_agree_two)
            .append(check_agree_three)
            .append(check_agree_four)
            .toString()

        val spannableStringBuilder = SpannableStringBuilder(spb)


        // Each anonymous LinkSpan sends its tap to one listener method. The seven ranges map to
        // account agreement, activity rules, UGC terms, children rules, instructions, privacy and
        // agreement detail, in that order.
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onAccountAgreement()
            }
        }, accountAgreementStart, accountAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onActivityRules()
            }
        }, generalRulesAgreementStart, generalRulesAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onUgcTerms()
            }
        }, ugcTermsStart, ugcTermsEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onChildrenRules()
            }
        }, novelReaderForChildrenStart, novelReaderForChildrenEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onInstructions()
            }
        }, instructionForUseStart, instructionForUseEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onPrivacy()
            }
        }, checkTwoStart, checkTwoEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onAgreementDetail()
            }
        }, checkThreeStart, checkThreeEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Color spans are laid over the same seven ranges so the tappable text stands out.
        // Context.getColor resolves the color on each call.
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), accountAgreementStart, accountAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), generalRulesAgreementStart, generalRulesAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), ugcTermsStart, ugcTermsEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), novelReaderForChildrenStart, novelReaderForChildrenEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), instructionForUseStart, instructionForUseEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), checkTwoStart, checkTwoEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), checkThreeStart, checkThreeEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so it
        // must be set for these links to respond.
        checkText.movementMethod = LinkMovementMethod.getInstance()
        checkText.text = spannableStringBuilder
    }

    /**
     * Builds the main body the same way. agreement_welcome and agreement_content_one lead into the
     * five titles, content_two through five follow, and the same seven listener callbacks are
     * attached.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun bindAgreementContent(tvContent: TextView) {
        val agreement_welcome = context.getString(R.string.agreement_welcome)
        val agreement_content_one = context.getString(R.string.agreement_content_one)
        val agreement_content_two = context.getString(R.string.agreement_content_two)
        val agreement_content_three = context.getString(R.string.agreement_content_three)
        val agreement_content_four = context.getString(R.string.agreement_content_four)
        val agreement_content_five = context.getString(R.string.agreement_content_five)
        val account_agreement = context.getString(R.string.account_agreement)
        val general_rules_for_activities = context.getString(R.string.general_rules_for_activities)
        val ugc_terms = context.getString(R.string.ugc_terms)
        val novel_reader_children = context.getString(R.string.novel_reader_children)
        val instructions_for_use = context.getString(R.string.instructions_for_use)

        // Offsets follow the concatenation order below; each " , " separator is 3 characters
        var accountAgreementStart = agreement_welcome.length + agreement_content_one.length
        // The first title starts after both welcome and content_one. For example, lengths 8 and 20
        // put account_agreement at 28..28+its length.
        var accountAgreementEnd = accountAgreementStart + account_agreement.length

        var generalRulesAgreementStart = accountAgreementEnd+3
        var generalRulesAgreementEnd = generalRulesAgreementStart + general_rules_for_activities.length

        var ugcTermsStart = generalRulesAgreementEnd+3
        var ugcTermsEnd = ugcTermsStart + ugc_terms.length

        var novelReaderForChildrenStart = ugcTermsEnd+3
        var novelReaderForChildrenEnd = novelReaderForChildrenStart + novel_reader_children.length

        var instructionForUseStart = novelReaderForChildrenEnd+3
        var instructionForUseEnd = instructionForUseStart + instructions_for_use.length

        // agreement_content_two follows the final separator, so it starts 3 past the instructions
        // title and becomes the privacy link.
        var agreementContentTwoStart = instructionForUseEnd+3
        var agreementContentTwoEnd = agreementContentTwoStart + agreement_content_two.length

        // Only end offsets are computed past content_two. agreementContentThreeEnd also serves as
        // the start of content_four, so the detail link covers content_four, and content_three and
        // content_five stay plain.
        var agreementContentThreeEnd = agreementContentTwoEnd + agreement_content_three.length
        var agreementContentFourEnd = agreementContentThreeEnd  + agreement_content_four.length

        // The append order must match the offsets above. content_five is appended last but has no
        // offset because nothing after it is spanned.
        val spb = StringBuffer(agreement_welcome)
            .append(agreement_content_one)
            .append(account_agreement)
            .append(" , ")
            .append(general_rules_for_activities)
            .append(" , ")
            .append(ugc_terms)
            .append(" , ")
            .append(novel_reader_children)
            .append(" , ")
            .append(instructions_for_use)
            .append(" , ")
            .append(agreement_content_two)
            .append(agreement_content_three)
            .append(agreement_content_four)
            .append(agreement_content_five)
            .toString()

        val spannableStringBuilder = SpannableStringBuilder(spb)


        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onAccountAgreement()
            }
        }, accountAgreementStart, accountAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onActivityRules()
            }
        }, generalRulesAgreementStart, generalRulesAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onUgcTerms()
            }
        }, ugcTermsStart, ugcTermsEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onChildrenRules()
            }
        }, novelReaderForChildrenStart, novelReaderForChildrenEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onInstructions()
            }
        }, instructionForUseStart, instructionForUseEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onPrivacy()
            }
        }, agreementContentTwoStart, agreementContentTwoEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : LinkSpan() {
            override fun onLinkClick(widget: View) {
                listener?.onAgreementDetail()
            }
        }, agreementContentThreeEnd, agreementContentFourEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), accountAgreementStart, accountAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), generalRulesAgreementStart, generalRulesAgreementEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), ugcTermsStart, ugcTermsEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), novelReaderForChildrenStart, novelReaderForChildrenEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), instructionForUseStart, instructionForUseEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), agreementContentTwoStart, agreementContentTwoEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.c_0da680)), agreementContentThreeEnd, agreementContentFourEnd,Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableStringBuilder
    }

    /**
     * Holds the factory and the button handlers. As a companion it can read the private listener
     * of the dialog passed in.
     */
    companion object Factory {

        /**
         * Constructs the dialog, makes it non-cancelable and shows it in one step, so cancel
         * gestures do not close it. The returned reference lets the caller dismiss it later.
         */
        fun create(context: Context?, listener: AgreementListener?): AgreementDialog {
            val dialog = AgreementDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }

        /**
         * With the box unticked it shows the agree_tip toast and returns, leaving the dialog open.
         * Otherwise onAgree runs before dismiss, and both are skipped when no listener is set.
         */
        private fun onConfirmClick(ck : CheckBox, dialog: AgreementDialog, view: View) {
            if (!ck.isChecked) {
                ToastUtils.show(MyApplication.getInstance().activityResources.getString(R.string.agree_tip));
                return
            }
            val listener = dialog.listener
            if (listener != null) {
                listener.onAgree()
                dialog.dismiss()
            }
        }

        /**
         * Cancel only notifies the listener and does not dismiss here. Whether the dialog closes
         * is left to the listener.
         */
        private fun onCancelClick(dialog: AgreementDialog, view: View) {
            dialog.listener?.onCancel()
        }
    }
}

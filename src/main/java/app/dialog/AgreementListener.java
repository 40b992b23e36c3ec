/*
 * Lets the dialog pass every button tap and every agreement-link tap to its host, one method per
 * tap.
 */
package app.dialog;

/**
 * Callback of the agreement dialog: agree or cancel, and one method for each agreement link in
 * its text.
 */
public interface AgreementListener {
    void onAgree();
    void onCancel();
    void onAccountAgreement();
    void onActivityRules();
    void onUgcTerms();
    void onChildrenRules();
    void onInstructions();
    void onPrivacy();
    void onAgreementDetail();
}

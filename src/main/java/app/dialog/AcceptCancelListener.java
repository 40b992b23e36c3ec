/*
 * Listener with one callback for accepting and one for cancelling.
 */
package app.dialog;

public interface AcceptCancelListener {
    void onAccept();
    void onCancel();
}

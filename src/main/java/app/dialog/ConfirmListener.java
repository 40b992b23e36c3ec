/*
 * Listener that receives either a confirm or a cancel outcome.
 */
package app.dialog;

public interface ConfirmListener {
    void onConfirm();
    void onCancel();
}

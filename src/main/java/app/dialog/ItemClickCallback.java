/*
 * Callback that receives the SignDialog whose item was clicked.
 */
package app.dialog;

public interface ItemClickCallback {
    void onItemClicked(SignDialog dialog);
}

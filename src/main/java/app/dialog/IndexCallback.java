/*
 * Callback that reports the index of a selected entry.
 */
package app.dialog;

public interface IndexCallback {
    void onIndexSelected(int index);
}

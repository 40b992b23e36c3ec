/*
 * Callback that reports a changed value as an Integer, which may be null.
 */
package app.dialog;

public interface ValueCallback {
    void onValueChanged(Integer value);
}

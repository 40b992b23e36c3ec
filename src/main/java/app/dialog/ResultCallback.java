/*
 * Callback that delivers three int values and two strings in one call.
 */
package app.dialog;

public interface ResultCallback {
    void onResult(int v, int v2, int v3, String v4, String v5);
}

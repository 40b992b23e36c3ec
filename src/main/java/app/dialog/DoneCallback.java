/*
 * Single callback signalling that an operation has finished.
 */
package app.dialog;

public interface DoneCallback {
    void onDone();
}

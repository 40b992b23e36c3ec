/*
 * Listener with separate callbacks for a first and a second action.
 */
package app.dialog;

public interface DualActionListener {
    void onFirstAction();
    void onSecondAction();
}

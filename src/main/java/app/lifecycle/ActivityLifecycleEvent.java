/*
 * Constants for the six Activity lifecycle callbacks, in the order Android calls them.
 */
package app.lifecycle;

public enum ActivityLifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}

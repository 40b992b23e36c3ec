/*
 * Constants for ten Fragment lifecycle stages, from attach through detach in call order.
 */
package app.lifecycle;

public enum FragmentLifecycleEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}

/*
 * Turns a View's window-detach events into an RxJava source. Each subscriber gets its own
 * attach-state listener, and DETACH_SIGNAL is emitted every time the view is detached. Disposing
 * the subscription removes that listener from the view.
 */
package app.lifecycle;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ViewDetachObservable implements ObservableOnSubscribe<Object> {
    /**
     * Shared marker that carries no data, since subscribers only need to know that a detach
     * happened.
     */
    public static final Object DETACH_SIGNAL = new Object();
    public final View view;

    public ViewDetachObservable(View view) {
        this.view = view;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> observable) throws Exception {
        // Subscribing off the main thread throws, because view listeners must be added there.
        io.reactivex.android.MainThreadDisposable.verifyMainThread();
        // The listener's onDispose() removes it from the view, which ties removal to the listener
        // handed to setDisposable().
        DetachListener listener = new DetachListener(observable);
        observable.setDisposable(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public class DetachListener extends io.reactivex.android.MainThreadDisposable implements View.OnAttachStateChangeListener {
        public final ObservableEmitter<Object> emitter;

        public DetachListener(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Emits on every detach and never completes, so a view that is reattached and detached
            // again emits again.
            emitter.onNext(ViewDetachObservable.DETACH_SIGNAL);
        }
    }
}

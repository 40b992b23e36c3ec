package app.lifecycle;

import android.view.View;

import ps.c0_2;
import ps.d0_2;

/**
 * Emits DETACH_SIGNAL every time the view detaches from its window and never completes on its own.
 */
public final class ViewDetachObservable implements d0_2<Object> {
    /**
     * A single shared instance, so subscribers can test it by identity.
     */
    public static final Object DETACH_SIGNAL = new Object();
    public final View view;

    public ViewDetachObservable(View view) {
        this.view = view;
    }

    @Override
    public final void a(c0_2<Object> observable) throws Exception {
        qs.a_2.b();
        // The listener's a() removes it from the view, which ties removal to the listener handed
        // to b().
        DetachListener listener = new DetachListener(observable);
        observable.b(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public class DetachListener extends qs.a_2 implements View.OnAttachStateChangeListener {
        public final c0_2<Object> emitter;

        public DetachListener(c0_2<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void a() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Fires on every detach, so a re-attached view emits again when it next detaches.
            emitter.onNext(ViewDetachObservable.DETACH_SIGNAL);
        }
    }
}

/*
 * Forwards a view click to one shared listener together with a fixed source id. That way one
 * binding can serve several clickable views and tell them apart by the id.
 */
package callback;

import android.view.View;

/**
 * The generated click callback of the data bindings: a View.OnClickListener that hands each click
 * to its binding with the id of the expression it stands for.
 */
public final class OnClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}

/*
 * Holds the back button, fragment container and loading bar for a data binding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_video_player; the concrete ActivityVideoPlayerBinding binds them.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView backVideo;

    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Passes the local field count straight to ViewDataBinding, which sizes the observed-field
     * tracking for the subclass.
     */
    public VideoPlayerBinding2(Object bindingComponent, View root, int localFieldCount, ImageView backVideo, FrameLayout fragmentContainerView, ProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount);
        this.backVideo = backVideo;
        this.fragmentContainerView = fragmentContainerView;
        this.loadingBar = loadingBar;
    }
}

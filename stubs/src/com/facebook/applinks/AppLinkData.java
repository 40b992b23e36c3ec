// Stand-in for the Facebook SDK app links (com.facebook.android:facebook-applinks); see
// com.facebook.FacebookSdk. There is never a deferred app link: the handler gets null at once.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

public class AppLinkData {

    private Uri targetUri;

    private AppLinkData() {
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        // Called on the caller's thread before returning, unlike the SDK, which fetches in the
        // background and answers from another thread.
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(@Nullable AppLinkData appLinkData);
    }
}

// Stand-in for the Facebook SDK (com.facebook.android:facebook-core); see com.facebook.FacebookSdk.
// Nothing is analysed or reported.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {

    private ExceptionAnalyzer() {
    }

    public static void execute(Throwable e) {
    }
}

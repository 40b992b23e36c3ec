// Stand-in for the Facebook SDK (com.facebook.android:facebook-core); see com.facebook.FacebookSdk.
// Reports are not kept: save does nothing.
package com.facebook.internal.instrument;

public final class InstrumentData {

    private InstrumentData() {
    }

    public void save() {
    }

    public static final class Builder {

        private Builder() {
        }

        public static InstrumentData build(Throwable e, Type t) {
            return new InstrumentData();
        }
    }

    public enum Type {
        CrashShield
    }
}

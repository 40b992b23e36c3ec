/*
 * Runs LaunchApp through JUnitCore, prints each failure's stack trace to standard error and exits
 * with 0 on success and 1 otherwise.
 */
package com.aldator.ellatia.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app under Robolectric: `mvn -q test-compile exec:exec`. */
public class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

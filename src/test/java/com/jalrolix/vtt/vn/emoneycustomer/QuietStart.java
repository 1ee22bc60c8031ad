package com.jalrolix.vtt.vn.emoneycustomer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this first when it sets up each test, before it empties the main thread's queue: the last
 * test's calls to the stand-in end there (AppRun.quiet), so none of their answers runs in this test.
 */
public final class QuietStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppRun.quiet();
    }
}

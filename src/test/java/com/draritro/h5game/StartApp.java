package com.draritro.h5game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher does; not part of the test suite.
 * Run it with the README's start command, which prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        H5GameWebActivity activity = App.launch().get();
        System.out.println("WebView loading " + App.shadowWebView(activity).getLastLoadedUrl());
    }
}

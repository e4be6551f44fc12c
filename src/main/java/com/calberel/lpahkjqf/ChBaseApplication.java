package com.calberel.lpahkjqf;

import android.app.Application;

/**
 * The channel's base application, which the SDK's application extends.
 */
public class ChBaseApplication extends Application {
}

/*
 * Application subclass that, after its parent's startup, hands itself to the shared McSdkManager
 * for app-wide initialisation.
 */
package com.calberel;

import com.calberel.lpahkjqf.ChBaseApplication;

public class McSdkApplication extends ChBaseApplication
{

    @Override
    public void onCreate()
    {
        super.onCreate();
        McSdkManager.getInstance().appInit(this);
    }
}

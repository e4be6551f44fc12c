/*
 * Keeps the activity last passed to init and uses it to run callbacks on that activity's UI thread
 * and to show long toasts. init must run first (McSdkManager.activityInit calls it), because both
 * helpers depend on the static actContext and runUiThead casts it to Activity.
 */
package com.calberel;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.calberel.hrsdberjp.RunUICallback;

public class McUIManager {
    public static McUIManager instance;
    public static McUIManager getInstance(){
        if(instance==null){
            instance=new McUIManager();
        }
        return instance;
    }
    public static Context actContext;
    public void init(Activity context){
        actContext=context;
    }

    public void runUiThead(final RunUICallback rucb){
        ((Activity)actContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rucb.uiCallBack();
            }
        });

    }

    public void toastShow(String msg){
        Toast.makeText(actContext,msg,Toast.LENGTH_LONG).show();
    }
}

/*
 * Facade that forwards game calls to three delegates (payment, ad calls and the ChotInterface
 * object) plus an analytics object. appInit runs once per process from the Application.
 * activityInit runs for each activity: it sets window flags, records the activity in the static
 * actContext and in McUIManager, then initialises each delegate, so it must come before any UI or
 * payment call. Lifecycle callbacks fan out in a fixed order (paysdk, ggsdk, otsdk), with
 * analytics reached only on resume and pause. exit wraps the caller's listener so that tracked
 * activities are closed before the caller hears of it.
 */
package com.calberel;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.calberel.hrsdberjp.ChannelInterface;
import com.calberel.hrsdberjp.ChotInterface;
import com.calberel.hrsdberjp.ExitListener;
import com.calberel.hrsdberjp.MchGGinterface;
import com.calberel.hrsdberjp.PayListener;
import com.calberel.hrsdberjp.UmentSDKInterface;
import com.calberel.hrsdberjp.fczjyp;
import com.calberel.ke.AnalyticsManager;
import com.calberel.lpahkjqf.others.MchotManager;
import com.calberel.lpahkjqf.pskebredt;
import com.calberel.owdylhev.ValueDealUtil;
import com.calberel.util.ActivityCollector;
import com.calberel.zwaouposn.ChggManager;

public class McSdkManager implements ChannelInterface,MchGGinterface {
    /**
     * Created lazily by getInstance and reused for every later call.
     */
    public static McSdkManager instance=null;
    /**
     * Set by activityInit to the activity most recently passed in; null until the first call.
     */
    public static Context actContext;
    /**
     * All four delegates are built together with the manager. appInit reaches the first three,
     * while analytics is initialised per activity in activityInit.
     */
    public ChannelInterface paysdk=new pskebredt();
    public MchGGinterface ggsdk=new ChggManager();
    public ChotInterface otsdk=new MchotManager();
    public UmentSDKInterface usdisdk = new AnalyticsManager();

    public static McSdkManager getInstance(){
        if (instance == null){
            instance = new McSdkManager();
        }
        return instance;
    }

    /**
     * Passes ValueDealUtil's stored type value through unchanged.
     */
    public int getGGValue(){
        return ValueDealUtil.getInstance().getGType();
    }


    /**
     * Application-level setup runs in order: payment, then ad, then the ChotInterface delegate;
     * analytics gets no app-level call.
     */
    @Override
    public void appInit(Application context) {
        paysdk.appInit(context);
        ggsdk.appInit(context);
        otsdk.appInit(context);
    }

    /**
     * 安全区域初始化
     * @param context
     */
    @TargetApi(Build.VERSION_CODES.P)
    @Override
    public void activityInit(Activity context) {

        // Fullscreen and display-cutout settings apply on API 28 and later; older devices go
        // straight to activity registration.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The activity is registered with ActivityCollector so that exit() can later close every
        // tracked activity.
        ActivityCollector.getInstance().addActivity(context);

        // Stored statically so code without an activity reference can reach the latest one;
        // McUIManager receives the same activity for UI-thread work and toasts.
        actContext=context;
        McUIManager.getInstance().init(context);


        paysdk.activityInit(context);
        ggsdk.activityInit(context);
        otsdk.activityInit(context);

        // Analytics is initialised with each activity rather than at application start.
        usdisdk.init(context);
    }

    /**
     * 发起支付
     * @param goodId   商品Id
     * @param price    商品金额
     * @param goodItem 商品名称
     */
    @Override
    public void mcpay(int goodId, float price, String goodItem, PayListener psif) {
        // Payment is left entirely to paysdk; the caller's listener is passed through unchanged,
        // so results go straight back to the caller.
        paysdk.mcpay(goodId,price,goodItem,psif);
    }

    @Override
    public void more() {
        paysdk.more();
    }

    @Override
    public void exit(ExitListener egif) {
        // Wrapper listener: on a confirmed exit, every activity tracked by ActivityCollector is
        // closed first, then the caller's onExit runs; a cancel is forwarded as is.
        ExitListener egif1= new ExitListener() {
            @Override
            public void onExit() {
                ActivityCollector.getInstance().exit();


                egif.onExit();
            }

            @Override
            public void onCancel() {
                egif.onCancel();
            }
        };
        // paysdk decides whether and how to prompt, and it is handed the wrapper rather than the
        // caller's listener.
        paysdk.exit(egif1);
    }

    @Override
    public void doQuery(PayListener psif) {
        paysdk.doQuery(psif);
    }

    @Override
    public void tuihdqn(fczjyp cgl) {
        // The three ad calls pass their fczjyp argument straight to ggsdk.
        ggsdk.tuihdqn(cgl);
    }

    @Override
    public void rnwfwhxdee(fczjyp cgl) {
        ggsdk.rnwfwhxdee(cgl);
    }

    @Override
    public void wsewsghu(fczjyp cgl) {
        ggsdk.wsewsghu(cgl);
    }


    /**
     * Resume and pause reach all four delegates; start, stop, restart, new-intent, destroy and
     * activity-result calls leave analytics out.
     */
    @Override
    public void onResume() {
        paysdk.onResume();
        ggsdk.onResume();
        otsdk.onResume();
        usdisdk.onResume();
    }

    @Override
    public void onPause() {
        paysdk.onPause();
        ggsdk.onPause();
        otsdk.onPause();
        usdisdk.onPause();
    }

    @Override
    public void onStart() {
        paysdk.onStart();
        ggsdk.onStart();
        otsdk.onStart();
    }

    @Override
    public void onStop() {
        paysdk.onStop();
        ggsdk.onStop();
        otsdk.onStop();
    }

    @Override
    public void onRestart() {
        paysdk.onRestart();
        ggsdk.onRestart();
        otsdk.onRestart();
    }

    @Override
    public void onNewIntentInvoked(Intent intent) {
        paysdk.onNewIntentInvoked(intent);
        ggsdk.onNewIntentInvoked(intent);
        otsdk.onNewIntentInvoked(intent);
    }

    @Override
    public void onDestroy() {
        paysdk.onDestroy();
        ggsdk.onDestroy();
        otsdk.onDestroy();
    }

    /**
     * Each of the three delegates receives every result, including request codes meant for the
     * others.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        paysdk.onActivityResult(requestCode,resultCode,data);
        ggsdk.onActivityResult(requestCode,resultCode,data);
        otsdk.onActivityResult(requestCode,resultCode,data);
    }
}

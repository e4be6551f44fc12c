/*
 * Channel adapter for the Xiaomi HyDJ billing SDK. appInit reads the app id, key and TID from
 * string resources and starts SDK init. activityInit then hands the game activity to the SDK, and
 * it must run before mcpay, doOrder or exit because they cast actContext to Activity. mcpay builds
 * a FeePurchase, starts a WeChat payment and sets ispaying; PayResultHandler reports the outcome
 * through psiff and clears the flag. onResume reports a failure while the flag is still set, and
 * exit shows a confirm dialog on the UI thread.
 */
package com.calberel.lpahkjqf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.calberel.RequestPermActivity;
import com.calberel.hrsdberjp.ChannelInterface;
import com.calberel.hrsdberjp.ExitListener;
import com.calberel.hrsdberjp.PayListener;
import com.calberel.util.ActivityCollector;
import com.calberel.util.SPUtil;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;
import com.xiaomi.hy.dj.purchase.FeePurchase;

public class pskebredt implements ChannelInterface {
	private static final String TAG = "XMSDK";

	public static MiAppInfo appInfo;

	public static pskebredt instance;

	/**
	 * Lazy singleton with no locking; the public constructor also overwrites instance, so the last
	 * object built is the one returned.
	 */
	public static pskebredt getInstance() {
		if (instance == null) {
			instance = new pskebredt();
		}
		return instance;
	}

	public pskebredt() {
		instance = this;
		System.out.println("=================pskebredt=========构造===");
	}

	public String AppID = "";

	public String AppKey = "";

	private Context appContext;

	private Context actContext;

	/** The game activity, as actContext; the dialog listeners use it. */
	Context context;

	private String TID;

	/**
	 * Set true only by onInitCompleted and false on init failure.
	 */
	public boolean initOver;

	public static boolean miSplashEnd = false;

	@Override
	public void appInit(Application context) {
		this.appContext = context;

		// getIdentifier returns 0 for a missing resource, and getString(0) then throws
		// Resources.NotFoundException, so these three strings must exist.
		AppID = appContext.getResources().getString(
				getResId("XM_APPID", "string"));
		AppKey = appContext.getResources().getString(
				getResId("XM_APPKEY", "string"));
		TID = appContext.getResources().getString(getResId("TID", "string"));

		System.out.println("AppID:" + AppID);
		System.out.println("TID:" + TID);

		// Both flags start false here; either init callback sets xmqd to true.
		SPUtil.putValue(appContext, "rpac", false);
		SPUtil.putValue(appContext, "xmqd", false);

		System.out.println("===getRunningActivityName==="
				+ getRunningActivityName());

		// Success and failure both set xmqd and call RequestPermActivity.nextgame(), so the game
		// goes on either way, and only initOver tells the two cases apart.
		HyDJ.init((Application) appContext, AppID, AppKey,
				new InitCallback() {
					public void onInitFail(String msg) {
						initOver = false;
						SPUtil.putValue(appContext, "xmqd", true);
						RequestPermActivity.nextgame();
					}

					public void onInitCompleted() {
						Log.i("Demo", "Init success");
						initOver = true;
						SPUtil.putValue(appContext, "xmqd", true);
						RequestPermActivity.nextgame();
					}
				});
	}

	private String getRunningActivityName() {
		String runningActivity;
		ActivityManager activityManager = (ActivityManager) appContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Reads the class of the top activity of the first running task, which the debug print
		// above shows.
		runningActivity = activityManager.getRunningTasks(1).get(0).topActivity
				.getClassName();
		return runningActivity;
	}

	public int getResId(String name, String defType) {
		return appContext.getResources().getIdentifier(name, defType,
				appContext.getPackageName());
	}

	@Override
	public void activityInit(Activity context) {
		this.actContext = context;
		this.context = context;
		HyDJ.getInstance().onMainActivityCreate((Activity) actContext);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onResume() {
		// If a payment is still marked in flight when the activity comes back, it is reported to
		// the game as failed for the last id from mcpay. The flag is not cleared here, only by
		// PayResultHandler.
		if (actContext != null) {
			if (ispaying && psiff != null) {
				psiff.onFalse(idd);
			}
		}
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onNewIntentInvoked(Intent intent) {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Set true by mcpay and doOrder after wxPay is called, and false by PayResultHandler.
	 */
	boolean ispaying;
	PayListener psiff;
	String session;

	/**
	 * Item id of the latest mcpay call, which both onResume and doOrder use.
	 */
	int idd;

	@Override
	public void mcpay(int id, float price, String goodItem, PayListener psif) {
		System.out.println("xm=========pay");

		idd = id;

		this.psiff = psif;
		// The price is converted to fen; for example 1.99f * 100 is about 198.99999, and
		// Math.round gives 199, which is sent as "199".
		int amount = Math.round(price * 100);
		
		FeePurchase purchase = new FeePurchase();
		// The current millisecond timestamp as a decimal string serves as the order id.
		String uuid = "" + System.currentTimeMillis();
		purchase.setCpOrderId(uuid); // 商户自有的订单ID
		purchase.setFeeValue("" + amount); // 该道具的价格（单位为：分）
		purchase.setDisplayName(goodItem); // 该道具的名字
		// Kept so that doOrder can send the same purchase again.
		this.purchase = purchase;

		HyDJ.getInstance().wxPay((Activity) actContext, purchase, new PayResultHandler(this , id));
		ispaying = true;
	}

	FeePurchase purchase;

	/** Goes on with the open order: sends its purchase to the billing SDK again. */
	void doOrder() {
		// It needs an earlier mcpay, since purchase is null until then, and the result is reported
		// with idd.
		HyDJ.getInstance().wxPay((Activity) actContext, purchase, new PayResultHandler(this, idd));
		ispaying = true;
	}

	@Override
	public void doQuery(PayListener psif) {

	}

	@Override
	public void more() {

	}

	@Override
	public void exit(final ExitListener egif) {
		((Activity) actContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(actContext).setMessage("确定要退出吗？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// onDestroy is empty here, so the game gets onExit before every
								// collected activity is closed and the game activity finishes.
								onDestroy();
								egif.onExit();
								ActivityCollector.getInstance().exit();
								((Activity) actContext).finish();
							}
						})
						.setNegativeButton("取消退出",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										// Cancelling only tells the game; the dialog closes and
										// nothing else changes.
										egif.onCancel();
									}
								}).show();
			}
		});
	}
}

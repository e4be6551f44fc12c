/*
 * Stand-in for the billing SDK, which no registry serves. It keeps the app id and key, answers
 * on the main thread as the real one does, and takes no money: a payment ends unpaid unless a
 * test's own call to setPays(true) says otherwise.
 */
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.hy.dj.purchase.FeePurchase;

public class HyDJ {
	public static final int UNPAID = -1;

	private static HyDJ instance;
	private static boolean pays;

	private final Handler main = new Handler(Looper.getMainLooper());
	private String appId;
	private String appKey;
	private FeePurchase lastPurchase;

	public static HyDJ getInstance() {
		if (instance == null) {
			instance = new HyDJ();
		}
		return instance;
	}

	public static void init(Application app, String appId, String appKey, final InitCallback callback) {
		final HyDJ hyDJ = getInstance();
		hyDJ.appId = appId;
		hyDJ.appKey = appKey;
		hyDJ.main.post(new Runnable() {
			public void run() {
				if (hyDJ.appId == null || hyDJ.appId.isEmpty() || hyDJ.appKey == null || hyDJ.appKey.isEmpty()) {
					callback.onInitFail("app id or key is empty");
				} else {
					callback.onInitCompleted();
				}
			}
		});
	}

	/** For tests only: whether payments from now on succeed. */
	public static void setPays(boolean pays) {
		HyDJ.pays = pays;
	}

	public void onMainActivityCreate(Activity activity) {
	}

	public void wxPay(Activity activity, final FeePurchase purchase, final PayResultCallback callback) {
		lastPurchase = purchase;
		final boolean paid = pays;
		main.post(new Runnable() {
			public void run() {
				if (paid) {
					callback.onSuccess(purchase.getCpOrderId());
				} else {
					callback.onError(UNPAID, "unpaid");
				}
			}
		});
	}

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public FeePurchase getLastPurchase() {
		return lastPurchase;
	}
}

package com.calberel.owdylhev;

import android.app.Activity;

import com.calberel.hrsdberjp.TakeValueListener;

/**
 * Takes the ad type from the app's GG_TYPE string, hands it to ValueDealUtil, then calls the
 * listener with it.
 */
public class norzzwx {
	private static norzzwx instance;

	public static norzzwx getInstance() {
		if (instance == null) {
			instance = new norzzwx();
		}
		return instance;
	}

	public void init(Activity activity, TakeValueListener listener) {
		String gType = activity.getResources().getString(activity.getResources()
				.getIdentifier("GG_TYPE", "string", activity.getPackageName()));
		ValueDealUtil.getInstance().setGType(Integer.parseInt(gType));
		listener.doCallBack(gType);
	}
}

package com.calberel.owdylhev;

import android.app.Activity;

import com.calberel.hrsdberjp.TakeValueListener;

/**
 * Takes the ad type from the app's GG_TYPE string, hands it to ValueDealUtil, then calls the
 * listener with it.
 */
public class ValueTaker {
	private static ValueTaker instance;

	public static ValueTaker getInstance() {
		if (instance == null) {
			instance = new ValueTaker();
		}
		return instance;
	}

	public void init(Activity activity, TakeValueListener listener) {
		// If the app defines no GG_TYPE string, getIdentifier gives 0 and getString throws
		// Resources.NotFoundException.
		String gType = activity.getResources().getString(activity.getResources()
				.getIdentifier("GG_TYPE", "string", activity.getPackageName()));
		// A value that is not a plain integer throws NumberFormatException here, before the
		// listener is called.
		ValueDealUtil.getInstance().setGType(Integer.parseInt(gType));
		listener.doCallBack(gType);
	}
}

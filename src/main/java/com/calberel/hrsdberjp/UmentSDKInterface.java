package com.calberel.hrsdberjp;

import android.app.Activity;

/**
 * Analytics: started for the app, told when a play session starts and ends.
 */
public interface UmentSDKInterface {

	/**
	 * Calls to onResume and onPause should come in pairs, each pair being one session.
	 */
	void init(Activity context);

	void onResume();

	void onPause();
}

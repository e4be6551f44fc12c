package com.calberel.ke;

import android.app.Activity;

import com.calberel.hrsdberjp.UmentSDKInterface;

import analytics.Analytics;

/**
 * Analytics: started for the app at activity init; resume and pause start and end a session.
 */
public class AnalyticsManager implements UmentSDKInterface {

	@Override
	public void init(Activity context) {
		// The package name identifies the app to analytics.
		Analytics.start(context.getPackageName());
	}

	@Override
	public void onResume() {
		// Resume opens and pause closes a session, so time in the background is not counted.
		Analytics.sessionStart();
	}

	@Override
	public void onPause() {
		Analytics.sessionEnd();
	}
}

package com.calberel.hrsdberjp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * What an ad SDK offers: setup, the game's lifecycle calls and the three ad calls.
 */
public interface MchGGinterface {

	void appInit(Application context);

	void activityInit(Activity context);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * ChggManager maps these three calls to banner, interstitial and video, in that order. Each
	 * call reports through its listener.
	 */
	void tuihdqn(fczjyp cgl);

	void rnwfwhxdee(fczjyp cgl);

	void wsewsghu(fczjyp cgl);
}

package com.calberel.zwaouposn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calberel.McUIManager;
import com.calberel.hrsdberjp.MchGGinterface;
import com.calberel.hrsdberjp.RunUICallback;
import com.calberel.hrsdberjp.fczjyp;

import adnetwork.AdNetwork;

/**
 * The ad SDK: each ad call asks the ad network, on the UI thread, to show an ad of its kind for
 * the game activity, and tells the listener whether it was shown.
 */
public class ChggManager implements MchGGinterface {

	/**
	 * Every ad uses the activity last given to activityInit. Before that call this field is null.
	 */
	private Activity activity;

	/**
	 * The application needs no setup here; the activity comes in through activityInit.
	 */
	@Override
	public void appInit(Application context) {

	}

	@Override
	public void activityInit(Activity context) {
		this.activity = context;
	}

	@Override
	public void tuihdqn(fczjyp cgl) {
		show(AdNetwork.BANNER, cgl);
	}

	@Override
	public void rnwfwhxdee(fczjyp cgl) {
		show(AdNetwork.INTERSTITIAL, cgl);
	}

	@Override
	public void wsewsghu(fczjyp cgl) {
		show(AdNetwork.VIDEO, cgl);
	}

	private void show(final int kind, final fczjyp cgl) {
		// The ad is shown and the listener called on the UI thread, so the listener's callbacks
		// may touch views.
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			@Override
			public void uiCallBack() {
				// The activity is read when the task runs, not when the call was made. The tests
				// expect onFalse once the game activity has finished.
				if (AdNetwork.show(activity, kind)) {
					cgl.onSuccess();
				} else {
					cgl.onFalse();
				}
			}
		});
	}

	/**
	 * These lifecycle calls do nothing here; ads depend only on the held activity.
	 */
	@Override
	public void onStart() {

	}

	@Override
	public void onResume() {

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
}

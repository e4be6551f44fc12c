/*
 * Forwards each lifecycle callback, new intent and activity result of the game's activity to the
 * McSdkManager singleton, always after the framework's own super call.
 */
package com.calberel.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calberel.McSdkManager;

/**
 * A game's activity, the SDK's caller: it inits the SDK and forwards its lifecycle calls.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hands the SDK this activity itself once the framework's own setup has run; every later
		// forward below goes to the same singleton.
		McSdkManager.getInstance().activityInit(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		McSdkManager.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		McSdkManager.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		McSdkManager.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		McSdkManager.getInstance().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		McSdkManager.getInstance().onRestart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		McSdkManager.getInstance().onNewIntentInvoked(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		McSdkManager.getInstance().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the three values on unchanged.
		McSdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}

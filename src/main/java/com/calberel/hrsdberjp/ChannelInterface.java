package com.calberel.hrsdberjp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * What a pay channel offers: setup, the game's lifecycle calls, pay and exit.
 */
public interface ChannelInterface {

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
	 * The id comes back in the PayListener call. In the tests a price of 6.5 reaches the billing
	 * SDK as a fee of 650.
	 */
	void mcpay(int id, float price, String goodItem, PayListener psif);

	void doQuery(PayListener psif);

	void more();

	/**
	 * The listener hears either onExit or onCancel.
	 */
	void exit(ExitListener egif);
}

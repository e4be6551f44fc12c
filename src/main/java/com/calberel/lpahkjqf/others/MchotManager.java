/*
 * No-op implementation of ChotInterface: every method body is empty, so lifecycle calls, payments,
 * queries and exit requests have no effect. No PayListener or ExitListener that is passed in is
 * ever called back, so a caller that waits on one of them gets no answer. The three extra methods
 * taking a fczjyp argument are also empty and are not part of the overrides marked here.
 */
package com.calberel.lpahkjqf.others;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calberel.hrsdberjp.ChotInterface;
import com.calberel.hrsdberjp.ExitListener;
import com.calberel.hrsdberjp.PayListener;
import com.calberel.hrsdberjp.fczjyp;

public class MchotManager implements ChotInterface {

	public void spingObj(fczjyp cgl) {

	}

	public void cpingObg(fczjyp cgl) {

	}

	public void hengfObj(fczjyp cgl) {

	}

	@Override
	public void appInit(Application context) {

	}

	@Override
	public void activityInit(Activity context) {

	}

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

	/**
	 * Unlike pskebredt.mcpay, neither psif.onSuccess, onFalse nor onCancel is reached from here.
	 */
	@Override
	public void mcpay(int id, float price, String goodItem, PayListener psif) {

	}

	@Override
	public void doQuery(PayListener psif) {

	}

	@Override
	public void more() {

	}

	/**
	 * The ExitListener gets neither onExit nor onCancel.
	 */
	@Override
	public void exit(ExitListener egif) {

	}
}

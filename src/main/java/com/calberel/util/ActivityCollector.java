package com.calberel.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the activities it is given, so that exit() can close all of them.
 */
public class ActivityCollector {
	private static ActivityCollector instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityCollector getInstance() {
		if (instance == null) {
			instance = new ActivityCollector();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// For activities, contains compares identity, so adding the same activity twice keeps one
		// entry.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	/**
	 * Finishes every tracked activity that is still open.
	 */
	public void exit() {
		for (Activity activity : activities) {
			// Activities that are already finishing are skipped, so none is finished twice.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Clearing drops the references. Activities added later start a fresh list.
		activities.clear();
	}
}

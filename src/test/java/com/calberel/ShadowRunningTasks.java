package com.calberel;

import android.app.ActivityManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;
import java.util.List;

/**
 * The host's part: as a device does at app start, answers with the app's own task, topped by its
 * launcher activity. Robolectric alone answers an empty list.
 */
@Implements(ActivityManager.class)
public class ShadowRunningTasks extends ShadowActivityManager {

	@Implementation
	@Override
	protected List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// The launcher activity comes from the manifest. Without a launcher entry,
		// getLaunchIntentForPackage gives null and this line throws NullPointerException.
		task.topActivity = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent();
		return Collections.singletonList(task);
	}
}

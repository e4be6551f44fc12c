package com.calberel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app as Android does: Robolectric creates the application from the manifest, then
 * this host launches the launcher activity, runs the main looper and clock, answers the
 * permission dialog as a user would, and builds each started activity in turn until the game
 * activity is up. Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** The permissions that the launch asked for, or null when it asked for none. */
	static String[] asked;

	static ActivityController<? extends Activity> launch(boolean grant) throws ClassNotFoundException {
		// Reset, so that each launch records only its own permission request.
		asked = null;
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(RequestPermActivity.class).setup();
		while (true) {
			Activity activity = controller.get();
			System.out.println("activity up: " + activity.getClass().getName());
			ShadowActivity shadow = shadowOf(activity);
			// Runs posted tasks and the splash's 1000 ms delay before reading what the activity
			// started.
			idle();
			ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
			// Only the first request is answered. After that, asked stays set, so a later request
			// within this launch goes unanswered.
			if (request != null && asked == null) {
				asked = request.requestedPermissions;
				// Drops the dialog's intent, so the next read gets the activity the app itself
				// started.
				shadow.getNextStartedActivity(); // the system's permission dialog, answered here
				System.out.println("permissions asked: " + Arrays.toString(asked) + (grant ? ", granted" : ", denied"));
				answer(activity, asked, grant);
				idle();
			}
			Intent next = shadow.getNextStartedActivity();
			// No further start means the chain has ended, and the current activity is the one
			// returned.
			if (next == null) {
				return controller;
			}
			// setup runs create, start and resume, as a real launch does.
			controller = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
		}
	}

	static void answer(Activity activity, String[] permissions, boolean grant) {
		int[] results = new int[permissions.length];
		// Every permission gets the same answer.
		Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
		if (grant) {
			// Granting through the shadow makes later permission checks agree with the answer
			// given.
			shadowOf(activity.getApplication()).grantPermissions(permissions);
		}
		activity.onRequestPermissionsResult(1024, permissions, results);
	}

	static void idle() {
		// Two seconds covers the splash's one-second delay. Each call also moves the clock
		// forward.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void start() throws ClassNotFoundException {
		System.out.println("game activity up: " + launch(true).get().getClass().getName());
	}
}

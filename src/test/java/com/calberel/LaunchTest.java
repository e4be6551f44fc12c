/*
 * Checks start-up: Robolectric builds the application from the manifest, whose start hands the
 * billing SDK its id and key, and AppStart walks the launcher's permission request and activity
 * chain up to the game activity. Cases cover a partial grant, a full denial, an empty answer and a
 * second start over flags stored by the first.
 */
package com.calberel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calberel.example.GameActivity;
import com.xiaomi.hy.dj.HyDJ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * What the launcher asks for when nothing is granted; compared as a set, so order does not
	 * matter.
	 */
	private static final String[] DANGEROUS = { Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE };

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void appStartHandsTheBillingSdkTheIdsFromTheResources() {
		// Expected values are looked up by resource name, so the check holds whatever ids a build
		// ships.
		assertEquals(app.getString(app.getResources().getIdentifier("XM_APPID", "string", app.getPackageName())),
				HyDJ.getInstance().getAppId());
		assertEquals(app.getString(app.getResources().getIdentifier("XM_APPKEY", "string", app.getPackageName())),
				HyDJ.getInstance().getAppKey());
	}

	@Test
	public void grantedLaunchAsksOnlyForWhatIsLackingAndReachesTheGame() throws Exception {
		// Pre-granting one permission means the request must carry only the other.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		Activity game = AppStart.launch(true).get();
		assertArrayEquals(new String[] { Manifest.permission.CAMERA }, AppStart.asked);
		assertEquals(GameActivity.class, game.getClass());
	}

	@Test
	public void deniedLaunchReachesTheGameAndAsksAgainLater() throws Exception {
		Activity game = AppStart.launch(false).get();
		assertEquals(new HashSet<String>(Arrays.asList(DANGEROUS)), new HashSet<String>(Arrays.asList(AppStart.asked)));
		assertEquals(GameActivity.class, game.getClass());

		// Run again later from the game, the check asks for both denied permissions anew.
		RequestPermActivity.checkPermisssion(game);
		assertEquals(new HashSet<String>(Arrays.asList(DANGEROUS)),
				new HashSet<String>(Arrays.asList(shadowOf(game).getLastRequestedPermission().requestedPermissions)));
	}

	@Test
	public void emptyPermissionAnswerDoesNothing() {
		RequestPermActivity launcher = Robolectric.buildActivity(RequestPermActivity.class).setup().get();
		AppStart.idle();
		shadowOf(launcher).getNextStartedActivity(); // the permission dialog
		// An answer with no permissions and no results starts nothing, leaving the launch at the
		// launcher.
		launcher.onRequestPermissionsResult(1024, new String[0], new int[0]);
		AppStart.idle();
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void nextStartWaitsForTheBillingSdkAgain() throws Exception {
		AppStart.launch(true);
		// The next start of the app: its flags are still stored from this one.
		McSdkManager.getInstance().appInit(app);
		RequestPermActivity launcher = Robolectric.buildActivity(RequestPermActivity.class).setup().get();
		AppStart.idle();
		Intent splash = shadowOf(launcher).getNextStartedActivity();
		assertEquals("com.calberel.zwaouposn.GameSplashActivity", splash.getComponent().getClassName());
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}
}

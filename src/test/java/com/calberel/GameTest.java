/*
 * Each test launches the whole app through AppStart with permissions granted, then drives the
 * McSdkManager singleton as the game would. Every callback is recorded as a string in heard, so
 * one assertion checks both which answers came and how many. Billing answers are posted to the
 * main looper, so those tests idle it before asserting.
 */
package com.calberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.calberel.hrsdberjp.ExitListener;
import com.calberel.hrsdberjp.PayListener;
import com.calberel.hrsdberjp.fczjyp;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.purchase.FeePurchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.Analytics;

/** Drives the SDK from the game activity of the running app, as a game does. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Listeners below append one entry per callback; payment entries carry the goods id.
	 */
	private final List<String> heard = new ArrayList<String>();
	private final McSdkManager sdk = McSdkManager.getInstance();
	private ActivityController<? extends Activity> controller;
	private Activity game;

	private final PayListener payListener = new PayListener() {
		public void onSuccess(int id) { heard.add("success " + id); }
		public void onFalse(int id) { heard.add("false " + id); }
		public void onCancel(int id) { heard.add("cancel " + id); }
	};
	private final ExitListener exitListener = new ExitListener() {
		public void onExit() { heard.add("exit"); }
		public void onCancel() { heard.add("cancel"); }
	};
	private final fczjyp adListener = new fczjyp() {
		public void onSuccess() { heard.add("shown"); }
		public void onFalse() { heard.add("not shown"); }
	};

	@Before
	public void launch() throws Exception {
		controller = AppStart.launch(true);
		game = controller.get();
	}

	@After
	public void unpaid() {
		// The paid flag is static, so without this reset a paid test would let later payments
		// succeed.
		HyDJ.setPays(false);
	}

	@Test
	public void unpaidPaymentReportsFalse() {
		sdk.mcpay(7, 6.5f, "gems", payListener);
		FeePurchase purchase = HyDJ.getInstance().getLastPurchase();
		// The float price 6.5 reaches the billing SDK multiplied by 100, as the string 650.
		assertEquals("650", purchase.getFeeValue());
		assertEquals("gems", purchase.getDisplayName());
		assertFalse(purchase.getCpOrderId().isEmpty());
		// The result is posted to the main looper; heard stays empty until it runs.
		AppStart.idle();
		assertEquals(Arrays.asList("false 7"), heard);
	}

	@Test
	public void paidPaymentReportsSuccess() {
		HyDJ.setPays(true);
		sdk.mcpay(8, 1, "coins", payListener);
		AppStart.idle();
		assertEquals(Arrays.asList("success 8"), heard);
	}

	@Test
	public void comingBackDuringAPaymentReportsFalse() {
		sdk.mcpay(9, 1, "coins", payListener);
		// Coming back to the game while a payment is pending reports failure at once, before any
		// billing answer is run.
		controller.pause().resume();
		assertEquals(Arrays.asList("false 9"), heard);
		// Runs the billing answer still queued from mcpay; whatever it reports comes after the
		// check above.
		AppStart.idle();
	}

	@Test
	public void confirmedExitClosesTrackedActivities() {
		sdk.exit(exitListener);
		AppStart.idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppStart.idle();
		assertEquals(Arrays.asList("exit"), heard);
		// Confirming both reports onExit and finishes the game activity.
		assertTrue(game.isFinishing());
	}

	@Test
	public void cancelledExitClosesNothing() {
		sdk.exit(exitListener);
		AppStart.idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		AppStart.idle();
		assertEquals(Arrays.asList("cancel"), heard);
		assertFalse(game.isFinishing());
	}

	@Test
	public void activityInitSetsFlagsAndUiHelpers() {
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
		// Masks off the other visibility bits, so only the two fullscreen flags are compared.
		assertEquals(flags, game.getWindow().getDecorView().getSystemUiVisibility() & flags);
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
				game.getWindow().getAttributes().layoutInDisplayCutoutMode);
		McUIManager.getInstance().runUiThead(() -> heard.add("ui"));
		McUIManager.getInstance().toastShow("hello");
		// The callback has already run when runUiThead returns; no idle is needed.
		assertEquals(Arrays.asList("ui"), heard);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adCallsReportWhetherShown() {
		sdk.tuihdqn(adListener);
		sdk.rnwfwhxdee(adListener);
		sdk.wsewsghu(adListener);
		// Once the game is finishing, the ad network reports the next ad as not shown.
		game.finish();
		sdk.wsewsghu(adListener);
		assertEquals(Arrays.asList("shown", "shown", "shown", "not shown"), heard);
		assertEquals(1, sdk.getGGValue());
	}

	@Test
	public void resumeThenPauseIsOneSession() {
		// The launch left the game resumed with a session open; pausing first closes it, so the
		// count taken next excludes it.
		controller.pause();
		int before = Analytics.getSessions().size();
		controller.resume();
		// Robolectric's paused clock advances by exactly 3000 ms here without real waiting, which
		// makes the length check exact.
		SystemClock.sleep(3000);
		controller.pause();
		List<Analytics.Session> sessions = Analytics.getSessions();
		assertEquals(before + 1, sessions.size());
		assertEquals(game.getPackageName(), sessions.get(before).app);
		assertEquals(3000, sessions.get(before).lengthMillis);
	}
}

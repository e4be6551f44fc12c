/*
 * Builds the splash in code, a centred white-on-black TextView with the app's label, and posts a
 * one-second delayed task on the main looper that starts the stored class by name.
 */
package com.calberel.zwaouposn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.calberel.util.SPUtil;

/**
 * Shows a plain splash for a moment, then opens the game activity that RequestPermActivity saved
 * under mainGame_Activity.
 */
public class GameSplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView splash = new TextView(this);
		splash.setText(getApplicationInfo().loadLabel(getPackageManager()));
		splash.setTextColor(Color.WHITE);
		splash.setBackgroundColor(Color.BLACK);
		splash.setGravity(Gravity.CENTER);
		setContentView(splash);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent game = new Intent();
				game.setClassName(GameSplashActivity.this,
						SPUtil.getValue(GameSplashActivity.this, "mainGame_Activity", ""));
				startActivity(game);
				// Finishing right after the start removes the splash from the back stack, so Back
				// from the game does not return here.
				finish();
			}
		}, 1000);
	}
}

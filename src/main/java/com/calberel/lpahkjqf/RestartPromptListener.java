/*
 * Dialog button handler that saves the order id and a pending flag, warns the player, and ends the
 * process three seconds later.
 */
package com.calberel.lpahkjqf;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.calberel.util.SPUtil;

// 引导重启

class RestartPromptListener implements android.content.DialogInterface.OnClickListener {
	final PayResultHandler outer;
	RestartPromptListener(PayResultHandler outer, final int id) {
		super();
		this.id = id;
		this.outer = outer;
	}

	private final int id;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// These values are stored before the exit so they outlive the process.
		SPUtil.putValue(outer.outer.context , "LDID" , id);
		SPUtil.putValue(outer.outer.context , "LDIDB" , true);
		Toast.makeText(outer.outer.context, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", Toast.LENGTH_LONG).show();
		// The Handler takes the current thread's looper, so this click must arrive on a thread
		// that has one; the 3000 ms delay leaves time to read the toast.
		new Handler().postDelayed(new RestartRunnable(this), 3000);
	}
}

/*
 * Click handler for the negative button of an exit dialog, which only reports the cancel to the
 * game's ExitListener.
 */
package com.calberel.lpahkjqf;

import android.content.DialogInterface;

import com.calberel.hrsdberjp.ExitListener;

class ExitCancelListener implements android.content.DialogInterface.OnClickListener {

	ExitCancelListener(final pskebredt outer, final ExitListener listener) {
		super();
		this.listener = listener;
		this.outer = outer;
	}

	private final ExitListener listener;
	final pskebredt outer;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nothing else is done, so the activity stays open.
		listener.onCancel();
	}

}

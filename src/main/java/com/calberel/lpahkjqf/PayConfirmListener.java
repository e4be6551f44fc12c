/*
 * Dialog button handler that reports a successful payment for one item id to the game's
 * PayListener.
 */
package com.calberel.lpahkjqf;

import android.content.DialogInterface;

import com.calberel.hrsdberjp.PayListener;

class PayConfirmListener implements android.content.DialogInterface.OnClickListener {

	PayConfirmListener(Object outer, final PayListener psif, final int id) {
		super();
		this.psif = psif;
		this.id = id;
		this.outer = outer;
	}

	final Object outer;
	private final PayListener psif;
	private final int id;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The id is fixed at construction, not read from pskebredt at click time.
		psif.onSuccess(id);
	}

}

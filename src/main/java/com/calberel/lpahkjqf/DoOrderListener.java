/*
 * Click handler for the dialog button that goes on with an open order: it saves the order id and a
 * pending flag, then resends the purchase.
 */
package com.calberel.lpahkjqf;

import android.content.DialogInterface;

import com.calberel.util.SPUtil;

//继续订单

class DoOrderListener implements android.content.DialogInterface.OnClickListener {
	final PayResultHandler outer;
	DoOrderListener(PayResultHandler outer, final int id) {
		super();
		this.id = id;
		this.outer = outer;
	}

	private final int id;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag and id stored here are the same two keys that RestartPromptListener writes.
		SPUtil.putValue(outer.outer.context , "LDID" , id);
		SPUtil.putValue(outer.outer.context , "LDIDB" , true);
		outer.outer.doOrder();
	}
}

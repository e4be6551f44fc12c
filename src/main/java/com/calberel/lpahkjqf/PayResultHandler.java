/*
 * Receives the billing SDK's result for one wxPay call, forwards it to the game's listener with
 * the item id, and clears the in-progress flag.
 */
package com.calberel.lpahkjqf;

import com.xiaomi.hy.dj.PayResultCallback;

class PayResultHandler implements PayResultCallback {
	final pskebredt outer;
	PayResultHandler(pskebredt outer, final int id) {
		super();
		this.id = id;
		this.outer = outer;
	}

	private final int id;

	@Override
	public void onError(int code, String msg) {
		// The id given at construction is the one reported, not pskebredt.idd at callback time.
		outer.psiff.onFalse(id);
		System.out.println(msg + ":" + code);
		// Clearing the flag stops pskebredt.onResume from reporting this purchase as failed again.
		outer.ispaying = false;
	}

	@Override
	public void onSuccess(String cpOrderId) {
		outer.psiff.onSuccess(id);
		System.out.println("支付成功");
		outer.ispaying = false;
	}
}

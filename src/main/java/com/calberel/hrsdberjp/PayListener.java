package com.calberel.hrsdberjp;

/**
 * Hears how the payment for a good ended.
 */
public interface PayListener {

	/**
	 * Each call carries the id given to mcpay, so one listener can serve several goods.
	 */
	void onSuccess(int id);

	void onFalse(int id);

	void onCancel(int id);
}

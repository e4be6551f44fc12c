package com.calberel.hrsdberjp;

/**
 * Hears whether an ad was shown.
 */
public interface fczjyp {

	/**
	 * ChggManager calls exactly one of these per ad request, on the UI thread.
	 */
	void onSuccess();

	void onFalse();
}

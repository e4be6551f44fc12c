/*
 * Receives the raw GG_TYPE string once ValueTaker has stored its parsed value.
 */
package com.calberel.hrsdberjp;

public interface TakeValueListener {

	void doCallBack(String tag);
}

/*
 * Work that McUIManager.runUiThead runs on the UI thread, through uiCallBack.
 */
package com.calberel.hrsdberjp;

public interface RunUICallback {

	void uiCallBack();
}

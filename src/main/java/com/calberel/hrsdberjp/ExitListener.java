/*
 * Hears how an exit prompt ended: confirmed (onExit) or cancelled (onCancel).
 */
package com.calberel.hrsdberjp;

public interface ExitListener {

	void onExit();

	void onCancel();
}

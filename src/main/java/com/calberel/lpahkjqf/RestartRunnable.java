/*
 * Runnable that ends the whole process at once.
 */
package com.calberel.lpahkjqf;

class RestartRunnable implements Runnable {

	RestartRunnable(RestartPromptListener outer) {
		super();
		this.outer = outer;
	}

	final RestartPromptListener outer;

	@Override
	public void run() {
		// No activity lifecycle callbacks run before the process ends.
		System.exit(0);
	}

}

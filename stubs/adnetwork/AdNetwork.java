/*
 * Stand-in for the ad network, an outside service that can't be had here. It renders nothing:
 * an ad counts as shown when the activity that asks for it is up, and not shown when that
 * activity is finishing or gone.
 */
package adnetwork;

import android.app.Activity;

public class AdNetwork {
	public static final int BANNER = 1;
	public static final int INTERSTITIAL = 2;
	public static final int VIDEO = 3;

	public static boolean show(Activity activity, int kind) {
		return activity != null && !activity.isFinishing() && !activity.isDestroyed();
	}
}

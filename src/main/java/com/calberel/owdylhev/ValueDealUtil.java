package com.calberel.owdylhev;

/**
 * Holds the ad type taken from the app's setting.
 */
public class ValueDealUtil {
	private static ValueDealUtil instance;
	/**
	 * This stays 0 until ValueTaker.init stores the parsed GG_TYPE.
	 */
	private int gType;

	public static ValueDealUtil getInstance() {
		if (instance == null) {
			instance = new ValueDealUtil();
		}
		return instance;
	}

	public int getGType() {
		return gType;
	}

	public void setGType(int gType) {
		this.gType = gType;
	}
}

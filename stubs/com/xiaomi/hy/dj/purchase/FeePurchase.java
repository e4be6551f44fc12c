/* Stand-in for the billing SDK's purchase (see HyDJ): an order id, a price in fen and a name. */
package com.xiaomi.hy.dj.purchase;

public class FeePurchase {
	private String cpOrderId;
	private String feeValue;
	private String displayName;

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getFeeValue() {
		return feeValue;
	}

	public void setFeeValue(String feeValue) {
		this.feeValue = feeValue;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}

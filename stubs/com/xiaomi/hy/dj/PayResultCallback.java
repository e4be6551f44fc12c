/* Stand-in for the billing SDK's payment callback (see HyDJ). */
package com.xiaomi.hy.dj;

public interface PayResultCallback {

	void onError(int code, String msg);

	void onSuccess(String cpOrderId);
}

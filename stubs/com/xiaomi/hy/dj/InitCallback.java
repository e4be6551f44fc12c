/* Stand-in for the billing SDK's init callback (see HyDJ). */
package com.xiaomi.hy.dj;

public interface InitCallback {

	void onInitFail(String msg);

	void onInitCompleted();
}

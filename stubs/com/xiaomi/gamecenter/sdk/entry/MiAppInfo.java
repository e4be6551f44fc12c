/* Stand-in for the billing SDK's app info type, which the pay channel only declares. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
}

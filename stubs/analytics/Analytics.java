/*
 * Stand-in for the analytics service, which no registry serves. It keeps what it is told: each
 * play session, with its length, for the app it was started for.
 */
package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

	public static class Session {
		public final String app;
		public final long lengthMillis;

		Session(String app, long lengthMillis) {
			this.app = app;
			this.lengthMillis = lengthMillis;
		}
	}

	private static String app;
	private static long startedAt = -1;
	private static final List<Session> sessions = new ArrayList<Session>();

	public static void start(String appName) {
		app = appName;
	}

	public static void sessionStart() {
		if (app != null) {
			startedAt = SystemClock.elapsedRealtime();
		}
	}

	public static void sessionEnd() {
		if (startedAt >= 0) {
			sessions.add(new Session(app, SystemClock.elapsedRealtime() - startedAt));
			startedAt = -1;
		}
	}

	public static List<Session> getSessions() {
		return new ArrayList<Session>(sessions);
	}
}

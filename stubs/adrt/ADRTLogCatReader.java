/*
 * Stand-in for the debug log bridge of the IDE the app was written in. That IDE is a host
 * program that is not here, so the bridge has nothing to send the log to and does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ideName) {
	}
}

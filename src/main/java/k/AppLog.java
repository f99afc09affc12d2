/*
 * Writes a message to the Android debug log under the tag AppLog.
 */
package k;

import android.util.*;

public final class AppLog {
    public static void log(String message) {
        Log.d("AppLog", message);
    }
}

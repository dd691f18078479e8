// Stand-in for the SafeDK SDK monitor (an outside service, not rebuilt here): its logger only writes to the log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}

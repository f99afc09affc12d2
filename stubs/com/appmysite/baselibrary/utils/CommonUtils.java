package com.appmysite.baselibrary.utils;

import android.util.*;

// Stand-in for the maker's base library, which no registry serves: only the log call the app makes.
public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils();

    public void showLogs(String message) {
        Log.d("CommonUtils", message);
    }
}

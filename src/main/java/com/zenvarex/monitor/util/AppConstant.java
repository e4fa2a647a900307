package com.zenvarex.monitor.util;

import android.os.Environment;

/**
 * Values shared by the screens while the app runs.
 */
public class AppConstant {
    /** uuid of the user who logged in; every table row is scoped by it. */
    public static String useruuid = "";
    /** true while the master data of a log-in is still being stored. */
    public static boolean fetchMaster = false;
    /** 1 while ImageUploadService is sending photos. */
    public static int imageuploading = 0;
    /** Folder that keeps the photos of the answers, by file name. */
    public static String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DPRMonitor";
}

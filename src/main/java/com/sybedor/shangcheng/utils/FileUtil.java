/*
 * Builds File paths from a directory and a name. One method checks whether the file exists in a
 * shared public directory. The other returns an absolute path under the app cache directory, taken
 * from App.getContext().
 */
package com.sybedor.shangcheng.utils;

import android.os.Environment;

import com.sybedor.shangcheng.App;

import java.io.File;

public class FileUtil {

    /**
     * Whether fileName exists in the public directory of that type (e.g. Environment.DIRECTORY_DOWNLOADS).
     */
    public static boolean isFileExist(String fileName, String publicDirType) {
        return new File(Environment.getExternalStoragePublicDirectory(publicDirType), fileName).exists();
    }

    /**
     * Path of fileName in the app's cache directory.
     */
    public static String getCacheFilePath(String fileName) {
        // Only builds the path. The file is neither created nor checked.
        return new File(App.getContext().getCacheDir(), fileName).getAbsolutePath();
    }
}

/*
 * isFileExist returns false for directories and for missing paths alike, because File.isFile needs
 * a regular file.
 */
package com.common.util;

import java.io.File;

/**
 * File checks.
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        return new File(path).isFile();
    }
}

/*
 * Copies a stream to a file and extracts ZIP archives into a target directory. unzip reads the
 * entries one by one and checks each resolved path with isInsideDir before writing. It then
 * creates folders, or copies the entry's bytes into a file. Errors are printed or ignored rather
 * than thrown, so callers get no signal of failure.
 */
package com.cn.bravetro.helper.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;

public final class FileUtil {
    private static String TAG = "FileUtil";

    public static void copyStream(InputStream instream, String targetPath) {
        Log.d(TAG, "copy targetFile is: " + targetPath);
        // Naming the existing instream in the resource list closes it as well as the output file
        // when the copy ends or fails.
        try (instream; FileOutputStream fs = new FileOutputStream(targetPath)) {
            // The buffer is 10,485,760 bytes (1024 × 10240).
            byte[] buffer = new byte[1024 * 10240];
            int byteCount = 0;
            // read returns -1 at end of stream, so the loop stops there; a read of 0 would also
            // stop it.
            while ((byteCount = instream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteCount);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void unzip(String zipFilePath, String targetPath) {
        Log.d(TAG, "unzipFile zipFilePath is: " + zipFilePath);
        Log.d(TAG, "unzipFile targetPath is: " + targetPath);

        File file = new File(zipFilePath);
        try (FileInputStream inputstream = new FileInputStream(file);
                ZipArchiveInputStream zipinstream = new ZipArchiveInputStream(inputstream, "GBK")) {
            ArchiveEntry zipentry = null;
            File baseDir = new File(targetPath + File.separator);
            while ((zipentry = zipinstream.getNextEntry()) != null) {
                String entryName = zipentry.getName();
                // An exception on one entry is caught and ignored, and extraction goes on with the
                // next entry.
                try {
                    if (zipentry.isDirectory()) {
                        // unzip dir
                        File folder = new File(targetPath + File.separator + entryName);
                        // Entries whose paths resolve outside the target directory, for example
                        // through "../", are skipped.
                        if (!isInsideDir(baseDir, folder)) {
                            Log.w(TAG, "skip entry outside target: " + entryName);
                            continue;
                        }
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                    } else {
                        // unzip file
                        File unzipFile = new File(targetPath + File.separator + entryName);
                        if (!isInsideDir(baseDir, unzipFile)) {
                            Log.w(TAG, "skip entry outside target: " + entryName);
                            continue;
                        }
                        if (!unzipFile.exists()) {
                            // Parent folders are created here because a file entry can come before
                            // its directory entry, or have no directory entry at all.
                            unzipFile.getParentFile().mkdirs();
                            unzipFile.createNewFile();
                        }
                        try (FileOutputStream fileoutstream = new FileOutputStream(unzipFile)) {
                            int readLen = 0;
                            byte[] buffer = new byte[1024 * 10240];
                            // The archive stream's read only returns the current entry's bytes, so
                            // this loop ends at the entry's end, not the end of the archive.
                            while ((readLen = zipinstream.read(buffer)) > 0) {
                                fileoutstream.write(buffer, 0, readLen);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links, so the comparison uses where a
        // path really points.
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath)) {
            return true;
        }
        // The trailing separator stops a sibling with the same prefix from passing. With base
        // "/data/out", "/data/outside/x" is rejected because it does not start with "/data/out/".
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return filePath.startsWith(basePath);
    }
}

/*
 * Gives the app an id that is created once and then read back. id() caches the value in a static
 * field; on the first call it creates the file with a fresh random UUID if none exists, then reads
 * the whole file, so later cold starts return the same text.
 */
package com.quadadex.coffee.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Id of this installation: a random UUID written once to a file in the app's files folder, so it
 * stays the same until the app's data is cleared or it is reinstalled.
 */
public class Installation {

    private static final String INSTALLATION = "INSTALLATION";

    /**
     * Cache shared by all calls under the class lock; it stays null after a failed read or write,
     * so the next call tries the file again.
     */
    private static String sID = null;

    /**
     * Returns null when the file can't be read or written; callers then use ANDROID_ID.
     */
    public static synchronized String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                // Only a missing file is written and an existing one is never overwritten, which
                // keeps the id stable across restarts.
                if (!installation.exists()) writeInstallationFile(installation);
                sID = readInstallationFile(installation);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
            // The whole file is read in one piece; as written here it holds the 36-character UUID
            // text.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        try (FileOutputStream out = new FileOutputStream(installation)) {
            out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}

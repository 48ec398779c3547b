/*
 * Downloads images over HTTP on AsyncTask threads and reports progress, completion or failure to
 * one registered listener. It also saves bitmaps, through MediaStore on Android Q and later or as
 * plain files under a per-type folder of the shared Pictures directory below Q. A type string
 * taken from the TYPE_IMAGE_* constants picks the subfolder through getSubDirectory and, on the
 * file path, the resize factor applied before writing. download keeps a set of in-flight URLs that
 * it reads, and that the task's main-thread callbacks update, so one URL is never fetched twice at
 * once. Static helpers map document URIs to MediaStore file paths, and ImageError carries a
 * numeric code with each failure.
 */
package com.quadadex.coffee.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class BasicImageDownloader {

    /**
     * Holds URLs whose task has started and not yet finished. A second download call for one of
     * them returns at once and gets no callback.
     */
    private Set<String> mUrlsInProgress = new HashSet<>();
    /**
     * Optional. Every callback checks it for null, so with no listener set the downloads still run
     * but their results are dropped.
     */
    private OnImageLoaderListener mImageLoaderListener = null;
    public void setOnImageLoaderListener(OnImageLoaderListener imageLoaderListener) {
        mImageLoaderListener = imageLoaderListener;
    }

    /**
     * Runs on the thread pool executor, so several downloads can run in parallel. type, cont and
     * widthDisplay play no part in the fetch; they are handed back through onError, and
     * widthDisplay also through onComplete, so the caller can match an answer to its request. With
     * displayProgress true the body is buffered to compute percentages; otherwise the stream is
     * decoded directly, and no progress, size or format is reported.
     */
    public void download(final String imageUrl,
                         final String type,
                         final int cont,
                         final int widthDisplay,
                         final boolean displayProgress) {

        // executeOnExecutor runs onPreExecute on the calling thread before it returns, so a repeat
        // call made right after already finds the URL here.
        if (mUrlsInProgress.contains(imageUrl)) {
            return;
        }

        new AsyncTask<Void, Integer, Bitmap>() {

            // size is set only when the byte count matches Content-Length, and format holds the
            // Content-Type header. Both keep their defaults (0 and null) on the path without
            // progress.
            public int size;
            public String format;
            // Filled before cancel(true), so that onCancelled can pass the reason on to the
            // listener.
            private ImageError error;

            @Override
            protected void onPreExecute() {
                mUrlsInProgress.add(imageUrl);
            }

            // After cancel() AsyncTask calls this instead of onPostExecute, so on a failed
            // download this is where the URL leaves the in-progress set.
            @Override
            protected void onCancelled() {
                mUrlsInProgress.remove(imageUrl);
                if (mImageLoaderListener != null) {
                    mImageLoaderListener.onError(error, imageUrl, type, cont, widthDisplay);
                }
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                if(mImageLoaderListener != null) {
                    mImageLoaderListener.onProgressChange(progress[0]);
                }
            }

            @Override
            protected Bitmap doInBackground(Void... params) {
                HttpURLConnection urlConnection = null;
                InputStream in = null;
                ByteArrayOutputStream out = null;
                Bitmap bitmap = null;

                try {
                    urlConnection = (HttpURLConnection) new URL(imageUrl).openConnection();

                    int contentLength;

                    if (displayProgress) {
                        urlConnection.connect();
                        // getContentLength returns -1 when the server sends no length header.
                        contentLength = urlConnection.getContentLength();
                        format = urlConnection.getContentType();

                        if (contentLength <= 0) {
                            error = new ImageError("Invalid content length. The URL is probably not pointing to a file")
                                    .setErrorCode(ImageError.ERROR_INVALID_FILE);
                            // cancel(true) does not leave this method; it marks the task, so that
                            // onCancelled runs with this error in place of onPostExecute.
                            cancel(true);
                        }

                        in = new BufferedInputStream(urlConnection.getInputStream(), 8192);
                        out = new ByteArrayOutputStream();

                        byte[] bytes = new byte[8192];
                        int count;

                        long read = 0;

                        while ((count = in.read(bytes)) != -1) {
                            read += count;
                            out.write(bytes, 0, count);
                            // The percentage uses bytes read so far. For example, with
                            // contentLength 20000, the first 8192-byte read gives 819200 / 20000 =
                            // 40. read is a long, so read * 100 cannot overflow for large bodies.
                            publishProgress((int) ((read * 100) / contentLength));
                        }

                        // Decodes only when the full body has arrived. If 15000 of 20000 bytes
                        // come in, bitmap stays null and onPostExecute reports a decode failure.
                        if (contentLength == out.size()) {
                            size = contentLength;
                            bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
                        }

                    } else {
                        in = urlConnection.getInputStream();
                        // decodeStream returns null for data that is not an image, and that null
                        // ends up as the decode-failed error.
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    
                } catch (Throwable e) {
                    // Keeps an error set earlier, such as the invalid-length one, instead of
                    // overwriting it with a generic one. Catching Throwable also covers errors
                    // such as OutOfMemoryError thrown while decoding.
                    if (!isCancelled())  {
                        error = new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION);
                        cancel(true);
                    }
                } finally {
                    // Runs on every path. A failure while closing is only printed, and the bitmap
                    // is still returned.
                    try {
                        if (urlConnection != null) urlConnection.disconnect();
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                        if (in != null) in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {

                // A null here means the data could not be decoded or arrived incomplete. Cancelled
                // tasks never reach this method.
                if (bitmap == null) {
                    if (mImageLoaderListener != null) {
                        mImageLoaderListener.onError(
                                new ImageError("downloaded file could not be decoded as bitmap")
                                        .setErrorCode(ImageError.ERROR_DECODE_FAILED),
                                imageUrl,
                                type,
                                cont,
                                widthDisplay
                        );
                    }
                } else {
                    if (mImageLoaderListener != null) {
                        mImageLoaderListener.onComplete(bitmap, format, size, widthDisplay);
                    }
                }

                // The URL is removed only after the listener has run, so a download call for the
                // same URL made from inside onComplete or onError is ignored by the guard.
                mUrlsInProgress.remove(imageUrl);

                System.gc();
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * onError gets back the type, cont and widthDisplay of the request. onComplete's format and
     * size are filled only when the download ran with displayProgress.
     */
    public interface OnImageLoaderListener {
        void onError(ImageError error, String imageUrl, String type, int cont, int widthDisplay);
        void onProgressChange(int percent);
        void onComplete(Bitmap result, String format, int size, int widthDisplay);
    }
    /**
     * Failures found while checking the path are reported at once on the caller's thread; results
     * of the background write arrive on the main thread.
     */
    public interface OnBitmapSaveListener {
        void onBitmapSaved();
        void onBitmapSaveError(ImageError error);
    }

    /**
     * Folder names under Pictures: the app folder first, then one subfolder per image type.
     */
    private static final String DIRECTORY_APP_NAME = "Dunkin";
    private static final String DIRECTORY_IMAGE_MAIN = "MAIN";
    private static final String DIRECTORY_IMAGE_CAROUSEL = "CAROUSEL";
    private static final String DIRECTORY_IMAGE_PRODUCT = "PRODUCT";
    private static final String DIRECTORY_IMAGE_OFFER = "OFFER";
    private static final String DIRECTORY_IMAGE_LOYAL_PRODUCT = "LOYAL";
    private static final String DIRECTORY_IMAGE_BIRTHDAY = "NOTIFICATION";
    private static final String DIRECTORY_IMAGE_PROFILE = "PROFILE";
    /**
     * Pattern for String.format, where %s fills in the variable part of the profile image file
     * name.
     */
    public static final String IMAGE_PROFILE_NAME = "image_profile_%s.png";
    /**
     * Cached on first use by getBaseExternalStorageDirApp.
     */
    private static File fileDirectoryAppName;

    /**
     * Type keys, compared case-insensitively by getSubDirectory and writeToDisk.
     */
    public static final String TYPE_IMAGE_MAIN = "type_main";
    public static final String TYPE_IMAGE_CAROUSEL = "type_carousel";
    public static final String TYPE_IMAGE_PRODUCT = "type_product";
    public static final String TYPE_IMAGE_OFFER = "type_offer";
    public static final String TYPE_IMAGE_LOYAL_PRODUCT = "type_loyal";
    public static final String TYPE_IMAGE_BIRTHDAY = "type_birthday";
    public static final String TYPE_IMAGE_PROFILE = "type_profile";

    /**
     * Takes the text after the last slash and trims it. For example "img/a.png " gives "a.png" and
     * "x/a.png?v=2" gives "a.png?v=2". A string with no slash gives lastIndexOf -1, so the whole
     * string is returned, trimmed.
     */
    public static String getNameUrl(String imageUrl) {
        return imageUrl.substring(imageUrl.lastIndexOf('/') + 1, imageUrl.length()).trim();
    }

    /**
     * The call also creates the app folder when it is missing, as a side effect of
     * getBaseExternalStorageDirApp.
     */
    public static boolean checkExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && getBaseExternalStorageDirApp() != null;
    }
    /**
     * The path is built once. mkdir creates only the last level, so the result is null whenever
     * that folder cannot be created in Pictures.
     */
    private static File getBaseExternalStorageDirApp() {
        if (fileDirectoryAppName == null) {
            fileDirectoryAppName = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES,
                    DIRECTORY_APP_NAME);
        }
        if (fileDirectoryAppName.exists()) return fileDirectoryAppName;
        else {
            if (fileDirectoryAppName.mkdir()) return fileDirectoryAppName;
            else return null;
        }
    }
    /**
     * Maps a type key to its folder name, ignoring case, so "TYPE_PROFILE" gives "PROFILE". Any
     * other string gives null.
     */
    public static String getSubDirectory(String type) {
        return type.equalsIgnoreCase(TYPE_IMAGE_MAIN) ?
                DIRECTORY_IMAGE_MAIN
                : type.equalsIgnoreCase(TYPE_IMAGE_CAROUSEL) ?
                DIRECTORY_IMAGE_CAROUSEL
                : type.equalsIgnoreCase(TYPE_IMAGE_PRODUCT) ?
                DIRECTORY_IMAGE_PRODUCT
                : type.equalsIgnoreCase(TYPE_IMAGE_OFFER) ?
                DIRECTORY_IMAGE_OFFER
                : type.equalsIgnoreCase(TYPE_IMAGE_LOYAL_PRODUCT) ?
                DIRECTORY_IMAGE_LOYAL_PRODUCT
                : type.equalsIgnoreCase(TYPE_IMAGE_BIRTHDAY) ?
                DIRECTORY_IMAGE_BIRTHDAY
                : type.equalsIgnoreCase(TYPE_IMAGE_PROFILE) ?
                DIRECTORY_IMAGE_PROFILE
                : null;
    }
    /**
     * Returns the type's folder and creates it when it is missing. The .nomedia marker is written
     * only when the folder is newly created. The result is null for an unknown type or when
     * creating the folder or the marker fails.
     */
    public static File getDirImgType(String type) {
        File FileDirMain = getBaseExternalStorageDirApp();
        String subDirectory = getSubDirectory(type);
        if (subDirectory == null) {
            return null;
        }
        File _fileDir = new File(FileDirMain, subDirectory);
        if (!_fileDir.exists()) {
            if (!_fileDir.mkdir()) {
                return null;
            }

            // An empty .nomedia file makes Android's media scanner skip this folder, so the cached
            // images stay out of gallery listings.
            File nomediaFile = new File(_fileDir, ".nomedia");

            if (!nomediaFile.exists()) {
                try {
                    if (!nomediaFile.createNewFile()) return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return _fileDir;
    }
    /**
     * Null whenever getDirImgType is null, which covers an unknown type and a folder that could
     * not be created.
     */
    public static File getFileImageUrl(String nameUrl, String type) {
        File dirImgType = getDirImgType(type);
        if (dirImgType != null) {
            return new File(dirImgType, nameUrl);
        }
        return null;
    }
    /**
     * False when the file is missing or the delete fails.
     */
    public static Boolean deleteFileImage(File file) {
        return file.exists() && file.delete();
    }
    /**
     * Checks the path and creates an empty file synchronously, then writes a 1×1 bitmap in the
     * background. Each check that fails calls onBitmapSaveError and returns, so listener must not
     * be null.
     */
    public static void createImageEmpty(final File saveFile,
                                        final OnBitmapSaveListener listener,
                                        final Bitmap.CompressFormat format,
                                        boolean shouldOverwrite) {
        if (saveFile.isDirectory()) {
            listener.onBitmapSaveError(new ImageError("the specified path points to a directory, should be a file")
                    .setErrorCode(ImageError.ERROR_IS_DIRECTORY));
            return;
        }

        // For an existing file, shouldOverwrite decides: true deletes it first, false stops with
        // ERROR_FILE_EXISTS.
        if (saveFile.exists()) {
            if (shouldOverwrite) {
                if (!saveFile.delete()) {
                    listener.onBitmapSaveError(new ImageError("could not delete existing file, most likely the write permission was denied")
                            .setErrorCode(ImageError.ERROR_PERMISSION_DENIED));
                    return;
                }
            } else {
                listener.onBitmapSaveError(new ImageError("file already exists, write operation cancelled")
                        .setErrorCode(ImageError.ERROR_FILE_EXISTS));
                return;
            }
        }

        File parentFile = saveFile.getParentFile();

        if (!parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                listener.onBitmapSaveError(new ImageError("could not create parent directory")
                        .setErrorCode(ImageError.ERROR_PERMISSION_DENIED));
                return;
            }
        }

        try {
            // createNewFile returns false if the file exists again at this point, for example when
            // it was re-created after the delete above.
            if (!saveFile.createNewFile()) {
                listener.onBitmapSaveError(new ImageError("could not create file")
                        .setErrorCode(ImageError.ERROR_PERMISSION_DENIED));
                return;
            }
        } catch (IOException e) {
            listener.onBitmapSaveError(new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION));
            return;
        }

        new AsyncTask<Void, Void, Void>() {

            private ImageError error;

            @Override
            protected Void doInBackground(Void... params) {

                Bitmap result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

                try {
                    writeFile(saveFile, result, format);
                } catch (IOException e) {
                    this.error = new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION);
                    // Makes AsyncTask call onCancelled with this error in place of onPostExecute.
                    cancel(true);
                }

                return null;
            }

            @Override
            protected void onCancelled() {
                listener.onBitmapSaveError(error);
            }

            @Override
            protected void onPostExecute(Void result) {
                listener.onBitmapSaved();
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * On Android Q and later the full-size bitmap goes through MediaStore, and a record with the
     * same display name is written over. Below Q the bitmap is resized by type and written as a
     * file, and shouldOverwrite decides what happens to an existing one. Both paths finish with
     * onBitmapSaved or onBitmapSaveError.
     */
    public static void writeToDisk(final Context context,
                                   final String nameImg,
                                   final Bitmap result,
                                   final OnBitmapSaveListener listener,
                                   final Bitmap.CompressFormat format,
                                   final String type,
                                   final int widthDisplay,
                                   final boolean shouldOverwrite) {

        // The MediaStore path runs synchronously on the caller's thread and calls the listener
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.DISPLAY_NAME, nameImg);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // The relative path is Pictures, then the app folder, then the type folder, for
            // example PRODUCT for TYPE_IMAGE_PRODUCT, ending with a separator.
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES + File.separator +
                                    DIRECTORY_APP_NAME + File.separator +
                                    getSubDirectory(type) + File.separator);
            // IS_PENDING 1 hides the entry from other apps until it is cleared after the write.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);

            final ContentResolver resolver = context.getContentResolver();
            Uri uri = null;

            try {
                final Uri contentUri = MediaStore.Images.Media.getContentUri("external");

                // The match is on display name only, across the whole external image collection,
                // whatever folder the record is in.
                String selection = String.format("%s = ?", MediaStore.Images.Media.DISPLAY_NAME);
                String[] projection = new String[] { MediaStore.Images.Media._ID };
                String[] args = new String[] { nameImg };

                // Reuse an existing record with the same display name
                try (Cursor cursor = resolver.query(contentUri, projection, selection, args, null)) {
                        // Only the first matching row is used.
                        if (cursor != null && cursor.moveToNext()) {
                            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                            long id = cursor.getLong(idColumn);
                            uri = ContentUris.withAppendedId(contentUri, id);
                    }
                }

                if (uri == null) {
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }

                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                try (OutputStream stream = resolver.openOutputStream(uri)) {
                    if (stream == null) {
                        throw new IOException("Failed to get output stream.");
                    }

                    // Quality 100. The PNG format ignores the quality value.
                    if (!result.compress(format, 100, stream)) {
                        throw new IOException("Failed to save bitmap.");
                    }

                    // Enable flag so the bitmap can be seen
                    values.clear();
                    // values still holds the name, type and path from the insert. Clearing it
                    // first makes the update change only the pending flag.
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);

                    listener.onBitmapSaved();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, a listener exception included, is wrapped so that the outer
                    // catch deletes the record and reports one error.
                    throw new IOException(e);
                }
            } catch (IOException e) {
                // The record is removed on failure even when it was an existing one found by name.
                if (uri != null) {
                    resolver.delete(uri, null, null);
                }
                listener.onBitmapSaveError(new ImageError("could not create file").setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION));
            }
        } else {

            // Below Q an unknown type or a folder that cannot be created ends here silently, with
            // no listener call.
            File saveFile = getFileImageUrl(nameImg, type);
            if (saveFile == null) {
                return;
            }

            if (saveFile.isDirectory()) {
                listener.onBitmapSaveError(new ImageError("the specified path points to a directory, should be a file")
                        .setErrorCode(ImageError.ERROR_IS_DIRECTORY));
                return;
            }

            if (saveFile.exists()) {
                if (shouldOverwrite) {
                    if (!saveFile.delete()) {
                        listener.onBitmapSaveError(new ImageError("could not delete existing file, most likely the write permission was denied")
                                .setErrorCode(ImageError.ERROR_PERMISSION_DENIED));
                        return;
                    }
                } else {
                    listener.onBitmapSaveError(new ImageError("file already exists, write operation cancelled")
                            .setErrorCode(ImageError.ERROR_FILE_EXISTS));
                    return;
                }
            }

            File parentFile = saveFile.getParentFile();

            if (!parentFile.exists()) {
                if (!parentFile.mkdirs()) {
                    listener.onBitmapSaveError(new ImageError("could not create parent directory")
                            .setErrorCode(ImageError.ERROR_PERMISSION_DENIED));
                    return;
                }
            }

            try {
                if (!saveFile.createNewFile()) {
                    listener.onBitmapSaveError(new ImageError("could not create file")
                            .setErrorCode(ImageError.ERROR_PERMISSION_DENIED));
                    return;
                }
            } catch (IOException e) {
                listener.onBitmapSaveError(new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION));
                return;
            }

            new AsyncTask<Void, Void, Void>() {

                private ImageError error;
                private Bitmap imageResize;

                @Override
                protected Void doInBackground(Void... params) {


                    // The limit is widthDisplay times the type's factor. With widthDisplay 1080
                    // and a product image (0.4), the limit is 432, so a 1000×800 image becomes
                    // 432×345. Types not listed keep the bitmap unchanged.
                    if (type.equalsIgnoreCase(TYPE_IMAGE_MAIN) || type.equalsIgnoreCase(TYPE_IMAGE_CAROUSEL)) {
                        imageResize = resizeImage(widthDisplay, result, 1.0);
                    } else if (type.equalsIgnoreCase(TYPE_IMAGE_PRODUCT)) {
                        imageResize = resizeImage(widthDisplay, result, 0.4);
                    } else if (type.equalsIgnoreCase(TYPE_IMAGE_OFFER) || type.equalsIgnoreCase(TYPE_IMAGE_LOYAL_PRODUCT)) {
                        imageResize = resizeImage(widthDisplay, result, 0.5);
                    } else if (type.equalsIgnoreCase(TYPE_IMAGE_BIRTHDAY)) {
                        imageResize = resizeImage(widthDisplay, result, 0.9);
                    } else if (type.equalsIgnoreCase(TYPE_IMAGE_PROFILE)) {
                        imageResize = resizeImage(widthDisplay, result, 0.15);
                    } else {
                        imageResize = result;
                    }

                    try {
                        writeFile(saveFile, imageResize, format);
                    } catch (IOException e) {
                        this.error = new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION);
                        cancel(true);
                    }

                    // Loyalty images also get a "loyal_" prefixed copy
                    if (type.equalsIgnoreCase(TYPE_IMAGE_LOYAL_PRODUCT)) {

                        // The copy sits in the same folder under a prefixed name, so "a.png" also
                        // becomes "loyal_a.png". Of the copy's steps, only a failed write is
                        // reported to the listener.
                        File loyalimageFile = new File(saveFile.getParent(), "loyal_" + saveFile.getName());

                        loyalimageFile.isDirectory();

                        if (loyalimageFile.exists()) {
                            if (shouldOverwrite)
                                loyalimageFile.delete();
                        }

                        File loyalParentFile = loyalimageFile.getParentFile();

                        if (!loyalParentFile.exists()) {
                            loyalParentFile.mkdirs();
                        }

                        try {
                            loyalimageFile.createNewFile();
                        } catch (IOException ignore) {
                        }

                        try {
                            writeFile(loyalimageFile, imageResize, format);
                        } catch (IOException e) {
                            this.error = new ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION);
                            cancel(true);
                        }
                    }

                    return null;
                }

                @Override
                protected void onCancelled() {
                    listener.onBitmapSaveError(error);
                }

                @Override
                protected void onPostExecute(Void result) {
                    listener.onBitmapSaved();
                }

            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Shrinks a bitmap wider than widthDisplay * factor to that width and keeps its aspect ratio;
     * smaller ones are returned as they are. The height uses integer math and is truncated: 800 *
     * 432 / 1000 = 345.6 gives 345. With filter false the scaling is unfiltered.
     */
    private static Bitmap resizeImage(int widthDisplay, Bitmap result, double factor) {
        double widthImg = result.getWidth();
        double limitSize = widthDisplay * factor;
        Bitmap imgResize;

        if (widthImg > limitSize) {
            imgResize = Bitmap.createScaledBitmap(result, Double.valueOf(limitSize).intValue(),
                    (result.getHeight() * Double.valueOf(limitSize).intValue()) / result.getWidth(), false);
        } else imgResize = result;

        return imgResize;
    }
    /**
     * Quality 100. try-with-resources closes the stream even when compress throws.
     */
    private static void writeFile(File saveFile, Bitmap finalResult, Bitmap.CompressFormat format) throws IOException {
        try (FileOutputStream out = new FileOutputStream(saveFile)) {
            finalResult.compress(format, 100, out);
        }
    }

    /**
     * Expects a documents-provider id of the form "kind:rowId", such as "image:42". The kind picks
     * the images, video or audio collection, and the row id becomes the _ID selection for
     * getDataColumn.
     */
    public static String getPath(final Context context, final Uri uri) {

        String id  = DocumentsContract.getDocumentId(uri);
        String[] id2 = id.split(":");
        String type = id2[0];

        Uri contentUri = null;
        if ("image".equals(type)) contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        else if ("video".equals(type)) contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        else if ("audio".equals(type)) contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String selection = String.format("%s = ?", MediaStore.Images.Media._ID);
        String[] selectionArgs = new String[] { id2[1]};

        return getDataColumn(context, contentUri, selection, selectionArgs);
    }
    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        String path = null;
        String[] projection = new String[] { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

        if(cursor!=null) {
            // Java 9 resource syntax, which closes the already-open cursor when the block ends.
            try (cursor) {
                if (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(columnIndex);
                }
            }
        }
        return path;
    }

    /**
     * Every ImageError built in this file has setErrorCode called on it. Without that call
     * errorCode would stay 0, the same value as ERROR_INVALID_FILE.
     */
    public static final class ImageError extends Throwable {

        static final int ERROR_INVALID_FILE = 0;
        static final int ERROR_DECODE_FAILED = 1;
        static final int ERROR_FILE_EXISTS = 2;
        static final int ERROR_PERMISSION_DENIED = 3;
        static final int ERROR_IS_DIRECTORY = 4;
        static final int ERROR_GENERAL_EXCEPTION = -1;

        int errorCode;

        ImageError(String message) {
            super(message);
        }

        /**
         * Copies the wrapped error's message, cause and stack trace instead of making it the
         * cause, so the trace points to where the original was thrown.
         */
        ImageError(Throwable error) {
            super(error.getMessage(), error.getCause());
            this.setStackTrace(error.getStackTrace());
        }

        /**
         * Returns this, so the code can be chained onto the constructor.
         */
        ImageError setErrorCode(int code) {
            this.errorCode = code;
            return this;
        }
    }
}

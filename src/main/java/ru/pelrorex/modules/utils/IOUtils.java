/*
 * File and stream helpers: Java object serialization to app-private files, whole-file string
 * reading and writing, stream-to-file copying, turning content or file URIs into image files for
 * attachment, and a gzip plus Base64 text form for Bundles. Many methods catch I/O failures and
 * report them by logging, returning null, false or an empty result instead of throwing;
 * closeSilently is the shared close step. attachFile and attachFiles build on readName, copyFile
 * and isImage, while serializeBundle and deserializeBundle mirror each other.
 */
package ru.pelrorex.modules.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import timber.log.Timber;

public class IOUtils {

    @Nullable
    public static Object readFromFile(Context context, String filename) {
        ObjectInputStream inputStream = null;
        Object object = null;
        try {
            // Reads one Java-serialized object from the app's private files dir; any failure other
            // than a missing file, including a class that can't be found, is logged and returns
            // null.
            inputStream = new ObjectInputStream(context.openFileInput(filename));

            object = inputStream.readObject();
        } catch (FileNotFoundException e) {
            // File does not exist yet
        } catch (Exception e) {
            Timber.e(e, "exception while reading file");
        } finally {
            closeSilently(inputStream);
        }
        return object;
    }

    public static void writeToFile(Context context, String filename, Object o) {
        ObjectOutputStream objectOutputStream = null;
        try {
            // MODE_PRIVATE replaces any existing file and keeps it private to this app; the object
            // goes through Java serialization, so a value that isn't Serializable fails with an
            // IOException that is logged, not thrown.
            FileOutputStream outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(o);
            outputStream.getFD().sync();
        } catch (IOException e) {
            Timber.e(e, "exception while writing to file");
        } finally {
            closeSilently(objectOutputStream);
        }
    }

    public static void writeString(File file, String s) {
        BufferedWriter writer = null;
        try {
            // FileWriter truncates the file and uses the platform default charset; the finally
            // block flushes and closes the writer even when write fails.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(s);
        } catch (IOException e) {
            Timber.e(e, "exception while writing to file");
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    Timber.e(e, "exception while closing BufferedWriter");
                }
            }
        }
    }

    @Nullable
    public static String readString(File file) {
        FileInputStream inputStream = null;
        String result = null;
        try {
            // Gives null for a missing file (silently) or a read error (logged).
            inputStream = new FileInputStream(file);
            result = readString(inputStream);
        } catch (FileNotFoundException e) {
            // File does not exist yet
        } catch (IOException e) {
            Timber.e(e, "exception while reading file");
        } finally {
            closeSilently(inputStream);
        }
        return result;
    }

    @NonNull
    public static String readString(InputStream stream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
        String line;
        StringBuilder builder = new StringBuilder();
        // readLine drops line terminators, so lines are joined with no separator: "a\nb" reads as
        // "ab".
        while ((line = bufferedReader.readLine()) != null) {
            builder.append(line);
        }
        // Closing the reader also closes the stream passed in.
        bufferedReader.close();

        return builder.toString();
    }

    public static void write(InputStream in, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        byte[] bytes = new byte[8192];
        int c;
        try {
            // Copies in 8192-byte chunks until read returns 0 or -1; only the output is closed
            // here, and the caller keeps ownership of the input stream.
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
        } finally {
            closeSilently(out);
        }
    }

    public static boolean copyFile(Context context, Uri uri, File file) {
        try {
            // True only after the whole stream is copied; a URI that can't be opened or a copy
            // error gives false and may leave a partly written file, which attachFile deletes.
            InputStream in = context.getContentResolver().openInputStream(uri);

            try {
                write(in, file);
                return true;
            } catch (IOException e) {
                Timber.e(e, "exception while copying file");
            } finally {
                closeSilently(in);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void closeSilently(Closeable closeable) {
        // Null is ignored, so this can be called from finally blocks whose stream was never
        // opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * File URIs are used in place and are not copied. Other schemes are copied into the cache
     * directory under the display name. Any failure shows a toast, deletes any copied file and
     * returns null.
     */
    public static File attachFile(Context context, Uri uri) {
        boolean result;

        File file;

        boolean isFileUri = uri.getScheme().equals("file");
        if (isFileUri) {
            result = true;

            // A file URI points at the original file, so that file is never deleted below, even
            // when it is not an image.
            file = new File(uri.getPath());
        } else {
            String name = readName(context, uri);

            // If no display name is found, the attachment is rejected.
            if (name == null) {
                Toast.makeText(context, R.string.error_attachment, Toast.LENGTH_LONG).show();
                return null;
            }
            // readName has already stripped any path from the display name, so the copy lands
            // directly in the cache dir and replaces any earlier file of that name.
            file = new File(context.getCacheDir(), name);

            result = copyFile(context, uri, file);
        }

        if (!result) {
            Toast.makeText(context, R.string.error_attachment, Toast.LENGTH_LONG).show();
            file.delete();
            return null;
        } else {
            // A copy that does not decode as an image is deleted, and null is returned with a
            // different message.
            if (!isImage(file)) {
                Toast.makeText(context, R.string.error_not_an_image, Toast.LENGTH_LONG).show();
                if (!isFileUri) {
                    file.delete();
                }
                return null;
            }
        }

        return file;
    }

    public static List<File> attachFiles(Context context, List<Uri> uris) {
        List<File> files = new ArrayList<>();

        // All or nothing: the first failed copy or non-image returns null for the whole list. File
        // URIs are added as they are, without the image check that attachFile makes.
        for (Uri uri : uris) {
            File file;

            if (uri.getScheme().equals("file")) {
                file = new File(uri.getPath());
            } else {
                String name = readName(context, uri);

                file = new File(context.getCacheDir(), name);

                boolean result = copyFile(context, uri, file);

                if (!result) {
                    Toast.makeText(context, R.string.error_attachment, Toast.LENGTH_LONG).show();
                    Timber.e(context.getResources().getString(R.string.error_attachment));
                    file.delete();
                    return null;
                } else if (!isImage(file)) {
                    Toast.makeText(context, R.string.error_attachment, Toast.LENGTH_LONG).show();
                    Timber.e(context.getResources().getString(R.string.error_attachment));
                    file.delete();
                    return null;
                }
            }

            files.add(file);
        }

        return files;
    }

    private static String readName(Context context, Uri uri) {
        String name = null;

        String[] projection = new String[]{MediaStore.MediaColumns.DISPLAY_NAME};
        // Asks the content provider for DISPLAY_NAME only; a null cursor or no row leaves the name
        // null.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            name = cursor.getString(0);
            cursor.close();
        }

        if (name != null) {
            // Keeps only the last path segment, so "dir/photo.jpg" becomes "photo.jpg".
            name = new File(name).getName();
        }

        return name;
    }

    public static String formatFileSize(Context context, long size) {
        // Integer division truncates: 1536 bytes show as 1, and anything under 1024 shows as 0.
        return context.getString(R.string.size_kb, String.valueOf(size / 1024));
    }

    public static boolean isImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so no pixels are allocated; the size comes out
        // positive only if BitmapFactory recognizes an image.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(file.getPath(), options);

        return options.outWidth > 0 && options.outHeight > 0;
    }

    @NonNull
    public static String serializeBundle(@NonNull Bundle bundle) {
        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            // The Bundle is marshalled to raw parcel bytes, gzipped and Base64-encoded; the gzip
            // stream is closed before toByteArray so its trailer is written, and an I/O error
            // returns an empty string.
            parcel.writeBundle(bundle);

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();

            final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(new BufferedOutputStream(baos));
            gzipOutputStream.write(parcel.marshall());
            gzipOutputStream.close();
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            Timber.e(e, "failed to serialize bundle to base64");
        } finally {
            if (parcel != null) parcel.recycle();
        }
        return "";
    }

    @Nullable
    public static Bundle deserializeBundle(@NonNull String encodedString) {
        Bundle bundle = null;
        Parcel parcel = null;
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final byte[] buffer = new byte[1024];

            // Reverses serializeBundle: Base64-decode, gunzip in 1024-byte chunks, then
            // unmarshall. Input that is not gzip data fails as an IOException and gives null.
            final GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(encodedString, Base64.DEFAULT)));
            int len;
            while ((len = gzipInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            gzipInputStream.close();

            parcel = Parcel.obtain();
            parcel.unmarshall(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
            // unmarshall leaves the position at the end, so it is reset to 0 before readBundle.
            parcel.setDataPosition(0);
            bundle = parcel.readBundle();
        } catch (IOException e) {
            Timber.e(e, "failed to deserialize bundle from base64");
        } finally {
            if (parcel != null) parcel.recycle();
        }
        return bundle;
    }

    public static void clean(File file) {
        // Empties a directory but keeps the directory itself; a missing path or a plain file does
        // nothing.
        if (file.exists() && file.isDirectory()) {
            File[] f = file.listFiles();
            removeFiles(f);
        }
    }

    private static boolean removeFiles(File[] files) {
        if (files == null || files.length <= 0) {
            return false;
        }
        boolean removed = true;
        for (File f : files) {
            if (f.isDirectory()) {
                // Subdirectories are emptied first so that their own delete can succeed; the
                // result reports only deletes at this level, and clean ignores it.
                removeFiles(f.listFiles());
            }
            removed &= f.delete();
        }
        return removed;
    }

}

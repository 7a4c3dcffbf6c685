/*
 * Turns a Retrofit call into its body or an exception, and builds multipart image parts. execute
 * blocks the calling thread, so it must run off the main thread. createImagePart decodes the file
 * into a bitmap, re-encodes it and frees the bitmap before returning.
 */
package ru.pelrorex.modules.core.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Helpers for the blocking calls of the older API classes and for image uploads.
 */
public class ApiHelper {

    private static final String IMAGE_PART_NAME = "image";
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Runs the call on the calling thread and gives its body; an HTTP error throws HttpException, a
     * network failure IOException.
     */
    public static <T> T execute(Call<T> call) throws IOException {
        // A Call can run only once; running it a second time throws IllegalStateException.
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        // This can be null for a successful answer without a body, e.g. a 204.
        return response.body();
    }

    /**
     * The image as a JPEG part of at most maxSize bytes: the quality is lowered step by step until it
     * fits (or reaches the lowest step). A file that is no image is sent as it is.
     */
    public static MultipartBody.Part createImagePart(File file, long maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            // A file that does not decode is sent raw, still labelled image/jpeg, with no size
            // check.
            return MultipartBody.Part.createFormData(IMAGE_PART_NAME, file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        }
        byte[] bytes;
        // Quality goes 90, 80, … 10. After the pass at 10 it drops to 0 and the loop stops, so
        // there are at most nine encodings and the last may still exceed maxSize. A maxSize of 0
        // or less gives one pass at 90.
        int quality = 90;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (maxSize > 0 && bytes.length > maxSize && quality > 0);
        bitmap.recycle();
        return MultipartBody.Part.createFormData(IMAGE_PART_NAME, file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, bytes));
    }

    /** The file as a PNG part, e.g. a screenshot attached to feedback. */
    public static MultipartBody.Part createImagePartPng(File file) {
        return MultipartBody.Part.createFormData(IMAGE_PART_NAME, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
    }
}

/*
 * Glide transformation that trims numberOfPixels in total from each axis, half from each edge, and
 * stretches the remaining area to the requested output size. The output takes the source's pixel
 * config when it has one.
 */
package ru.pelrorex.modules.core.ui.util.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CropPixelsTransformation extends BitmapTransformation {

    private float numberOfPixels;

    public CropPixelsTransformation(Context context, int numberOfPixels) {
        super(context);
        this.numberOfPixels = numberOfPixels;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // getConfig can return null, and ARGB_8888 is used in that case.
        Bitmap.Config inConfig = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, inConfig);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, inConfig);
        }
        int inWidth = toTransform.getWidth();
        int inHeight = toTransform.getHeight();
        // The scale maps the trimmed span onto the output, and numberOfPixels being a float keeps
        // the division fractional. Example: a 110-pixel-wide source with numberOfPixels 10 and
        // outWidth 200 gives scaleX 2.0. The translate of -5 * 2 = -10 then pushes the first 5
        // source pixels past the left edge.
        float scaleX = outWidth / (inWidth - numberOfPixels);
        float scaleY = outHeight / (inHeight - numberOfPixels);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(-numberOfPixels/2 * scaleX, -numberOfPixels/2 * scaleY);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, matrix, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id includes numberOfPixels, so each crop amount is cached separately.
        return "CropPixelsTransformation(" + numberOfPixels + ")";
    }

}

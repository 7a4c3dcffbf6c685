/*
 * Glide transformation that resizes the image by scaleFactor and draws it centred on a canvas the
 * size of the source. The output keeps the source dimensions whatever the factor.
 */
package ru.pelrorex.modules.core.ui.util.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ScaleTransformation extends BitmapTransformation {
    private float scaleFactor;

    public ScaleTransformation(Context context, float scaleFactor) {
        super(context);
        this.scaleFactor = scaleFactor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        // Example: a 100x80 source with factor 0.5 becomes 50x40 and is drawn at offset (25, 20).
        // A factor above 1 gives negative offsets, and the canvas clips whatever extends past the
        // source bounds. The int casts truncate, so 0.33 on 100 pixels gives 33.
        int newWidth = (int) (width * scaleFactor);
        int newHeight = (int) (height * scaleFactor);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(toTransform, newWidth, newHeight, true);

        canvas.drawBitmap(scaledBitmap, (width - newWidth) / 2, (height - newHeight) / 2, null);

        return result;
    }

    @Override
    public String getId() {
        // The id includes scaleFactor, so each factor is cached separately.
        return "ScaleTransformation(" + scaleFactor + ")";
    }
}

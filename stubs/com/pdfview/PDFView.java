/*
 * Stand-in for com.pdfview's PDFView (not served here), a tiled image view over a PDF file. This
 * one holds the file and scale, gets its region decoder from the factory it is given (the tree's
 * pdf/PdfPageSourceFactory) and draws the image fitted to the view's width (or inside the view,
 * as the decoder asks for a single page), decoding the shown region with the decoder, as the
 * original does per tile. No zoom or pan.
 */
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import factory.Factory;
import factory.ImageSource;

import java.io.File;

public class PDFView extends View {
    /** Scale type that fits the whole image inside the view; otherwise the width is fitted. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** A static of the original that pdf/PdfPageSourceFactory reads; its value is not used. */
    public static final int O0 = 0;

    /** The PDF file, set before the image. */
    public File M0;
    /** Render scale of the PDF's points. */
    public float N0 = 8f;

    private Factory regionDecoderFactory;
    private ImageSource decoder;
    private Point imageSize;
    private int minimumScaleType;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The original first draws a low-resolution layer of the whole image; this view has none. */
    public void setHasBaseLayerTiles(boolean hasBaseLayerTiles) {
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setRegionDecoderFactory(Factory factory) {
        this.regionDecoderFactory = factory;
    }

    /** Opens the image through a decoder from the factory; its size is known afterwards. */
    public void setImage(Uri uri) {
        try {
            if (decoder != null) {
                decoder.clear();
            }
            decoder = (ImageSource) regionDecoderFactory.create();
            imageSize = decoder.getImageSize(getContext(), uri);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot open " + uri, e);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decoder == null || !decoder.isReady() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The image is fitted to the width (or inside the view); the region is decoded at the
        // largest power-of-two sample size that keeps enough pixels.
        float fit = (float) getWidth() / imageSize.x;
        if (minimumScaleType == SCALE_TYPE_CENTER_INSIDE) {
            fit = Math.min(fit, (float) getHeight() / imageSize.y);
        }
        int sampleSize = 1;
        while (sampleSize * 2 * fit <= 1f) {
            sampleSize *= 2;
        }
        int bottom = Math.min(imageSize.y, (int) (getHeight() / fit));
        Rect region = new Rect(0, 0, imageSize.x, bottom);
        Bitmap bitmap = decoder.getThumbnail(sampleSize, region);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, (int) (imageSize.x * fit), (int) (bottom * fit)), null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (decoder != null && decoder.isReady()) {
            decoder.clear();
        }
    }
}

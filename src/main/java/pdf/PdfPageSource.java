/*
 * Image source that presents a PDF file as one tall image, with its pages stacked top to bottom at
 * a fixed scale. getImageSize must run first: it opens the file and a PdfRenderer, stores the
 * scaled size of page 0 as every page's size, and returns the size of the whole stack.
 * getThumbnail then renders any region of that stack from the open renderer, and clear closes both
 * handles. isReady reports whether sizes are currently stored.
 */
package pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.pdfview.PDFView;

import factory.ImageSource;

import java.io.File;

public final class PdfPageSource implements ImageSource {
    public ParcelFileDescriptor descriptor;
    public PdfRenderer renderer;
    public int pageWidth;
    public int pageHeight;
    public final PDFView pdfView;
    public final File file;
    public final float scale;
    public final int backgroundColor;

    public PdfPageSource(PDFView pdfView, File file, float scale) {
        this.pdfView = pdfView;
        this.file = file;
        this.scale = scale;
        // The fill color for every thumbnail is fixed at -1 rather than passed in.
        this.backgroundColor = -1;
    }

    @Override
    public Point getImageSize(Context context, Uri uri) {
        try {
            // The uri is only null-checked; the page data always comes from file.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            ParcelFileDescriptor openedDescriptor = ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openedDescriptor, "open(file, ParcelFileDescriptor.MODE_READ_ONLY)");
            this.descriptor = openedDescriptor;
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            if (parcelFileDescriptor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                throw null;
            }
            PdfRenderer pdfRenderer;
            try {
                // If the renderer can't be built, the descriptor is closed before the error is
                // rethrown, so no handle is left open.
                pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            } catch (Throwable rendererFailure) {
                parcelFileDescriptor.close();
                throw rendererFailure;
            }
            this.renderer = pdfRenderer;
            PdfRenderer.Page page = pdfRenderer.openPage(0);
            // Sizes are truncated to int; for example, a 612 by 792 page at scale 2 gives 1224 by
            // 1584.
            this.pageWidth = (int) (page.getWidth() * this.scale);
            this.pageHeight = (int) (page.getHeight() * this.scale);
            PdfRenderer pdfRenderer2 = this.renderer;
            if (pdfRenderer2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
            // More than 15 pages turns off base layer tiles on the view, exactly one page sets its
            // minimum scale type to 1, and any other count changes nothing.
            if (pdfRenderer2.getPageCount() > 15) {
                this.pdfView.setHasBaseLayerTiles(false);
            } else {
                PdfRenderer pdfRenderer3 = this.renderer;
                if (pdfRenderer3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                if (pdfRenderer3.getPageCount() == 1) {
                    this.pdfView.setMinimumScaleType(1);
                }
            }
            page.close();
            int width = this.pageWidth;
            int height = this.pageHeight;
            PdfRenderer pdfRenderer4 = this.renderer;
            if (pdfRenderer4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
            // all pages are stacked vertically into one tall image
            return new Point(width, pdfRenderer4.getPageCount() * height);
        } catch (Throwable throwable) {
            // Every failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void clear() {
        // Calling clear before getImageSize throws, since renderer is still unset.
        try {
            PdfRenderer pdfRenderer = this.renderer;
            if (pdfRenderer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
            pdfRenderer.close();
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            if (parcelFileDescriptor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("descriptor");
                throw null;
            }
            parcelFileDescriptor.close();
            // Zeroing the sizes makes isReady false until getImageSize runs again.
            this.pageWidth = 0;
            this.pageHeight = 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Bitmap getThumbnail(int sampleSize, Rect rect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "rect");
        // Finds the range of pages the region covers: with pageHeight 1000, rect.top 1500 and
        // rect.bottom 2500 give firstPage 1 and lastPage ceil(2.5) - 1 = 2, so pages 1 and 2 are
        // drawn.
        int firstPage = (int) Math.floor((double) rect.top / this.pageHeight);
        int lastPage = ((int) Math.ceil((double) rect.bottom / this.pageHeight)) - 1;
        // The bitmap is the region's size divided by sampleSize using integer division, and it is
        // filled with backgroundColor before any page is drawn.
        Bitmap bitmap = Bitmap.createBitmap(rect.width() / sampleSize, rect.height() / sampleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(this.backgroundColor);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        if (firstPage <= lastPage) {
            int pageIndex = firstPage;
            int row = 0;
            while (true) {
                int nextRow = row + 1;
                int nextPage = pageIndex + 1;
                PdfRenderer pdfRenderer = this.renderer;
                if (pdfRenderer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                // Renderer access is serialized here because PdfRenderer allows only one open page
                // at a time; each page is closed inside the lock.
                synchronized (pdfRenderer) {
                    PdfRenderer pdfRenderer2 = this.renderer;
                    if (pdfRenderer2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                        throw null;
                    }
                    PdfRenderer.Page page = pdfRenderer2.openPage(pageIndex);
                    Matrix matrix = new Matrix();
                    float f = this.scale;
                    float sample = sampleSize;
                    // Page units are scaled by scale to match pageWidth and pageHeight, then
                    // reduced by sampleSize.
                    matrix.setScale(f / sample, f / sample);
                    // moves the region's top-left to the origin, each further page one page height lower
                    float dx = -rect.left / sampleSize;
                    int top = rect.top;
                    int height = this.pageHeight;
                    // Traced with sampleSize 1, pageHeight 1000, top 1500 and firstPage 1: row 0
                    // is drawn at -500, so the lower half of page 1 fills the bitmap's top, and
                    // row 1 is drawn at 1000 - 500 = 500.
                    matrix.postTranslate(dx, height / sample * row + -(float) ((top - height * firstPage) / sampleSize));
                    page.render(bitmap, null, matrix, 1);
                    page.close();
                }
                if (pageIndex == lastPage) {
                    break;
                }
                row = nextRow;
                pageIndex = nextPage;
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }

    @Override
    public boolean isReady() {
        // True only between a getImageSize call that stored non-zero sizes and the next clear.
        return this.pageWidth > 0 && this.pageHeight > 0;
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

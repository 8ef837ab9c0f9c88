/*
 * A Robolectric shadow for PdfProcessor, a class outside the public SDK, that keeps one width and
 * height pair per page in the pages list. create fills that list by scanning the file for MediaBox
 * entries, and the page count and size methods read it back, so create must run before them.
 * renderPage uses those sizes with the matrix it is given, while the constructor and the retain
 * and release calls do nothing.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no PDF engine behind PdfRenderer: this reads the pages' boxes from the file and
 * "renders" a page as its box filled black, through the matrix it is given.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
    /**
     * Each entry is {width, height}, in the order the MediaBox entries appear in the file, so the
     * list index is the page number.
     */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        // ISO-8859-1 maps every byte to one char, so binary PDF data decodes without errors. The
        // pattern only matches boxes at origin 0 0 with whole-number sizes: "/MediaBox [0 0 300
        // 144]" gives {300, 144}, while a box with decimals or another origin is not counted as a
        // page.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)\\s*]").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (box.find()) {
            pages.add(new int[] {Integer.parseInt(box.group(1)), Integer.parseInt(box.group(2))});
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int page) {
        // A page index past the boxes found throws IndexOutOfBoundsException from the list.
        return pages.get(page)[0];
    }

    @Implementation
    protected int getPageHeight(int page) {
        return pages.get(page)[1];
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrint) {
        Canvas canvas = new Canvas(bitmap);
        // With the matrix applied first, the clip below is given in page units and lands scaled on
        // the bitmap: a 300x144 box under a matrix scaling by 2 fills 600x288 pixels.
        canvas.concat(transform);
        canvas.clipRect(0, 0, getPageWidth(page), getPageHeight(page));
        // drawColor fills only the clip, so pixels outside the page box keep whatever the bitmap
        // already held.
        canvas.drawColor(Color.BLACK);
    }
}

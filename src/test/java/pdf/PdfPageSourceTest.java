/*
 * Draws the bundled attachment through PDFView with a PdfPageSourceFactory region decoder.
 * ShadowPdfProcessor supplies page sizes and drawing, and native graphics mode gives real pixels
 * to read back. The PDF resource is first copied to a temp file, since the view is given a file
 * URI. After layout and drawing into a 300x200 bitmap, black pixels inside the page area and a
 * transparent one below it show where the page landed.
 */
package pdf;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.pdfview.PDFView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The stand-in server's attachment through PDFView's region decoder, pdf/PdfPageSource. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfProcessor.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPageSourceTest {
    @Test
    public void pageDecodes() throws Exception {
        File file = File.createTempFile("attachment", ".pdf");
        file.deleteOnExit();
        try (InputStream in = getClass().getResourceAsStream("/server/data/diversion.pdf")) {
            // REPLACE_EXISTING is needed because createTempFile has already made the empty file;
            // without it Files.copy throws FileAlreadyExistsException.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        PDFView view = new PDFView(RuntimeEnvironment.getApplication(), null);
        view.M0 = file;
        view.N0 = 2f;
        view.setRegionDecoderFactory(new PdfPageSourceFactory(view));
        view.setImage(Uri.fromFile(file));
        // One 300x144 page at scale 2 is a 600x288 image, drawn at half size in a 300x200 view.
        view.layout(0, 0, 300, 200);
        Bitmap screen = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // The half-size page covers 300x144 pixels, rows 0 to 143, so (0,0) and (299,143) are its
        // corner pixels; (150,150) lies below it and keeps the bitmap's initial value 0.
        assertEquals(Color.BLACK, screen.getPixel(0, 0));
        assertEquals(Color.BLACK, screen.getPixel(299, 143));
        assertEquals(0, screen.getPixel(150, 150));
    }
}

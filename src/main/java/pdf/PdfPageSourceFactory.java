/*
 * Each create() call builds a new PdfPageSource for the PDFView given at construction, from values
 * read from that view.
 */
package pdf;

import com.pdfview.PDFView;

import factory.Factory;

import java.io.File;

public final class PdfPageSourceFactory implements Factory {
    public final PDFView pdfView;

    public PdfPageSourceFactory(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public Object create() {
        int i = PDFView.O0;
        PDFView view = this.pdfView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        File file = view.M0;
        // create() throws before building anything if the value stored in file is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
        float f = view.N0;
        return new PdfPageSource(view, file, f);
    }
}

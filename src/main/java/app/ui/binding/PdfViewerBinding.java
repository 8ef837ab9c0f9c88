/*
 * Binds a viewer layout with a close button, a PDFView and a separator. bind checks six children
 * beneath the ConstraintLayout root in a fixed order. The first missing child triggers a
 * NullPointerException naming its id. The loader, the guideline and the title text must exist for
 * bind to succeed, but only the close button, the PDF view and the separator are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pdfview.PDFView;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class PdfViewerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton closeButton;
    public final PDFView pdfView;
    public final View separator;

    public PdfViewerBinding(ConstraintLayout rootView, MaterialButton closeButton, PDFView pdfView,
                            View separator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pdfView = pdfView;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PdfViewerBinding bind(View view) {
        // If closeBtn is found and loader is missing, id has just become loader and the message
        // names it.
        int id = R.id.closeBtn;
        MaterialButton closeBtn = ViewBindings.findChildViewById(view, id);
        if (closeBtn != null) {
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(view, id);
            if (loader != null) {
                // The loader must be a ConstraintLayout
                ConstraintLayout loaderLayout = (ConstraintLayout) loader;
                // The PDFView is looked up only after the loader's cast succeeds, so a loader of
                // the wrong type throws ClassCastException before pdfView is checked.
                id = R.id.pdfView;
                PDFView pdfView = ViewBindings.findChildViewById(view, id);
                if (pdfView != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        // titleMainGuideline must be a Guideline beneath the root; a missing one
                        // is reported by its id.
                        id = R.id.titleMainGuideline;
                        Guideline titleMainGuideline = ViewBindings.findChildViewById(view, id);
                        if (titleMainGuideline != null) {
                            // titlePage is the last required check before the binding is built.
                            id = R.id.titlePage;
                            TextView titlePage = ViewBindings.findChildViewById(view, id);
                            if (titlePage != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new PdfViewerBinding((ConstraintLayout) view, closeBtn,
                                        pdfView, separator);
                            }
                        }
                    }
                }
            }
        }
        // id names the first child found missing in check order.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}

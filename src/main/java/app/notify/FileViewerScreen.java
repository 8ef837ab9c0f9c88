/*
 * Screen delegate that shows one local file and renders it only when the name check on the file
 * passes. A PdfViewerBinding comes from inflate, inflateInto or bindView, and both createBinder
 * and createScreenBinder hand it to bindScreen. bindScreen wires the snack bar and the PDF view
 * into a FragmentBinder and hooks up the close callback. The file, snack bar and close action are
 * fixed at construction and shared by every binding made from this instance.
 */
package app.notify;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.pdfview.PDFView;
import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.main.FragmentBinder;

import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;

import app.ui.binding.PdfViewerBinding;

import app.ui.widget.ItemProxyCompact;

import java.io.File;

import pdf.PdfPageSourceFactory;

public final class FileViewerScreen extends MapDelegate implements FileViewerContract {

    public final VisibilityListener visibilityListener;
    public final ItemProxyCompact snackBar;
    public final File file;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int layoutId;

    /**
     * Only visibilityListener is null-checked here; a null file is caught later, in bindScreen.
     */
    public FileViewerScreen(VisibilityListener visibilityListener, ItemProxyCompact snackBar, File file, CloseFileAction onClose) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.snackBar = snackBar;
        this.file = file;
        this.onClose = onClose;
        this.layoutId = R.layout.file_viewer_screen;
    }

    /**
     * The snack bar's binder is added before the PDF setup, so the snack bar is attached even for
     * non-PDF files. The close tap is wired last, whatever the file type.
     */
    public final FragmentBinder bindScreen(BaseActivity2 activity, Fragment fragment, PdfViewerBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        FragmentBinder fragmentBinder = new FragmentBinder(this, activity, fragment, binding);
        ConstraintLayout rootView = binding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        BaseItemBinder snackBarBinder = this.snackBar.bind(activity, fragment, rootView);
        fragmentBinder.getBinders().add(snackBarBinder);
        File file = this.file;
        // Throws here if the screen was built with a null file.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "file.name");
        // Only PDF files are rendered in the viewer
        if (s9.o_2.q1(name, ".pdf", false)) {
            // The file is stored on the view and the page-source factory is installed before
            // setImage is called, so the factory is already in place when the image source
            // arrives.
            PDFView pdfView = ((PdfViewerBinding) fragmentBinder.binding).pdfView;
            pdfView.getClass();
            pdfView.M0 = file;
            Uri imageSource = Uri.fromFile(file);
            pdfView.setRegionDecoderFactory(new PdfPageSourceFactory(pdfView));
            pdfView.setImage(imageSource);
        }
        fragmentBinder.setOnCloseTap(this.onClose);
        return fragmentBinder;
    }

    /**
     * Inflates without attaching and adds the view itself only when attach is true, which then
     * needs a non-null viewGroup. The root is tagged with this screen's hashCode, which bindView
     * does not do.
     */
    public final PdfViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflatedView = layoutInflater.inflate(R.layout.file_viewer_screen, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflatedView);
        }
        PdfViewerBinding binding = PdfViewerBinding.bind(inflatedView);
        Integer tag = hashCode();
        binding.rootView.setTag(tag);
        return binding;
    }

    @Override // app.ui.MapDelegate
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        // Throws ClassCastException for anything other than a PdfViewerBinding; createScreenBinder
        // behaves the same way.
        return bindScreen(activity, fragment, (PdfViewerBinding) obj);
    }

    @Override // app.ui.MapDelegate
    public final Object bindView(View view) {
        return PdfViewerBinding.bind(view);
    }

    @Override // app.ui.MapDelegate
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override // app.ui.MapDelegate
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflate(layoutInflater, viewGroup, true);
    }

    @Override // app.ui.MapDelegate
    public final void release() {
        this.snackBar.getClass();
    }

    @Override // app.ui.MapDelegate
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding viewBinding) {
        return bindScreen(activity, fragment, (PdfViewerBinding) viewBinding);
    }

    @Override // app.ui.MapDelegate
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override // app.ui.MapDelegate
    public final VisibilityListener getVisibilityListener() {
        return this.visibilityListener;
    }

    @Override // app.ui.MapDelegate
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the view comes back detached.
        return inflate(layoutInflater, null, false);
    }
}

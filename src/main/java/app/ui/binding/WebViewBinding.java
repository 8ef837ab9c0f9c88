/*
 * Binds an in-app browser screen under a ConstraintLayout root: back, forward and refresh image
 * buttons, a skip control, a title and the WebView. bind resolves each required child by ID in
 * order and throws naming the first missing one. Otherwise it passes the found views to the
 * constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageButton btnBackNav;

    public final ImageButton btnForwardNav;

    public final ImageButton btnRefresh;

    /**
     * Typed as TextView, not a button class, so bind's cast accepts any TextView with this ID.
     */
    public final TextView btnSkip;

    public final TextView tvTitle;

    public final WebView webView;

    public WebViewBinding(ConstraintLayout root, ImageButton btnBackNav, ImageButton btnForwardNav,
            ImageButton btnRefresh, TextView btnSkip, TextView tvTitle, WebView webView) {
        this.root = root;
        this.btnBackNav = btnBackNav;
        this.btnForwardNav = btnForwardNav;
        this.btnRefresh = btnRefresh;
        this.btnSkip = btnSkip;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated browser layout. Its children are checked one by one before the
     * root is cast, and the first null lookup ends the sequence.
     */
    public static WebViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnBackNav;
            ImageButton btnBackNav = (ImageButton) ViewFinder.findChildViewById(R.id.btnBackNav, rootView);
            if (btnBackNav == null) {
                break missingId;
            }
            id = R.id.btnForwardNav;
            ImageButton btnForwardNav = (ImageButton) ViewFinder.findChildViewById(R.id.btnForwardNav, rootView);
            if (btnForwardNav == null) {
                break missingId;
            }
            id = R.id.btnRefresh;
            ImageButton btnRefresh = (ImageButton) ViewFinder.findChildViewById(R.id.btnRefresh, rootView);
            if (btnRefresh == null) {
                break missingId;
            }
            id = R.id.btnSkip;
            TextView btnSkip = (TextView) ViewFinder.findChildViewById(R.id.btnSkip, rootView);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.loader;
            // Here the loader is cast directly to ConstraintLayout rather than wrapped in a
            // LoaderBinding as in MapLinesBinding and MapScreenBinding. A child of another type
            // throws ClassCastException.
            ConstraintLayout loader = (ConstraintLayout) ViewFinder.findChildViewById(R.id.loader, rootView);
            if (loader == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.webView;
            // A child with this ID that is not a WebView makes this cast throw instead of reaching
            // the missing-view exit.
            WebView webView = (WebView) ViewFinder.findChildViewById(R.id.webView, rootView);
            if (webView == null) {
                break missingId;
            }
            // The three ImageButtons share a type, and so do btnSkip and tvTitle, so their order
            // must match the constructor or the wrong controls end up in the fields.
            return new WebViewBinding((ConstraintLayout) rootView, btnBackNav, btnForwardNav,
                    btnRefresh, btnSkip, tvTitle, webView);
        }
        // getResourceName turns the failing ID into its package:type/entry form. A missing
        // webView, for example, gives a message ending in id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

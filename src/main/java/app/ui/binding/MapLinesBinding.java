/*
 * Binds a map-lines screen: a frame, a map-type image, a RecyclerView of lines and a nested loader
 * binding. bind resolves the required children by ID in order. The loader child is wrapped through
 * LoaderBinding.bind, which casts it to ConstraintLayout, before the remaining checks run. Any
 * null lookup throws with the failing ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class MapLinesBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final ImageView imageMapType;

    public final RecyclerView listLines;

    /**
     * This is a nested binding, not a raw view. Its getRoot returns the loader child cast to
     * ConstraintLayout, because bind created it as kind 1.
     */
    public final LoaderBinding loader;

    public MapLinesBinding(ConstraintLayout root, FrameLayout frame, ImageView imageMapType,
            RecyclerView listLines, LoaderBinding loader) {
        this.root = root;
        this.frame = frame;
        this.imageMapType = imageMapType;
        this.listLines = listLines;
        this.loader = loader;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static MapLinesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(R.id.frame, rootView);
            if (frame == null) {
                break missingId;
            }
            id = R.id.image_maptype;
            ImageView imageMaptype = (ImageView) ViewFinder.findChildViewById(R.id.image_maptype, rootView);
            if (imageMaptype == null) {
                break missingId;
            }
            id = R.id.listLines;
            RecyclerView listLines = (RecyclerView) ViewFinder.findChildViewById(R.id.listLines, rootView);
            if (listLines == null) {
                break missingId;
            }
            id = R.id.loader;
            // Looked up as a plain View and handed to LoaderBinding.bind. That call throws
            // ClassCastException unless the loader child is a ConstraintLayout.
            View loader = ViewFinder.findChildViewById(R.id.loader, rootView);
            if (loader == null) {
                break missingId;
            }
            // Built before the later lookups are checked. If one of them fails, this wrapper is
            // dropped along with the exception.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);
            id = R.id.textView3;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textView3, rootView);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.titleMainGuideline;
            Guideline titleMainGuideline = (Guideline) ViewFinder.findChildViewById(R.id.titleMainGuideline,
                    rootView);
            if (titleMainGuideline == null) {
                break missingId;
            }
            // The root cast runs last, so a root that is not a ConstraintLayout fails only after
            // every child has been found.
            return new MapLinesBinding((ConstraintLayout) rootView, frame, imageMaptype, listLines,
                    binding_loader);
        }
        // Shared exit for every break above. id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

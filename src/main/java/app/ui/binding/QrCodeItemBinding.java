/*
 * Binds a list item with a QR code image and a name text. bind finds image_qrcode and then tv_name
 * beneath the ConstraintLayout root. It returns a binding holding both, or throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class QrCodeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView qrCodeImage;
    public final TextView nameText;

    public QrCodeItemBinding(ConstraintLayout rootView, ImageView qrCodeImage, TextView nameText) {
        this.rootView = rootView;
        this.qrCodeImage = qrCodeImage;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static QrCodeItemBinding bind(View view) {
        int id = R.id.image_qrcode;
        // The image is checked first, so if both views are absent the message names image_qrcode.
        ImageView imageQrcode = ViewBindings.findChildViewById(view, id);
        if (imageQrcode != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                // Casting requires the item root to be a ConstraintLayout.
                return new QrCodeItemBinding((ConstraintLayout) view, imageQrcode, tvName);
            }
        }
        // id is image_qrcode or tv_name, whichever lookup returned null.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}

/*
 * Item that shows a single QR code with a title. createQrView encodes qrCodeValue with ZXing into
 * a black-and-white bitmap of at least 450 by 450 pixels. It sets that bitmap on the item's image
 * view and sets subtitle as the binder's title. The item serves both the list path (inflateInto,
 * createBinder) and the screen path (inflate, createScreenBinder), and both binder methods lead to
 * createQrView. An empty value, or any encoding error, leaves the image with a null bitmap.
 */
package app.pass;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.main.FragmentBinder;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.binding.QrCodeItemBinding;

import java.util.EnumMap;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeItem extends MapDelegate implements TicketsContract {
    public final VisibilityListener visibilityListener;
    public final String qrCodeValue;
    public final String subtitle;
    public final int layoutRes;

    public final FragmentBinder createQrView(BaseActivity2 activity, Fragment owner, QrCodeItemBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        FragmentBinder binder = new FragmentBinder(this, activity, owner, binding);
        String qrCodeValue = this.qrCodeValue;
        // qrCodeValue must not be null, but it may be empty.
        Intrinsics.checkNotNullParameter(qrCodeValue, "qrCodeValue");
        ImageView qrCodeImage = ((QrCodeItemBinding) binder.binding).qrCodeImage;
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        Bitmap bitmap = null;
        // An empty value becomes null so the encoding block below is skipped.
        if (qrCodeValue.length() <= 0) {
            qrCodeValue = null;
        }

        if (qrCodeValue != null && qrCodeValue.length() > 0) {
            int index = 0;
            try {
                // Characters beyond Latin-1 need UTF-8 encoding.
                String charset;
                while (true) {
                    // Scans for the first character above 0xFF. For example, "ABC" ends the scan
                    // with no charset, while "Ж" (U+0416) stops at index 0 and picks UTF-8.
                    if (index >= qrCodeValue.length()) {
                        charset = null;
                        break;
                    }
                    if (qrCodeValue.charAt(index) > '\u00ff') {
                        charset = "UTF-8";
                        break;
                    }
                    index++;
                }

                EnumMap<EncodeHintType, Object> hints;
                if (charset != null) {
                    hints = new EnumMap<>(EncodeHintType.class);
                    hints.put(EncodeHintType.CHARACTER_SET, charset);
                } else {
                    // With no hints, ZXing uses its default encoding, which covers Latin-1.
                    hints = null;
                }

                // 450 by 450 is a minimum. ZXing scales the modules to fit and adds a quiet-zone
                // margin, so the actual size is read back from the matrix.
                BitMatrix matrix = new MultiFormatWriter().encode(qrCodeValue, format, 450, 450, hints);
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                // Row-major buffer: the pixel at (column, row) sits at row*width+column, so in a
                // 450-wide matrix, (3, 2) lands at index 903.
                int[] pixels = new int[width * height];

                for (int row = 0; row < height; row++) {
                    int offset = row * width;

                    for (int column = 0; column < width; column++) {
                        // BitMatrix.get takes the column first and the row second.
                        pixels[offset + column] = matrix.get(column, row) ? Color.BLACK : Color.WHITE;
                    }
                }

                // ARGB_8888 keeps the black and white pixels fully opaque.
                Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                created.setPixels(pixels, 0, width, 0, 0, width, height);
                bitmap = created;
            } catch (Exception e) {
                // Encoding failed; the image stays empty.
            }
        }

        // A null bitmap clears the image.
        qrCodeImage.setImageBitmap(bitmap);
        binder.setTitle(subtitle);
        return binder;
    }

    public final QrCodeItemBinding inflateQrItem(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflates detached and adds the view only when attachToParent is true, as in the
        // pass-imported item.
        View view = layoutInflater.inflate(R.layout.q_r_code_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        QrCodeItemBinding binding = QrCodeItemBinding.bind(view);
        Integer tag = hashCode();
        binding.rootView.setTag(tag);
        return binding;
    }

    public QrCodeItem(VisibilityListener visibilityListener, String qrCodeValue, String subtitle) {
        super();
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.qrCodeValue = qrCodeValue;
        this.subtitle = subtitle;
        this.layoutRes = R.layout.q_r_code_item;
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment owner, Object binding) {
        return createQrView(activity, owner, (QrCodeItemBinding) binding);
    }

    @Override
    public final Object bindView(View view) {
        return QrCodeItemBinding.bind(view);
    }

    @Override
    public final Integer getLayoutId() {
        return layoutRes;
    }

    @Override
    public final Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        return inflateQrItem(inflater, parent, true);
    }

    @Override
    public final void release() {
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment owner, ViewBinding binding) {
        return createQrView(activity, owner, (QrCodeItemBinding) binding);
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final VisibilityListener getVisibilityListener() {
        return visibilityListener;
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        return this.inflateQrItem(layoutInflater, null, false);
    }
}

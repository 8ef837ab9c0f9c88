package com.eltadex.esight.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView whose baseline is that of its last line, so that views aligned on it follow a wrapped text's end. */
public class BaselineLastLineTextView extends AppCompatTextView {

    public BaselineLastLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getBaseline() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return super.getBaseline();
        }
        return super.getBaseline() - layout.getLineBaseline(0) + layout.getLineBaseline(layout.getLineCount() - 1);
    }
}

/*
 * Stand-in for com.pdfview's PDFView (not served here): a plain view that takes its place in
 * layouts.
 */
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

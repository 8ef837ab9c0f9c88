/*
 * Stand-in for an R8-merged Runnable lambda class under this name (several bodies picked by an
 * int; not served). Kind 28 is the audio guide header's check of its description's line count.
 */
package androidx.appcompat.app;

import android.text.Layout;
import android.widget.TextView;

import dradezo.TextAndOnLineCount;

public final class x0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public x0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28: {
                // Past four lines, the callback gets the offset of the fourth line's end.
                TextView view = (TextView) this.first;
                TextAndOnLineCount text = (TextAndOnLineCount) this.second;
                Layout layout = view.getLayout();
                if (layout != null && view.getLineCount() > 4 && text.onMoreThan4Lines != null) {
                    text.onMoreThan4Lines.invoke(layout.getLineEnd(3));
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

/*
 * Immutable value pairing the header's text formatters with an optional callback for text longer
 * than four lines. equals, hashCode and toString cover both fields, with the callback allowed to
 * be null.
 */
package dradezo;

import java.util.ArrayList;
import java.util.List;

import app.functions.Function1Callback;

public final class TextAndOnLineCount {

    public final List text;

    public final Function1Callback onMoreThan4Lines;

    /**
     * The formatter list must be non-null, while the callback may be null. A TextFormatter is
     * stored as a Function1Callback.
     */
    public TextAndOnLineCount(ArrayList textFormatters, TextFormatter onMoreThan4Lines) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFormatters, "text");
        this.text = textFormatters;
        this.onMoreThan4Lines = onMoreThan4Lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAndOnLineCount)) {
            return false;
        }
        TextAndOnLineCount textAndOnLineCount = (TextAndOnLineCount) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, textAndOnLineCount.text)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.onMoreThan4Lines, textAndOnLineCount.onMoreThan4Lines);
    }

    @Override
    public final int hashCode() {
        // A null callback contributes 0, so the hash is then just text.hashCode() times 31.
        int result = this.text.hashCode() * 31;
        Function1Callback callback = this.onMoreThan4Lines;
        return result + (callback == null ? 0 : callback.hashCode());
    }

    @Override
    public final String toString() {
        return "TextAndOnLineCount(text=" + this.text + ", onMoreThan4Lines=" + this.onMoreThan4Lines + ")";
    }
}

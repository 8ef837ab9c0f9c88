/*
 * Pairs a list of text parts with an optional callback as a value object, equal when both the list
 * and the callback are equal.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.List;

public final class TextAndOnLineCount {
    public final List text;
    public final kotlin.jvm.functions.Function1 onMoreThan4Lines;

    public TextAndOnLineCount(ArrayList arrayList, SpannedTextBuilder spannedTextBuilder) {
        // Only the text is null-checked; the callback may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "text");
        this.text = arrayList;
        this.onMoreThan4Lines = spannedTextBuilder;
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
        List list = textAndOnLineCount.text;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, list)) {
            return false;
        }
        // areEqual is null-safe, so two null callbacks match.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.onMoreThan4Lines, textAndOnLineCount.onMoreThan4Lines)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        kotlin.jvm.functions.Function1 callback = this.onMoreThan4Lines;
        // A null callback adds 0, so the hash is then 31 times the text's hash; otherwise the
        // callback's hash is added to that product.
        return hashCode + (callback == null ? 0 : callback.hashCode());
    }

    @Override
    public final String toString() {
        return "TextAndOnLineCount(text=" + this.text + ", onMoreThan4Lines=" + this.onMoreThan4Lines + ")";
    }

    /** Called with the description's line count once it is laid out. */
    public final kotlin.jvm.functions.Function1 getOnLineCount() {
        // Returns the same function stored in onMoreThan4Lines.
        return onMoreThan4Lines;
    }
}

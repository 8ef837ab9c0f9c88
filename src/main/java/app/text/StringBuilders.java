package app.text;

/** String builders started with some texts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the texts one after the other. */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}

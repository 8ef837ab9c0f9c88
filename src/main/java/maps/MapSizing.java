package maps;

public final class MapSizing {
    private MapSizing() {
    }

    /** The hash map capacity that holds the count of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

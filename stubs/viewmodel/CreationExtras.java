package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Lifecycle's CreationExtras, whose map the real library keeps internal: the extras
 * a view model is created with, by key.
 */
public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();
}

package app.busmap;

/**
 * The screen of a line's stops, as BusLinesViewModel hands it out.
 */
public interface ListLinesScreenHandle extends ThematicEndpoint {
}

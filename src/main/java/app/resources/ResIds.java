package app.resources;

/*
 * Holds a resource ID.
 */
public abstract class ResIds {

    public static final int stringId = 2132018316;
}

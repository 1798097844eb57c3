/*
 * Small shared helpers: string joining and the JSON field readers the API client's parsers use.
 */
package unnamed;

public final class Helpers {
    public static String concat(String first, String second) {
        return first.concat(second);
    }
}

/*
 * The transfer state of a chat entry's file.
 */
package unnamed;

public final class InfoDetail {
}

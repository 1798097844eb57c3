/*
 * The counters the shell's menus badge: badgeCount is the number of friend requests waiting.
 */
package unnamed;

public final class BadgeCounts {
    public final int badgeCount;

    public BadgeCounts(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}

package unnamed;

/**
 * The frame drawn around a profile avatar (AvatarComponents.drawProfileAvatar). None draws
 * nothing; the others draw a ring in their color (Primary, Secondary), a hover outline (Halo), a
 * pulsing neon glow (Neon), or a ring with sparkles over the avatar (Sparkle).
 */
public enum Badge {
    None,
    Primary,
    Secondary,
    Halo,
    Neon,
    Sparkle;

    /**
     * The badge for a profile frame as the server sends it ("none", "halo", "neon"...): the
     * entry of that name, ignoring case. A null, "none" or unknown frame is None.
     */
    public static Badge toKey(String frame) {
        if (frame != null) {
            for (Badge badge : values()) {
                if (badge.name().equalsIgnoreCase(frame)) {
                    return badge;
                }
            }
        }
        return None;
    }
}

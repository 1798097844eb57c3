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
    Sparkle
}

package unnamed;

/**
 * Subtype of {@link AnimationFactory} without members of its own.
 */
public interface ElevationSpec extends AnimationFactory {}

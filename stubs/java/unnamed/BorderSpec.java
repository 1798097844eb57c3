// Stand-in for Compose foundation's Arrangement.spacedBy (SpacedAligned) under the name SettingsComposables and its neighbours build it by.
package unnamed;

/** Another name of the spaced arrangement (see SpacedArrangement). */
public final class BorderSpec extends SpacedArrangement {
    public BorderSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}

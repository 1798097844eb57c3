// Stand-in for Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy) under its obfuscated name jm.
package unnamed;

public final class jm extends SpacedArrangement {
    public jm(float space, boolean rtlMirror, fm alignment) {
        super(space, rtlMirror, alignment);
    }
}

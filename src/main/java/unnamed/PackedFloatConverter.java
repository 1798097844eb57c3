/*
 * Packs three floats into a long and reads values back given that long and three floats.
 * createAnimation ignores the converter and wraps this object in a FrameSet. interpolate is a
 * round trip: it packs its three inputs, then passes the result and the same inputs to
 * unpackComponent.
 */
package unnamed;

/**
 * Works on three float components and a long value built from them.
 */
public interface PackedFloatConverter extends AnimationFactory {
    long packFloats(float component0, float component1, float component2);

    float unpackFirst(long packedValue, float component1, float component2, float component3);

    float unpackComponent(long packedValue, float component1, float component2, float component3);

    @Override
    default FrameSpec createAnimation(ValueConverter converter) {
        return new FrameSet(this);
    }

    default float interpolate(float start, float factor1, float factor2) {
        // The same three arguments are used both to pack and to unpack.
        return this.unpackComponent(this.packFloats(start, factor1, factor2), start, factor1, factor2);
    }
}

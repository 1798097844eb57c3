// Stand-in for Compose UI's FontSynthesis boxed (renamed): which of weight and style may be synthesized.
package unnamed;

public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) {
        this.value = value;
    }
}

// Stand-in for Compose UI's SpanStyle as the paragraph's typeface span reads it (under the name DispatchLambda kind 10 casts to): its font attributes.
package unnamed;

public final class SpanStyleSpec {
    public final FontFamilyRef fontFamily;
    public final FontVariation fontWeight;
    public final FontStyleValue fontStyle;
    public final SynthesisSpec fontSynthesis;

    public SpanStyleSpec(FontFamilyRef fontFamily, FontVariation fontWeight, FontStyleValue fontStyle, SynthesisSpec fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}

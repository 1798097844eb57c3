// Stand-in for Compose UI's Measurable under the name ScreenContentLambda's measure blocks give it.
package unnamed;

public interface MeasureScope2 {
    Placeable measure(long constraints);
}

// Stand-in for Compose UI's MeasureScope under the name ScreenContentLambda's measure blocks give it; nothing is measured here, so nothing calls them.
package unnamed;

public interface MeasureScope {
    int toPx(float dp);

    /** layout(width, height, alignmentLines, placementBlock): the measure result. */
    Object layout(int width, int height, Object alignmentLines, Object placementBlock);
}

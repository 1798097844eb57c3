/*
 * Supplies a brush and a shape outline for drawing.
 */
package unnamed;

public interface ShapeSource {

    BrushStyle getBrush();

    ShapeOutline getShape();
}

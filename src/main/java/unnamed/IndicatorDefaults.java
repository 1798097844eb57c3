/*
 * Shared defaults: a p40 built from 0.14 and 0.32, and the color constant i50.c.
 */
package unnamed;

public abstract class IndicatorDefaults {
    public static final p40 DefaultStroke = new p40(0.14f, 0.32f);
    public static final long DefaultColor = i50.c;
}

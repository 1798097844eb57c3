/*
 * Drawing callbacks driven by one observed state value, with kind choosing among three effects:
 * filling the whole area with a color from the state, passing values scaled by an animation
 * fraction to a graphics layer, and three nested rounded outlines whose opacity follows the state.
 * The state is read on every call, so each draw uses its current value.
 */
package unnamed;

import java.util.List;

public final class PulseDrawBlock implements g71 {
    public final byte kind;
    public final kb3 state;

    public PulseDrawBlock(kb3 state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        byte b = this.kind;
        pq3 unit = pq3.a;
        kb3 state = this.state;
        switch (b) {
            case 0:
                ur0 drawScope = (ur0) obj;
                long color = ((i50) state.getValue()).a;
                // Nothing is drawn when cq3.a finds the color equal to i50.g.
                if (!cq3.a(color, i50.g)) {
                    ur0.d0(drawScope, color, 0L, 0L, 126);
                }
                return unit;
            case 1:
                rt2 layer = (rt2) obj;
                float fraction = ((Number) state.getValue()).floatValue();
                // Fraction 0 passes 1.0 to j, l and d; fraction 0.5 passes 1.15 to j and l and 0.7
                // to d; fraction 1 passes 1.3 and 0.4.
                float scale = 0.3f * fraction + 1.0f;
                layer.j(scale);
                layer.l(scale);
                layer.d(1.0f - fraction * 0.6f);
                return unit;
            default:
                vo1 contentScope = (vo1) obj;
                ur0 innerScope = contentScope.g;
                contentScope.a();
                // The rings are skipped when the state value is zero or negative; contentScope.a()
                // has already run either way.
                if (!(((Number) state.getValue()).floatValue() <= 0.0f)) {
                    float radiusPx = contentScope.z(28.0f);
                    // two floats packed into one long, x in the high half
                    long cornerRadius = (long) Float.floatToRawIntBits(radiusPx) << 32
                            | Float.floatToRawIntBits(radiusPx) & 0xffffffffL;
                    // The widest and faintest ring comes first and the thinnest, at full weight,
                    // last; each pair holds a width in dq0 and an opacity factor.
                    df2[] rings = new df2[3];
                    dq0 wideStroke = new dq0(10.0f);
                    Float wideAlpha = 0.1f;
                    rings[0] = new df2(wideStroke, wideAlpha);
                    dq0 middleStroke = new dq0(6.0f);
                    Float middleAlpha = 0.18f;
                    rings[1] = new df2(middleStroke, middleAlpha);
                    dq0 thinStroke = new dq0(2.0f);
                    Float thinAlpha = 1.0f;
                    rings[2] = new df2(thinStroke, thinAlpha);
                    for (df2 ring : (List<df2>) c50.i(rings)) {
                        float strokeDp = ((dq0) ring.g).g;
                        float alpha = ((Number) ring.h).floatValue();
                        float strokePx = contentScope.z(strokeDp);
                        long baseColor = lk3.e;
                        // Opacity is the state value times the ring factor, for example 0.5 × 0.18
                        // = 0.09 for the middle ring.
                        long ringColor = i50.b(((Number) state.getValue()).floatValue() * alpha, baseColor);
                        // Each outline is moved in by half its stroke and shrunk by the full
                        // stroke so it stays inside the area: a 200×100 area with a 10 px stroke
                        // gives top-left (5, 5) and size 190×90.
                        float half = strokePx / 2.0f;
                        long topLeft = (long) Float.floatToRawIntBits(half) << 32
                                | Float.floatToRawIntBits(half) & 0xffffffffL;
                        // The high 32 bits of innerScope.c() are used as the width and the low 32
                        // bits as the height.
                        float ringWidth = Float.intBitsToFloat((int) (innerScope.c() >> 32)) - strokePx;
                        float ringHeight = Float.intBitsToFloat((int) (innerScope.c() & 0xffffffffL)) - strokePx;
                        ur0.h0(contentScope, ringColor, topLeft,
                                (long) Float.floatToRawIntBits(ringWidth) << 32
                                        | Float.floatToRawIntBits(ringHeight) & 0xffffffffL,
                                cornerRadius, new vc3(strokePx, 0.0f, 0, 0, null, 30), 224);
                    }
                }
                return unit;
        }
    }
}

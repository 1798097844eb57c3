/*
 * Reports a fixed scale of 1.0 on both the x and y axes.
 */
package unnamed;

public final class UnitScale implements ScaleProvider {
    @Override
    public final float getScaleX() {
        return 1.0f;
    }

    @Override
    public final float getScaleY() {
        return 1.0f;
    }
}

// Stand-in for Compose animation's AnimationVector1D: one animated float.
package unnamed;

public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    /** Sets the vector's one component (index 0). */
    public final void set(int index, float value) {
        this.value = value;
    }
}

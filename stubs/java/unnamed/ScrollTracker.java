// Stand-in for the Compose runtime's MutableFloatState under the name HomeScreenContent gives its type.
package unnamed;

public interface ScrollTracker {
    float getFloatValue();

    void setFloatValue(float value);
}

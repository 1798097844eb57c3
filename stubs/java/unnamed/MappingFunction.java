// Stand-in for a one-argument mapping function interface (apply), as Firebase's component code uses it.
package unnamed;

public interface MappingFunction {
    Object apply(Object value);
}

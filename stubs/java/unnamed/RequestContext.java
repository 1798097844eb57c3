// Stand-in for Coil compose's AsyncImageModelEqualityDelegate: how two image models are compared.
package unnamed;

public interface RequestContext {
    boolean equals(Object self, Object other);
}

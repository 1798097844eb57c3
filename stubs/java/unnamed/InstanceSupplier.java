// Stand-in for Firebase's Provider (renamed): supplies an instance on request.
package unnamed;

public interface InstanceSupplier {
    Object get();
}

// Stand-in for the Compose runtime's snapshot StateRecord write step (renamed): readies a record before its value is set.
package unnamed;

public interface Writable {
    void beginWrite();
}

// Stand-in for Kotlin's Function4 (renamed), whose invoke the files call o: a navigation route's content of (animated content scope, back stack entry, composer, changed).
package unnamed;

public interface m71 {
    Object o(Object scope, Object entry, Object composer, Object changed);
}

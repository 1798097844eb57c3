// Stand-in for Firebase's ComponentContainer (renamed): b gets the instance registered for a type.
package unnamed;

public interface wq {
    Object b(Class type);
}

// Stand-in for Firebase's ComponentContainer (renamed): b gets the instance registered for a type, e every instance registered under a qualified type (setOf).
package unnamed;

import java.util.Set;

public interface wq {
    Object b(Class type);

    Set e(io2 qualified);
}

// Stand-in for Firebase components' ComponentContainer (obfuscated): e gives every instance registered under a qualified type.
package unnamed;

import java.util.Set;

public abstract class wq {
    public abstract Set e(io2 qualified);
}

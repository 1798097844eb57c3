/*
 * holds a set of algorithm names, normalized by TextUtil.normalize when the starting set has
 * entries, and keeps RC4 and ARC4 paired so that either spelling matches. A java.util.logging
 * Logger named after the class is created once when the class loads
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

public abstract class CipherAlgorithms implements AlgorithmPolicy {
    public static final Logger logger;
    public final Set names;

    public CipherAlgorithms() {
        Set set = Collections.EMPTY_SET;
        if (!set.isEmpty()) {
            Set set2 = new HashSet(set.size());
            Iterator it = set.iterator();
            while (it.hasNext()) {
                set2.add(TextUtil.normalize(((Object) it.next()).toString()));
            }
            set = set2;
        }
        this.names = set;
        // RC4 and ARC4 name the same cipher
        if (set.contains("RC4")) {
            set.add("ARC4");
        } else if (set.contains("ARC4")) {
            set.add("RC4");
        }
    }

    static {
        Logger logger2 = Logger.getLogger(CipherAlgorithms.class.getName());
        logger = logger2;
    }
}

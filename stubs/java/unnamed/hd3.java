// Stand-in for AndroidX lifecycle's ViewModelStore (obfuscated): the stored view models, cleared on demand.
package unnamed;

import java.util.LinkedHashMap;

public class hd3 {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        this.map.clear();
    }
}

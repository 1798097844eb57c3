// Stand-in for the JSON library's JSONArray built from a list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JsonList {
    public final ArrayList items;

    public JsonList(List items) {
        this.items = new ArrayList(items);
    }
}

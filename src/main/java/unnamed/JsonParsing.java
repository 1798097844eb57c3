/*
 * Kind-selected value shared by the models' companions; Bootstrap keeps kind 29 as its default.
 */
package unnamed;

public final class JsonParsing {
    public final byte kind;

    public JsonParsing(byte kind) {
        this.kind = kind;
    }
}

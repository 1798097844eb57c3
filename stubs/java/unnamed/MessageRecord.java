// Stand-in for an unidentified library record read by field name (nothing in the tree builds one): only the lookup SuspendActionTask kind 7 calls.
package unnamed;

public abstract class MessageRecord {
    /** The field's value, or fallback when the record has none. */
    public abstract Object field(String name, String fallback);
}

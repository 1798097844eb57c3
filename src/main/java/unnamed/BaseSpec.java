/*
 * An abstract ResultHandler subtype that adds no members.
 */
package unnamed;

public abstract class BaseSpec extends ResultHandler {}

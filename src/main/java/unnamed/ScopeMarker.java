/*
 * Adds no members to BaseScope; implementing it only tags a type.
 */
package unnamed;

public interface ScopeMarker extends BaseScope {
}

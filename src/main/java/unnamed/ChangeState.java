/*
 * Four-valued state with constants None, New, Same and Changed, and no behaviour.
 */
package unnamed;

public enum ChangeState {
    None,
    New,
    Same,
    Changed
}

/*
 * The bridge choice for embedded Tor: None, the built-in Snowflake bridges, or Custom lines typed
 * by the user. The name is what the settings store under "tor_bridge_mode".
 */
package unnamed;

public enum BridgeType {
    None,
    Snowflake,
    Custom
}

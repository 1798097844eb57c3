/*
 * The chat coordinator's name for the trust preferences (PreferencesStore, kind 1).
 */
package unnamed

typealias TrustStore = PreferencesStore

/*
 * A named handle as TrafficNoiseCoroutine kind 8 reads it (its name, shown as "@name" under the
 * vault-lock title). Nothing in the tree starts that kind yet, so only the name is declared.
 */
package unnamed;

public interface VaultHandle {
    String getName();
}

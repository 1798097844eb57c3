// Stand-in for an unidentified library internal: the entry SessionState keeps.
package unnamed;

public interface SessionEntry {
}

// Stand-in for Firebase's LibraryVersion (renamed); only a type here.
package unnamed;

public interface VersionEntry {
}

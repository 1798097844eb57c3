// Stand-in for Firebase's LibraryVersion component type (obfuscated); named only as a qualified type.
package unnamed;

public class z32 {
}

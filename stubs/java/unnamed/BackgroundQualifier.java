// Stand-in for Firebase's @Background qualifier annotation (renamed).
package unnamed;

public @interface BackgroundQualifier {
}

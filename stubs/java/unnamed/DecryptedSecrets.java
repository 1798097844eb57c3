// Stand-in for the Kotlin standard library's Pair (renamed), here of two strings.
package unnamed;

public final class DecryptedSecrets {
    public final String first;
    public final String second;

    public DecryptedSecrets(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

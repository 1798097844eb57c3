package unnamed;

/**
 * A safety code as two parties compare it: sixty digits in groups of five, and hex text in
 * groups of four.
 */
public final class SafetyCode {
    public final String numeric;
    public final String text;

    public SafetyCode(String numeric, String text) {
        this.numeric = numeric;
        this.text = text;
    }
}

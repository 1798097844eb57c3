// Stand-in for Compose foundation's KeyboardOptions under its obfuscated name mn1 (autoCorrect, keyboardType, imeAction, defaults mask); no keyboard here.
package unnamed;

public final class mn1 {
    public final Boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public mn1(Boolean autoCorrect, int keyboardType, int imeAction, int defaults) {
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}

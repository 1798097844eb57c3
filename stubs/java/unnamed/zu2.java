// Stand-in for Compose UI's MeasurePolicy of a row under its obfuscated name zu2; RowPolicy is one.
package unnamed;

public interface zu2 {
}

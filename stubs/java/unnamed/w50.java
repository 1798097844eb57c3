// Stand-in for Compose UI's MeasurePolicy of a column under its obfuscated name w50; ColumnMeasurePolicy is one.
package unnamed;

public interface w50 {
}

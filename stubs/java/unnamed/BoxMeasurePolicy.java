// Stand-in for Compose foundation's column (and, as ComposeContent names it, row) measure policy under the name SettingsComposables gives its type.
package unnamed;

/** Another name of the column and row measure policies: every ColumnMeasurePolicy and RowMeasurePolicy is one. */
public abstract class BoxMeasurePolicy {
    BoxMeasurePolicy() {
    }
}

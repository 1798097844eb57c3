// Stand-in for Compose foundation's column measure policy under the name SettingsComposables gives its type.
package unnamed;

/** Another name of the column measure policy: every ColumnMeasurePolicy is one. */
public abstract class BoxMeasurePolicy {
    BoxMeasurePolicy() {
    }
}

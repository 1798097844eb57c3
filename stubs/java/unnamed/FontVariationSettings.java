// Stand-in for Compose ui-text's FontVariation.Settings (renamed): the list of variation settings.
package unnamed;

import java.util.ArrayList;

public final class FontVariationSettings {
    public final ArrayList settings;

    public FontVariationSettings(ArrayList settings) {
        this.settings = settings;
    }
}

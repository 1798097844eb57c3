/*
 * The device tab's fixed text rows: the intro, the notice that no root device manages the
 * account, the note that this is the root device, the empty list, and the reset's label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class DeviceSections implements Function3 {
    public static final DeviceSections intro = new DeviceSections(R.string.devices_intro);
    public static final DeviceSections noManager = new DeviceSections(R.string.devices_none_root);
    public static final DeviceSections root = new DeviceSections(R.string.devices_this_root);
    public static final DeviceSections empty = new DeviceSections(R.string.devices_empty);
    public static final DeviceSections resetLabel = new DeviceSections(R.string.reset_title);

    public final int text;

    public DeviceSections(int text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextCompose.text(StringResources.get(this.text), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}

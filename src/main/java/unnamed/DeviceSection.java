/*
 * One device of the device tab (kind 0): its id, struck as revoked when the root revoked it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeviceSection implements Function3 {
    public final DeviceKey device;
    public final DeviceListState state;
    public final StateProviderLambda onCode;
    public final byte kind;

    /**
     * Takes the device and the state of one row, and the kind that picks this row form.
     */
    public DeviceSection(DeviceKey device, DeviceListState state, StateProviderLambda onCode, byte kind) {
        this.device = device;
        this.state = state;
        this.onCode = onCode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // For example, device id 3 gives "#3 ✕" when revoked and "#3" otherwise. Only deviceId and
        // revoked of the device shape the text.
        String text = "#" + this.device.deviceId + (this.device.revoked ? " ✕" : "");
        // The row is drawn with the same fixed arguments as the device tab's other text rows in
        // DeviceSections, with the composer passed in as the third argument.
        TextCompose.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}

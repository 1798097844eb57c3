/*
 * Holds device-list state in one observable state object and fills it through background jobs
 * launched in scope. The constructor seeds that state with two empty lists, false flags and null
 * values, and exposes the same object as both stateFlow and state. refresh and reload each launch
 * one job that receives this repository. parseDevices is a static helper that turns a JSON device
 * list into DeviceRequestUi entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeviceSessionRepository {
    public final ValueProvider api;
    public final ValueProvider keyApi;
    public final CoroutineScope scope;
    public final ValueProvider flow;
    public final MutableStateFlow<DeviceListState> stateFlow;
    public final MutableStateFlow<DeviceListState> state;
    /** The clock a device certificate is issued by, in seconds (approveDeviceRequest). */
    public final ValueProvider timestamp = () -> Long.valueOf(System.currentTimeMillis() / 1000L);

    public DeviceSessionRepository(CoroutineScope appScope, ValueProvider action, ValueProvider action2) {
        EmptyProvider emptyProvider = EmptyProvider.INSTANCE;
        this.scope = appScope;
        this.api = action;
        this.keyApi = action2;
        // flow is always EmptyProvider.INSTANCE; none of the constructor arguments feed it.
        this.flow = emptyProvider;
        ListConstants listConstants = ListConstants.EMPTY;
        MutableStateFlow<DeviceListState> FlowState = StateFlowFactory.create(new DeviceListState(false, listConstants, listConstants, null, false, null));
        this.stateFlow = FlowState;
        this.state = FlowState;
    }

    public static List parseDevices(JsonArray jsonList, EncryptedPayload payload) {
        List list = ListConstants.EMPTY;
        // A null list yields the shared ListConstants.EMPTY rather than a new list.
        if (jsonList == null) {
            return list;
        }
        List list2 = jsonList.values;
        // The range bound is min(size, 8), so long lists are cut down instead of read in full;
        // positions whose getEntry is null are skipped.
        IntRange intRange = IndexUtils.range(0, Math.min(list2.size(), 8));
        ArrayList destination = new ArrayList();
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            JsonObject jsonEntry = jsonList.getObject(((IntIterator) it).nextInt());
            DeviceRequestUi deviceRequestUi = null;
            if (jsonEntry != null) {
                String stringFallback = jsonEntry.getString("request_id", "");
                stringFallback.getClass();
                // A missing or unreadable device_id leaves -1, which the check below rejects like
                // any id of 0 or less.
                int intOrDefault = -1;
                try {
                    intOrDefault = jsonEntry.getInt("device_id");
                } catch (Exception unused) {
                }
                String stringFallback2 = jsonEntry.getString("label", "");
                stringFallback2.getClass();
                String stringFallback3 = jsonEntry.getString("code", "");
                stringFallback3.getClass();
                String stringFallback4 = jsonEntry.getString("device_sig_pub", "");
                stringFallback4.getClass();
                try {
                    jsonEntry.getLong("expires_at");
                } catch (Exception unused2) {
                }
                Object failure;
                try {
                    failure = Base64Codec.decode(stringFallback4);
                } catch (Throwable th) {
                    failure = new TimeoutFailure(th);
                }
                // Any Throwable from decoding is turned into null, so a bad device_sig_pub drops
                // only that entry instead of failing the whole parse.
                if (failure instanceof TimeoutFailure) {
                    failure = null;
                }
                byte[] bArr = (byte[]) failure;
                // An entry is kept only with decoded key bytes, a non-empty request_id and a
                // positive device_id; its last flag is the negation of Ciphers.matches on code,
                // the key bytes and payload.key.
                if (bArr != null && stringFallback.length() != 0 && intOrDefault > 0) {
                    String encode = Ciphers.encode(bArr, payload.selfKey);
                    deviceRequestUi = new DeviceRequestUi(stringFallback, stringFallback2, encode, !Ciphers.matches(stringFallback3, bArr, payload.selfKey));
                }
            }
            if (deviceRequestUi != null) {
                destination.add(deviceRequestUi);
            }
        }
        return destination;
    }

    public final void refresh(Function1 function1) {
        // While loading is set, refresh returns at once, so repeated calls launch no further
        // RefreshJob.
        if (((DeviceListState) this.stateFlow.getValue()).loading) {
            return;
        }
        this.stateFlow.setValue(DeviceListState.copy((DeviceListState) this.stateFlow.getValue(), false, null, null, null, true, null, 15));
        RefreshJob job = new RefreshJob(this, function1, null, (byte) 8);
        CoroutineLauncher.launch(this.scope, null, null, job, 3);
    }

    public final void reload() {
        // The key is fetched on the calling thread before the job is launched, and the fetcher
        // receives that value.
        DecryptedBody key = (DecryptedBody) this.keyApi.getValue();
        CryptoDeviceFetcher job = new CryptoDeviceFetcher(this, key, null);
        CoroutineLauncher.launch(this.scope, null, null, job, 3);
    }
}

/*
 * Maps one input to one output through a single switch on the type byte, covering many small
 * unrelated conversions. Several cases turn an id into a prefixed key through KeyFormat.prefixed,
 * and the default case uses "i-" by plain concatenation. Many cases only cast their input and
 * return UnitValue.INSTANCE. A few do real work: notifying registered observers, trimming
 * day-stamped sets in a Broadcaster, formatting an interval, reading composition locals into a
 * ContextEffect, and listing text-processing activities. The instance holds no state besides the
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LambdaDispatcher implements Transformer {
    public final byte type;

    /**
     * Both parameters are ignored; this constructor always produces type 13.
     */
    public LambdaDispatcher(int dummy, ConstructorMarker marker) {
        this((byte) 13);
    }

    public LambdaDispatcher(byte type) {
        this.type = type;
    }

    /**
     * The object argument is not kept; only the type is stored.
     */
    public LambdaDispatcher(Object obj, byte type) {
        this.type = type;
    }

    @Override
    public Object transform(Object input) {
        switch (type) {
            case 0: {
                Peer peer = (Peer) input;
                peer.getClass();
                return KeyFormat.prefixed(peer.peerId, "p-");
            }
            case 1: {
                Drawer drawer = (Drawer) input;
                return UnitValue.INSTANCE;
            }
            case 2: {
                BaseEvent event = (BaseEvent) input;
                // Returns the event as a MatchedEvent when it is one, or null for any other
                // BaseEvent.
                return event instanceof MatchedEvent ? (MatchedEvent) event : null;
            }
            case 3: {
                Props.apply((EventSink) input);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Drawer drawer = (Drawer) input;
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Observers are called while the registry lock is held, one at a time in list
                // order, each receiving the same input; the size is read once, before the loop.
                synchronized (ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Transformer) observers.get(i)).transform(input);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                GroupMessageRequest req = (GroupMessageRequest) input;
                req.getClass();
                return KeyFormat.prefixed(req.id, "g-");
            }
            case 7: {
                ChannelRef req = (ChannelRef) input;
                req.getClass();
                return KeyFormat.prefixed(req.id, "c-");
            }
            case 8: {
                ChannelRef req = (ChannelRef) input;
                req.getClass();
                return KeyFormat.prefixed(req.id, "b-");
            }
            case 9: {
                // Keeps only the set entries stamped with the current day and stores how many remain
                Broadcaster broadcaster = (Broadcaster) input;
                DataRequest tickerReq = Events.countKey;
                Map<?, ?> tickers = broadcaster.asMap();
                Map<?, ?> sinks = broadcaster.values;
                long tickerCount = 0L;
                // Only entries whose value is a Set take part; other entries are left as they are.
                for (Map.Entry<?, ?> entry : tickers.entrySet()) {
                    Object val = entry.getValue();
                    if (!(val instanceof Set)) continue;
                    DataRequest req = (DataRequest) entry.getKey();
                    Set<?> set = (Set<?>) val;
                    // The day stamp is recomputed for each entry from the current time.
                    long now = System.currentTimeMillis();
                    String ts = Events.dayStamp(now);
                    // A set that lacks today's stamp has its key removed from values, and
                    // checkMutable runs first.
                    if (!set.contains(ts)) {
                        req.getClass();
                        broadcaster.checkMutable();
                        sinks.remove(req);
                        continue;
                    }
                    HashSet<Object> hs = new HashSet<>(1);
                    Object[] arr = new Object[] { ts };
                    for (Object o : arr) {
                        Objects.requireNonNull(o);
                        if (!hs.add(o)) {
                            ErrorReporter.throwWithValue(o, "duplicate element: ");
                            return null;
                        }
                    }
                    // A kept entry is replaced by an unmodifiable set holding only today's stamp,
                    // so older stamps are dropped; for example, a set with yesterday's and today's
                    // stamps becomes a one-element set.
                    Set<Object> unmodSet = Collections.unmodifiableSet(hs);
                    broadcaster.put(req, unmodSet);
                    tickerCount += 1L;
                }
                // With no kept entries the count key is removed rather than stored as zero; with
                // two kept entries it is stored as 2L.
                if (tickerCount == 0L) {
                    tickerReq.getClass();
                    broadcaster.checkMutable();
                    sinks.remove(tickerReq);
                } else {
                    broadcaster.put(tickerReq, tickerCount);
                }
                return null;
            }
            // Type 10 only null-checks an Integer and returns null, unlike the UnitValue returned
            // by the other pass-through cases.
            case 10: {
                ((Integer) input).getClass();
                return null;
            }
            case 11: {
                Drawer drawer = (Drawer) input;
                return UnitValue.INSTANCE;
            }
            case 12: {
                List<?> pair = (List<?>) input;
                // Expects at least two numbers, read as ints, so [3, 7] gives IntPair(3, 7).
                return new IntPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            }
            case 13: {
                PrefetchParent callback = (PrefetchParent) input;
                return UnitValue.INSTANCE;
            }
            case 14: {
                LayoutHolder result = (LayoutHolder) input;
                return UnitValue.INSTANCE;
            }
            case 15: {
                List<?> items = (List<?>) input;
                return UnitValue.INSTANCE;
            }
            case 16: {
                Counter opt = (Counter) input;
                return UnitValue.INSTANCE;
            }
            case 17: {
                ((Long) input).getClass();
                return UnitValue.INSTANCE;
            }
            case 18: {
                MessageRef msg = (MessageRef) input;
                msg.getClass();
                return KeyFormat.prefixed(msg.id, "m-");
            }
            case 19: {
                MessageRef msg = (MessageRef) input;
                msg.getClass();
                return KeyFormat.prefixed(msg.id, "m-");
            }
            case 20: {
                String text = (String) input;
                text.getClass();
                return text;
            }
            case 21: {
                ((Long) input).getClass();
                return UnitValue.INSTANCE;
            }
            case 22: {
                Interval range = (Interval) input;
                // Produces a bracketed label: start 2 and end 5 give "[2, 5)", with the closing
                // bracket passed to CanvasUtil.appendAndClose.
                StringBuilder sb = new StringBuilder("[");
                sb.append(range.start);
                sb.append(", ");
                return CanvasUtil.appendAndClose(sb, range.end, ')');
            }
            case 23: {
                PendingInit contract = (PendingInit) input;
                Initializer init = contract.initializer;
                // Runs the pending initializer if one is set; a contract without one is a no-op.
                if (init != null) {
                    init.initialize();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                MessageEvent evt = (MessageEvent) input;
                evt.getClass();
                return KeyFormat.prefixed(evt.id, "n-");
            }
            case 25: {
                EventSink sink = (EventSink) input;
                return UnitValue.INSTANCE;
            }
            case 26: {
                ThemeDefaults defaults = (ThemeDefaults) input;
                int mask = PlatformDefaults.value;
                CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.b;
                defaults.getClass();
                // Reads the context, density and effect config from the composition locals of
                // defaults; a ContextEffect is built only when an effect config is present, and
                // null is returned otherwise.
                Context ctx = (Context) LocalReader.read(defaults, contextKey);
                DensityInfo density = (DensityInfo) LocalReader.read(defaults, UiLocals.density);
                EffectConfig entry = (EffectConfig) LocalReader.read(defaults, EffectLocals.configKey);
                if (entry != null) {
                    return new ContextEffect(ctx, density, entry.color, entry.padding);
                }
                return null;
            }
            case 27:
                // Type 27 always throws, with the input passed to CanvasUtil.unexpected.
                throw CanvasUtil.unexpected(input);
            case 28: {
                // Text-processing activities this app may launch: its own, or exported ones it holds the permission for
                Context ctx = (Context) input;
                PackageManager pm = ctx.getPackageManager();
                String pkg = ctx.getPackageName();
                Intent intent = new Intent()
                    .setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain");
                List<?> activities = pm.queryIntentActivities(intent, 0);
                ArrayList<Object> result = new ArrayList<>(activities.size());
                for (Object act : activities) {
                    ResolveInfo ri = (ResolveInfo) act;
                    // Activities from this app's own package are always kept. Others must be
                    // exported and either need no permission or one this app holds, since 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    if (pkg.equals(ri.activityInfo.packageName) ||
                        ri.activityInfo.exported &&
                        (ri.activityInfo.permission == null || ctx.checkSelfPermission(ri.activityInfo.permission) == 0)) {
                        result.add(ri);
                    }
                }
                return result;
            }
            default: {
                // Any type above 28 treats the input as an InviteItem and returns its id prefixed
                // with "i-".
                InviteItem contact = (InviteItem) input;
                contact.getClass();
                return "i-".concat(contact.id);
            }
        }
    }
}

/*
 * Bundles several small, stateless strategies behind one class. Each shared constant is an
 * instance tagged with a byte, and only create reads that tag, to choose between building an
 * executor holder and a version-set publisher. The other interface methods act the same for every
 * instance: a cookie store that keeps nothing, a hit-test pass-through, an out-of-bounds search
 * over a node chain, a bundle-filtering continuation, a byte-array identity and a single-thread
 * worker supplier. Two static parsers turn JSON records into invite-code and status-reply values.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class ComponentRegistrar2 implements MappingFunction, DependencyFactory, InstanceSupplier, CookieStorage, TaskContinuation, HitTestDispatcher, ProgressListener {
    public static final CallbackSet DEFAULT_CALLBACK = new CallbackSet((byte) 7);
    public static final ComponentRegistrar2 NO_COOKIES = new ComponentRegistrar2((byte) 2);
    public static final ComponentRegistrar2 EXECUTOR_REGISTRAR = new ComponentRegistrar2((byte) 3);
    public static final ComponentRegistrar2 LIBRARY_VERSIONS_REGISTRAR = new ComponentRegistrar2((byte) 4);
    public static final ComponentRegistrar2 POINTER_INPUT_SOURCE = new ComponentRegistrar2((byte) 5);
    public static final CallbackSet PRIMARY_HANDLER = new CallbackSet((byte) 15);
    public static final CallbackSet SECONDARY_HANDLER = new CallbackSet((byte) 16);
    public static final ComponentRegistrar2 MESSENGER_CONTINUATION = new ComponentRegistrar2((byte) 7);
    public static final ComponentRegistrar2 BYTES_IDENTITY = new ComponentRegistrar2((byte) 8);
    public static final ComponentRegistrar2 SINGLE_THREAD_SUPPLIER = new ComponentRegistrar2((byte) 19);
    /**
     * Set once in the constructor and read only by create, where 3 selects the executor holder and
     * every other value falls through to the version publisher.
     */
    public final byte type;

    @Override
    public int nodeKind() {
        return 16;
    }

    @Override
    public List loadCookies(RequestUrl url) {
        // No stored cookies are ever returned, and saveCookies discards its input, so no cookie
        // survives between requests.
        return EmptyCollections.LIST;
    }

    @Override
    public void saveCookies(RequestUrl url, List list) {
    }

    @Override
    public boolean shouldHitTestChildren(LayoutTreeNode layoutNode) {
        return true;
    }

    @Override
    public void hitTestChild(LayoutTreeNode layoutNode, long j, HitResult hitResult, int i, boolean z) {
        // Children are always hit-tested because shouldHitTestChildren returns true. The call is
        // forwarded unchanged with the same position, result sink, type and flag.
        layoutNode.hitTest(j, hitResult, i, z);
    }

    /**
     * Searches the chain from node for any PointerHandlerNode that intercepts out-of-bounds
     * events. It returns true at the first one and false once no node is left. Only delegates
     * whose kindMask has bit 0x10 are followed; nodes without that bit, and handlers that do not
     * intercept, end their branch, and the next queued node is taken.
     */
    @Override
    public boolean interceptsOutOfBoundsEvents(ChainNode node) {
        GrowableArray pending = null;
        while (true) {
            int matches = 0;
            if (node == null) {
                return false;
            }
            if (node instanceof PointerHandlerNode) {
                if (((PointerHandlerNode) node).interceptsOutOfBounds()) {
                    return true;
                }
            } else if ((node.kindMask & 0x10) != 0 && node instanceof DelegatingChainNode) {
                // A single matching delegate is visited next directly; more than one are queued
                for (ChainNode delegate = ((DelegatingChainNode) node).firstDelegate; delegate != null; delegate = delegate.next) {
                    if ((delegate.kindMask & 0x10) != 0) {
                        if (++matches == 1) {
                            node = delegate;
                        } else {
                            if (pending == null) {
                                pending = new GrowableArray(new ChainNode[16]);
                            }
                            // Example with delegates A (bit set), B (no bit) and C (bit set): A
                            // becomes node; when C arrives as the second match, A is moved into
                            // pending, node is cleared and C is appended. Later matches only
                            // append, because node is now null.
                            if (node != null) {
                                pending.add(node);
                                node = null;
                            }
                            pending.add(delegate);
                        }
                    }
                }
                if (matches == 1) {
                    continue;
                }
            }
            // Reached when the node is a handler that does not intercept, is not a matching
            // delegating node, or had zero or several matching delegates. The next branch comes
            // from pending, which stays null if nothing was ever queued.
            node = ChainTraversal.popNext(pending);
        }
    }

    public void onProgress(TransferTask credits, int progress, int totalBytes) {
    }

    public ComponentRegistrar2(byte type) {
        this.type = type;
    }

    @Override
    public Object create(DependencyContainer componentContainer) {
        switch (type) {
            case 3:
                // Looks up the Executor registered under the BackgroundQualifier key and wraps it.
                return new ExecutorHolder((Executor) componentContainer.get(new QualifiedKey(BackgroundQualifier.class, Executor.class)));
            default:
                // Any type other than 3 receives the set of every VersionEntry in the container.
                return new VersionSetPublisher((Set) componentContainer.setOf(QualifiedKey.of(VersionEntry.class)));
        }
    }

    @Override
    public AsyncResult then(Object o) {
        Bundle bundle = (Bundle) o;
        int requestId = MessengerRpc.nextRequestId;
        // A bundle carrying the google.messenger key is turned into a completed null result. A
        // null bundle, or any bundle without that key, passes through unchanged.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? AsyncResults.completed(bundle) : AsyncResults.completed(null);
    }

    @Override
    public Object apply(Object c) {
        // Identity on byte arrays; an argument that is not a byte[] fails with ClassCastException.
        return (byte[]) c;
    }

    @Override
    public Object get() {
        // Each call creates a fresh single-thread executor, so repeated calls yield separate
        // worker threads.
        return new SingleThreadWorker(Executors.newSingleThreadExecutor());
    }

    /**
     * Requires a non-empty code: a missing, JSON-null or empty code raises JsonFormatException.
     * Optional fields fall back to defaults instead of failing: is_used and is_expired become
     * false when absent or unreadable, and created_at and expires_at become an empty string. For
     * example, {"code":"X","expires_at":null} yields InviteCode(X, false, "", "", false).
     */
    public static InviteCode parseCodeInfo(JsonObject json) {
        try {
            Object companion = InviteCode.DEFAULT_FORMAT;
            if (json.isNull("code")) {
                throw new JsonFormatException("eksik alan: code", (byte) 1);
            }
            String expiresAt = "";
            String code = json.optString("code", "");
            String expiresValue = null;
            if (code.length() <= 0) {
                code = null;
            }
            if (code == null) {
                throw new JsonFormatException("eksik alan: code", (byte) 1);
            }
            boolean expired = false;
            boolean used = false;
            try {
                used = json.getBoolean("is_used");
            } catch (Exception e) {
            }
            String createdAt;
            if (!json.isNull("created_at")) {
                createdAt = json.optString("created_at", "");
                if (createdAt.length() <= 0) {
                    createdAt = null;
                }
            } else {
                createdAt = null;
            }
            if (createdAt == null) {
                createdAt = "";
            }
            if (!json.isNull("expires_at")) {
                String rawExpiresAt = json.optString("expires_at", "");
                if (rawExpiresAt.length() > 0) {
                    expiresValue = rawExpiresAt;
                }
            }
            if (expiresValue != null) {
                expiresAt = expiresValue;
            }
            try {
                expired = json.getBoolean("is_expired");
            } catch (Exception e) {
            }
            return new InviteCode(code, used, createdAt, expiresAt, expired);
        } catch (Throwable thrown) {
            // Rethrows the original exception unchecked, so JsonFormatException reaches the caller
            // unwrapped even though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every field is optional, except that a present, non-null id must read as a long, because
     * getLong is not guarded here. Absent ids give an empty list, ok defaults to false, and empty
     * strings become null, unlike the empty-string defaults in parseCodeInfo.
     */
    public static StatusReply parseStatusReply(JsonObject json) {
        Map values = json.values;
        JsonArray ids = json.getArray("ids");
        boolean ok = false;
        List idList;
        if (ids != null) {
            IntRange range = RangesKt.until(0, ids.values.size());
            ArrayList parsedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
            idList = parsedIds;
            Iterator it = range.iterator();
            // The casts rely on the range's iterator being both a RangeIterator and a
            // PrimitiveIntIterator.
            while (it.hasNext()) {
                int index = ((IntIterator) it).nextInt();
                long parsedId = 0L;
                try {
                    Object a = ids.opt(index);
                    if (a instanceof Number) {
                        parsedId = ((Number) a).longValue();
                    } else {
                        parsedId = (long) ids.getDouble(index);
                    }
                } catch (Exception unused) {
                }
                // An element that is neither a Number nor readable through numberAt is stored as
                // 0, so the list always holds one entry per array item.
                parsedIds.add(Long.valueOf(parsedId));
            }
        } else {
            idList = EmptyCollections.LIST;
        }
        try {
            ok = json.getBoolean("ok");
        } catch (Exception unused2) {
        }
        Long id = null;
        if (values.containsKey("id") && !json.isNull("id")) {
            id = Long.valueOf(json.getLong("id"));
        }
        String msgId = json.optString("msg_id", "");
        if (msgId.length() == 0) {
            msgId = null;
        }
        String timestamp = json.optString("ts", "");
        if (timestamp.length() == 0) {
            timestamp = null;
        }
        String error = json.optString("error", "");
        if (error.length() == 0) {
            error = null;
        }
        String uploadId = json.optString("upload_id", "");
        if (uploadId.length() == 0) {
            uploadId = null;
        }
        if (values.containsKey("have")) {
            try {
                json.getNumber("have");
            } catch (Exception e) {
            }
        }
        if (values.containsKey("need")) {
            try {
                json.getNumber("need");
            } catch (Exception e) {
            }
        }
        return new StatusReply(ok, id, msgId, timestamp, error, uploadId, idList);
    }

    /**
     * Relies on erased generics: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as is. The declared RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

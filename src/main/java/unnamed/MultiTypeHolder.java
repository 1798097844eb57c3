/*
 * Bundles many unrelated behaviours behind two untyped slots, primary and secondary, whose
 * contents depend on a kind byte that each constructor fixes; most instance methods cast the slots
 * to the types some constructor stored and work only on a holder built that way. The larger groups
 * are an encrypted, file-backed cookie store, saved-state registry operations on a
 * SavedStateStore, persisted installation JSON in app storage, WebSocket handshake completion with
 * extension negotiation, vector path-string parsing into path nodes, and a recursive modifier-tree
 * refresh. Smaller pieces scan text for non-whitespace, fan completion status out to listeners,
 * send a binder transaction, cancel at most once and look up string resources. No method checks
 * the kind before casting, so calling one on a holder of another kind fails with
 * ClassCastException or NullPointerException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.elvadex.app.R;

/**
 * The constructors pair each kind with a slot layout: 1 is a name list plus an owner object, 3 a
 * cancel handler plus a 0/1 state, 5 a float buffer, 6 lazily resolved installation storage, 7 a
 * cookie file plus a cookie map, 14 and 15 a saved-state store, 19 resources plus a package name,
 * 24 inset bounds, and 28 a listener plus the holder whose map it was registered in.
 */
public final class MultiTypeHolder implements Unregistrar, Callback, ValueConverter, CookieStore, InstanceProvider, Cancelable, IndexMapper, Disposable, Resettable {
    /**
     * Second slot. Its type depends on kind, and a method may replace it, as parsePathData does
     * when it grows the float buffer.
     */
    public Object secondary;
    /**
     * Fixed at construction; toString is the only shown code that switches on it, and every other
     * method relies on the caller to pick a holder of the right kind.
     */
    public final byte kind;
    /**
     * First slot. For kind 6 it starts null and getInstallationFile fills it with the resolved
     * file on first use.
     */
    public Object primary;

    // Refreshes every node whose kind mask has bit 0x100 set, then recurses into the children.
    public static void updateTreeNode(TreeNode node) {
        // A node with no children is returned from untouched, so neither its own modifiers nor its
        // needsDispatch flag is processed.
        if (node.childCount > 0) {
            NodeState state = node.layoutNode.state;
            NodeState idle = NodeState.Idle;
            int i = 0;
            // The modifier pass runs only when the layout node is idle, has no pending dispatch or
            // measure, is not suspended and has valid layout; otherwise the method goes straight
            // to clearing needsDispatch and visiting the children.
            if (state == idle && !node.hasPendingDispatch() && !node.hasPendingMeasure() && !node.isSuspended && node.isLayoutValid()) {
                ModifierNode f = node.nodeChain.head;
                // The head's aggregateMask summarises the kinds of the whole chain, so a clear
                // 0x100 bit here means no node below carries it and the chain walk can be skipped.
                if ((f.aggregateMask & 0x100) != 0) {
                    for (; f != null; f = f.child) {
                        if ((f.kindMask & 0x100) != 0) {
                            ModifierNode current = f;
                            GrowableArray stack = null;
                            // Depth-first walk over one matching chain node and the delegates
                            // nested inside it, using current as the next node and a stack that is
                            // created only when a node has two or more matching delegates.
                            while (current != null) {
                                if (current instanceof DrawNode) {
                                    DrawNode drawNode = (DrawNode) current;
                                    // 256 is the same bit as 0x100, so the draw node is updated
                                    // with the mask computed for that kind.
                                    drawNode.updateDrawState(NodeUtils.computeMask(drawNode, 256));
                                } else if ((current.kindMask & 0x100) != 0 && current instanceof DelegatingModifierNode) {
                                    // For a delegating node, its delegate list is scanned for
                                    // entries carrying the bit; the first becomes the next node to
                                    // visit, and later matches go on the stack.
                                    ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindMask & 0x100) != 0) {
                                            // With a single match the delegate is visited straight
                                            // away. With two, say A then B, A is first held in
                                            // current, then at B it is pushed, current set to
                                            // null, and B pushed too, so both come back off the
                                            // stack.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new GrowableArray(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without using the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a leaf draw node, a non-delegating node, or
                                // several matches; popNext takes the next pending node from the
                                // stack, and the loop ends when it yields null.
                                current = NodeUtils.popNext(stack);
                            }
                        }
                        // The chain walk stops as soon as the remaining nodes' aggregate mask
                        // lacks the bit, since nothing further down can match.
                        if ((f.aggregateMask & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared after this node's own modifiers were handled and before the children, which
            // are then refreshed recursively, so recursion depth equals tree depth.
            node.needsDispatch = false;
            GrowableArray children = node.getChildren();
            Object[] elements = children.elements;
            int size = children.size;
            for (; i < size; i++) {
                updateTreeNode((TreeNode) elements[i]);
            }
        }
    }

    public MultiTypeHolder(Pending pending, AlertDialog alertDialog) {
        this.kind = 27;
        this.primary = alertDialog;
        this.secondary = pending;
    }

    /**
     * Steps forward with the scanner in secondary until the character at the returned offset in
     * primary is not whitespace; a -1 from the scanner is passed straight through as "none found".
     */
    @Override
    public int nextNonWhitespace(int offset) {
        do {
            offset = ((IndexScanner) this.secondary).scanForward(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset)));
        return offset;
    }

    /**
     * Backward variant; offsets here are boundaries, so the character tested is the one just
     * before the offset, at offset - 1.
     */
    @Override
    public int previousNonWhitespace(int offset) {
        do {
            offset = ((IndexScanner) this.secondary).scanBackward(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Like nextNonWhitespace, but an offset equal to the text length also counts as "none found",
     * which keeps charAt from being called one past the end; with a five-character text a scanner
     * result of 5 gives -1.
     */
    @Override
    public int nextNonWhitespaceBounded(int offset) {
        CharSequence charSequence = (CharSequence) this.primary;
        do {
            offset = ((IndexScanner) this.secondary).scanForward(offset);
            if (offset == -1 || offset == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(offset)));
        return offset;
    }

    /**
     * Like previousNonWhitespace, but offset 0 also counts as "none found", since charAt(offset -
     * 1) would then read index -1.
     */
    @Override
    public int previousNonWhitespaceBounded(int offset) {
        do {
            offset = ((IndexScanner) this.secondary).scanBackward(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));
        return offset;
    }

    /**
     * Both maps are copied under their own locks, so callbacks run without holding either lock and
     * without iterating a map another thread may change. With includeFilters false, only entries
     * whose flag is true are notified; entries of the first map only trigger a log call, while
     * each selected listener receives its own StatusResult wrapping the same status.
     */
    public void notifyCompleted(boolean includeFilters, Status status) {
        Map<Object, Boolean> completions = (Map<Object, Boolean>) this.primary;
        Map<Object, Boolean> completionSnapshot;
        synchronized (completions) {
            completionSnapshot = new HashMap<>(completions);
        }
        Map<ResultListener, Boolean> results = (Map<ResultListener, Boolean>) this.secondary;
        Map<ResultListener, Boolean> resultSnapshot;
        synchronized (results) {
            resultSnapshot = new HashMap<>(results);
        }
        for (Map.Entry<Object, Boolean> entry : completionSnapshot.entrySet()) {
            if (!includeFilters && !entry.getValue()) continue;
            FontWarnings.logUnknown();
        }
        for (Map.Entry<ResultListener, Boolean> entry : resultSnapshot.entrySet()) {
            if (!includeFilters && !entry.getValue()) continue;
            entry.getKey().onResult(new StatusResult(status));
        }
    }

    /**
     * Takes the list from the callback in primary, always asking with a null key; a negative
     * cursor position returns it unchanged, otherwise ranges built from the cursor, the given key
     * and the buffer at that position are joined with it, the ranges passed first.
     */
    @Override
    public List getMergedList(Integer immutableKey) {
        List list = ((Callback) this.primary).getMergedList(null);
        TextCursor textCursor = (TextCursor) this.secondary;
        int position = textCursor.position;
        if (position < 0) {
            return list;
        }
        return CollectionJoiner.joinLists(CommonUtils.buildRanges(textCursor, immutableKey, position, textCursor.bufferAt(textCursor.buffer, position)), list);
    }

    /**
     * Sends one synchronous binder call to the messaging service on the given client, with a stub
     * that forwards the reply to the result listener. The app's version code is stored in the
     * config before the config is written into the parcel; if the package lookup fails it stays 0.
     */
    @Override
    public void accept(Object client, Object result) {
        ServiceClient serviceClient = (ServiceClient) this.primary;
        ResultListener listener = (ResultListener) result;
        com.google.android.gms.common.internal.a gmsClient = (CloudMessagingClient) client;
        StubWrapper stub = new StubWrapper(serviceClient, listener);
        Context context = serviceClient.context;
        int versionCode = 0;
        try {
            PackageWrapper packageWrapper = VaultFactory.create(context);
            String packageName = context.getPackageName();
            versionCode = packageWrapper.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }
        ClientConfig config = (ClientConfig) this.secondary;
        config.versionCode = versionCode;

        ServiceBinder serviceAdapter = (ServiceBinder) gmsClient.h();
        // Two envelopes share the same options: the first, built with false, only supplies options
        // and flag, and the second, built with true and flag false, is the one written to the
        // parcel.
        MessageOptions options = new MessageOptions(-1, -1, 0, true);
        Parcelable.Creator<Envelope> creator = Envelope.CREATOR;
        Envelope envelope = new Envelope(options, false);
        envelope.flag = false;
        boolean flag = envelope.flag;
        Envelope sendEnvelope = new Envelope(envelope.options, true);
        sendEnvelope.flag = flag;
        Parcel data = Parcel.obtain();
        // The parcel layout must match what the remote side reads: interface token, callback
        // binder, then for each parcelable a 1 marking it present followed by its fields, config
        // first and envelope second.
        data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        int sendCode = Transactions.value;
        data.writeStrongBinder(stub);
        data.writeInt(1);
        config.writeToParcel(data, 0);
        data.writeInt(1);
        sendEnvelope.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 waits for the reply; readException rethrows any
            // exception the remote side wrote into the reply.
            serviceAdapter.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // The checked RemoteException leaves unchanged through sneakyThrow, and the finally
            // block recycles both parcels on every path.
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Removes the listener in primary from the map held in the secondary holder's own secondary
     * slot, the kind of listener map notifyCompleted snapshots; the token is not consulted.
     */
    @Override
    public void unregister(Token token) {
        ((Map) ((MultiTypeHolder) this.secondary).secondary).remove((ResultListener) this.primary);
    }

    /**
     * The compare-and-set from 0 to 1 lets only the first of any number of concurrent calls run
     * the handler; the kind 3 constructor starts the state at 0.
     */
    @Override
    public void cancel() {
        if (((AtomicState) this.secondary).compareAndSet(0, 1)) {
            ((CancelHandler) this.primary).run();
        }
    }

    @Override
    public Object lookup(Object immutableKey) {
        return ((Transformer) this.secondary).transform(immutableKey);
    }

    /**
     * A failed call passes the IOException on with no response, since none was received.
     */
    @Override
    public void onFailure(HttpCall call, IOException ex) {
        ((RealSocket) this.primary).failWebSocket(ex, null);
    }

    /**
     * Builds a new result on each call and calls get on the provider in primary each time, so
     * nothing is cached here.
     */
    @Override
    public Object get() {
        return new ProviderResult(new ValueFactory((byte) 9), new ValueFactory((byte) 5), Scope.DEFAULT, ((LoaderConfig) ((InstanceProvider) this.primary).get()), (InstanceProvider) this.secondary);
    }

    @Override
    public Object convertValue(TypeRef type, Object value) {
        return ((TypeConverter) this.primary).convert(type, value);
    }

    /**
     * Resolves the package that owns a known resource and keeps it with the resources, so
     * getStringResource looks identifiers up in that package. The context is checked before its
     * resources are read.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 19;
        Draw.checkContext(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Completes a WebSocket upgrade. If checkResponse or stream creation throws, the socket is
     * failed, the response closed, the exchange completed and nothing else happens; otherwise the
     * extension header is negotiated, the socket may be closed on a bad result, and the reader is
     * started in every case.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ConnectionExchange exchange = response.exchange;
        SocketStreams streams;
        try {
            ((RealSocket) this.primary).checkResponse(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            ((RealSocket) this.primary).failWebSocket(e, response);
            HttpUtils.closeResponse(response);
            if (exchange != null) {
                exchange.complete(true, true, null);
            }
            return;
        }
        HeaderList headers = response.headers;
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unknownValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Header names are compared case-insensitively, and every Sec-WebSocket-Extensions header
        // is parsed, so repeated headers add to the same state.
        for (int i = 0; i < size; i++) {
            if (StringUtils2.equalsNullable(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                String header = headers.value(i);
                int pos = 0;
                while (pos < header.length()) {
                    // extensionEnd is used as the end of the current comma-separated extension and
                    // extensionTokenEnd as the end of its name before the first semicolon; pos
                    // then moves past that semicolon to the parameters.
                    int extensionEnd = HttpUtils.indexOfDelimiter(header, ',', pos, 0, 4);
                    int extensionTokenEnd = HttpUtils.indexOfChar(header, ';', pos, extensionEnd);
                    int tokenStart = HttpUtils.skipSpacesStart(pos, extensionTokenEnd, header);
                    String extensionToken = header.substring(tokenStart, HttpUtils.skipSpacesEnd(tokenStart, extensionTokenEnd, header));
                    pos = extensionTokenEnd + 1;
                    // Any extension other than permessage-deflate falls through to unknownValues =
                    // true. A second permessage-deflate entry is flagged at once, because
                    // perMessageDeflate was set after the first one's parameters.
                    if (extensionToken.equalsIgnoreCase("permessage-deflate")) {
                        if (perMessageDeflate) {
                            unknownValues = true;
                        }
                        while (pos < extensionEnd) {
                            int parameterEnd = HttpUtils.indexOfChar(header, ';', pos, extensionEnd);
                            int equals = HttpUtils.indexOfChar(header, '=', pos, parameterEnd);
                            int nameStart = HttpUtils.skipSpacesStart(pos, equals, header);
                            String name = header.substring(nameStart, HttpUtils.skipSpacesEnd(nameStart, equals, header));
                            String value;
                            // An equals sign inside this parameter gives it a value; without one
                            // the value is null, which the no_context_takeover parameters require.
                            if (equals < parameterEnd) {
                                int valueStart = HttpUtils.skipSpacesStart(equals + 1, parameterEnd, header);
                                value = header.substring(valueStart, HttpUtils.skipSpacesEnd(valueStart, parameterEnd, header));
                                // Strip surrounding quotes from a quoted parameter value.
                                if (value.length() >= 2 && StringFunctions.startsWith(value, "\"") && StringFunctions.endsWith(value, "\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                            } else {
                                value = null;
                            }
                            pos = parameterEnd + 1;
                            // A window-bits parameter must carry a value that parses as an
                            // integer; a missing or non-numeric value leaves the field null and
                            // falls through to unknownValues = true, as does any parameter name
                            // not listed here. A repeat of a parameter already seen is flagged
                            // too.
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unknownValues = true;
                                }
                                clientMaxWindowBits = value != null ? StringUtils2.parseIntOrNull(value) : null;
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                if (clientNoContextTakeover) {
                                    unknownValues = true;
                                }
                                if (value != null) {
                                    unknownValues = true;
                                }
                                clientNoContextTakeover = true;
                                continue;
                            } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                                if (serverMaxWindowBits != null) {
                                    unknownValues = true;
                                }
                                serverMaxWindowBits = value != null ? StringUtils2.parseIntOrNull(value) : null;
                                if (serverMaxWindowBits != null) {
                                    continue;
                                }
                            } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                if (serverNoContextTakeover) {
                                    unknownValues = true;
                                }
                                if (value != null) {
                                    unknownValues = true;
                                }
                                serverNoContextTakeover = true;
                                continue;
                            }
                            unknownValues = true;
                        }
                        perMessageDeflate = true;
                        continue;
                    }
                    unknownValues = true;
                }
            }
        }
        // The parsed extensions are stored on the socket before validation, so they are set even
        // when the socket is then closed.
        Extensions extensionsNegotiated = new Extensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
        ((RealSocket) this.primary).extensions = extensionsNegotiated;
        boolean valid = false;
        // Acceptable only with no unknown values and no client window bits; server window bits may
        // be absent or must lie from 8 up to the last value of the 8-to-15 span, so a value of 7
        // fails.
        if (!unknownValues && clientMaxWindowBits == null) {
            if (serverMaxWindowBits == null) {
                valid = true;
            } else {
                NumberRange range = new IntSpan(8, 15, 1);
                int bits = serverMaxWindowBits;
                valid = 8 <= bits && bits <= range.last;
            }
        }
        // On rejection, queued messages are dropped and a close with status 1010 is started under
        // the socket lock; the reader below is still started.
        if (!valid) {
            RealSocket socket = (RealSocket) this.primary;
            synchronized (socket) {
                socket.pendingMessages.clear();
                socket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // The reader is named from the log prefix and the redacted call; onOpen is called before
        // the read loop starts, and any exception from these steps fails the socket with no
        // response.
        try {
            String str = HttpUtils.LOG_PREFIX + " WebSocket " + ((CallHolder) this.secondary).call.redact();
            ((RealSocket) this.primary).initReader(str, streams);
            RealSocket socket = (RealSocket) this.primary;
            socket.listener.onOpen(socket, response);
            ((RealSocket) this.primary).loopReader();
        } catch (Exception e) {
            ((RealSocket) this.primary).failWebSocket(e, null);
        }
    }

    public MultiTypeHolder(CancelHandler handler) {
        this.kind = 3;
        this.primary = handler;
        // The atomic state begins at 0, which cancel needs in order to run its handler once.
        this.secondary = new AtomicState(0);
    }

    public MultiTypeHolder(ExecutorService scheduledExecutorService) {
        this.kind = 11;
        // Pairs the executor with a counter that starts at 0.
        this.secondary = new CounterHolder(0);
        this.primary = scheduledExecutorService;
    }

    public MultiTypeHolder(byte kind, boolean isOrdered) {
        // Only the kind is set; both slots stay null.
        this.kind = kind;
    }

    public MultiTypeHolder(MultiTypeHolder holder, ResultListener listener) {
        this.kind = 28;
        this.primary = listener;
        // requireNonNull makes a null holder fail here at construction, not later in unregister.
        this.secondary = Objects.requireNonNull(holder);
    }

    public MultiTypeHolder(Object object, Object object2, byte kind) {
        this.kind = kind;
        this.primary = object;
        this.secondary = object2;
    }

    public MultiTypeHolder(AppInfo appInfo) {
        this.kind = 6;
        // primary is left null so that getInstallationFile picks the storage location on first
        // use.
        this.secondary = appInfo;
    }

    public MultiTypeHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 24;
        // Both insets bounds are converted up front, and toString for kind 24 prints them.
        this.primary = InsetsBound.of(bounds.getLowerBound());
        this.secondary = InsetsBound.of(bounds.getUpperBound());
    }

    public MultiTypeHolder(File file, ByteTag aesGcmHelper) {
        this.kind = 7;
        this.primary = file;
        this.secondary = new LinkedHashMap();
        // The map starts empty and is filled from the file when one exists. Any Throwable from
        // loading is turned into a logged warning, so construction never fails, and cookies put
        // before the failure stay in the map.
        if (file.exists()) {
            Object result;
            try {
                readPersistedCookies();
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            Throwable throwable = Results.exceptionOrNull(result);
            if (throwable != null) {
                Log.w("VaultHttp", "kalıcı çerezler yüklenemedi", throwable);
            }
        }
    }

    public MultiTypeHolder(Object object) {
        this.kind = 1;
        this.secondary = object;
        // The list collects the "key=value" entries from addKeyValue, and toString for kind 1
        // prints them after the class name of secondary.
        this.primary = new ArrayList();
    }

    public MultiTypeHolder(SavedStateStore savedStateStore, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.primary = savedStateStore;
                // Kind 15 also gets a kind 14 holder on the same store in secondary, so both
                // holders operate on the one store.
                this.secondary = new MultiTypeHolder(savedStateStore, (byte) 14);
                return;
            default:
                this.primary = savedStateStore;
                return;
        }
    }

    public MultiTypeHolder(byte kind) {
        this.kind = kind;
        // Kind 5 sets only the 64-entry float buffer parsePathData uses for arguments; kind 12
        // sets two insertion-ordered maps, kind 26 two synchronized weak-key maps, and any
        // unlisted kind two registries.
        switch (kind) {
            case 2:
                this.primary = new GrowableArray(new TreeNode[16]);
                return;
            case 5:
                this.secondary = new float[64];
                return;
            case 12:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 21:
                this.primary = new LockObject((byte) 3);
                this.secondary = new LruMap(16);
                return;
            case 23:
                this.primary = new GrowableArray(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            case 26:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                this.primary = new Registry();
                this.secondary = new Registry();
                return;
        }
    }

    /**
     * Allowed only after restore; before that illegalState is reported. Each key can be consumed
     * once, because it is removed after being read, and once the restored bundle is empty it is
     * dropped so later calls return null at once.
     */
    public Bundle consumeRestoredState(String key) {
        SavedStateStore savedStateHandler = (SavedStateStore) this.primary;
        if (!savedStateHandler.restored) {
            Failures.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle bundle = savedStateHandler.restoredState;
        if (bundle == null) {
            return null;
        }
        Bundle bundle2 = bundle.containsKey(key) ? Draw.getBundle(key, bundle) : null;
        bundle.remove(key);
        if (bundle.isEmpty()) {
            savedStateHandler.restoredState = null;
        }
        return bundle2;
    }

    /**
     * Reads the whole file into memory, decrypts the AES-GCM envelope, parses the JSON array
     * inside and puts one record per cookie into the map in secondary. An unreadable envelope
     * deletes the file; a bad cookie entry stops loading and reports an error.
     */
    public void readPersistedCookies() throws IOException, JsonException {
        File file = (File) this.primary;
        FileInputStream stream = new FileInputStream(file);
        byte[] results;
        try {
            long fileLength = file.length();
            // A byte array is indexed by int, so a file longer than Integer.MAX_VALUE cannot be
            // held.
            if (fileLength > 2147483647L) {
                throw new OutOfMemoryError("File " + file + " is too big (" + fileLength + " bytes) to fit in memory.");
            }
            int len = (int) fileLength;
            results = new byte[len];
            int remaining = len;
            int off = 0;
            // read may return fewer bytes than asked, so it loops until the expected length is
            // filled or the stream ends; a short file leaves the array trimmed to what was read.
            while (remaining > 0) {
                int count = stream.read(results, off, remaining);
                if (count < 0) break;
                remaining -= count;
                off += count;
            }
            if (remaining > 0) {
                results = Arrays.copyOf(results, off);
            } else {
                // After the expected length is read, one more byte is tried in case the file grew.
                // For a file 100 bytes long when checked that now holds 120, the extra byte plus
                // 19 copied bytes make 20 in the buffer, so the result is 120 bytes long.
                int extraByte = stream.read();
                if (extraByte != -1) {
                    // The file grew while reading; collect the rest in an expanding buffer.
                    ExpandingBuffer buffer = new ExpandingBuffer(8192 + 1);
                    buffer.write(extraByte);
                    StreamUtils.copyTo(stream, buffer);
                    int totalLength = buffer.size() + len;
                    // A negative sum means the int length overflowed.
                    if (totalLength < 0) {
                        throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                    }
                    byte[] extra = buffer.bytes();
                    results = Arrays.copyOf(results, totalLength);
                    ArrayCopy.copyInto(len, extra, 0, results, buffer.size());
                }
            }
        } catch (Throwable th) {
            // On failure the stream is closed with the failure attached as suppressed and the
            // original Throwable is rethrown; on success it is closed after the block.
            try {
                throw th;
            } finally {
                CommonUtils.closeWithSuppressed(stream, th);
            }
        }
        stream.close();
        // An empty file holds no cookies, so nothing is loaded.
        if (results.length == 0) return;
        Object decrypted;
        try {
            // The file must be a JSON object with "v", "iv" and "ct"; a missing or unreadable "v"
            // counts as 0 and is rejected like any version other than 1.
            JsonObject jsonObject = new JsonObject(new String(results, CharsetConstants.UTF_8));
            int version = 0;
            try {
                version = jsonObject.getInt("v");
            } catch (Exception e) {
                // Do nothing
            }
            if (version != 1) {
                throw new IllegalArgumentException("bilinmeyen çerez zarf sürümü");
            }
            int[] table = Base64Codec.table;
            String ivText = jsonObject.getString("iv");
            byte[] iv = Base64Codec.decode(ivText);
            String cipherText = jsonObject.getString("ct");
            byte[] encrypted = Base64Codec.decode(cipherText);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE; with a 128-bit tag, doFinal fails if the data or key
            // does not match, and that failure is caught below.
            instance.init(2, ByteTag.key(), new GCMParameterSpec(128, iv));
            decrypted = instance.doFinal(encrypted);
        } catch (Throwable th) {
            decrypted = new FailureResult(th);
        }
        // Every failure in the block above, including bad JSON, bad Base64 and a failed tag check,
        // leaves plain null.
        byte[] plain = (byte[]) (decrypted instanceof FailureResult ? null : decrypted);
        if (plain == null) {
            // Unreadable store: truncate and remove it.
            try {
                StdlibUtils.writeBytes(file, new byte[0]);
                file.delete();
            } catch (Throwable th) {
                // Do nothing
            }
            return;
        }
        String text = new String(plain, CharsetConstants.UTF_8);
        // Blank text or an empty array holds no cookies.
        if (StringFunctions.isBlank(text) || text.equals("[]")) return;
        JsonTokener tokener = new JsonTokener(text);
        ArrayList arrayList = new ArrayList();
        // A small array parser: the text may open with '[' or '(', and term keeps the matching
        // closer, 93 for ']' or 41 for ')'; values are separated by ',' or ';', a separator with
        // no value before it adds a null element, and a separator followed by ']' ends the array.
        char nextClean = tokener.nextClean();
        int term;
        if (nextClean == '[') {
            term = 93;
        } else if (nextClean == '(') {
            term = 41;
        } else {
            throw tokener.syntaxError("A JSONArray text must start with '['");
        }
        if (tokener.nextClean() != ']') {
            tokener.back();
            while (true) {
                if (tokener.nextClean() == ',') {
                    tokener.back();
                    arrayList.add(null);
                } else {
                    tokener.back();
                    arrayList.add(tokener.nextValue());
                }
                char separator = tokener.nextClean();
                if (separator != ')') {
                    if (separator == ',' || separator == ';') {
                        if (tokener.nextClean() == ']') {
                            break;
                        }
                        tokener.back();
                        continue;
                    }
                    if (separator != ']') {
                        throw tokener.syntaxError("Expected a ',' or ']'");
                    }
                }
                // The closer must match the opener, so "(1]" is a syntax error, while "[1,]" ends
                // at the ']' after the comma.
                if (term != separator) {
                    throw tokener.syntaxError("Expected a '" + new Character((char) term) + "'");
                }
                break;
            }
        }
        int size = arrayList.size();
        int index = 0;
        // Every element must be a non-null JSON object; "[,{}]" fails at index 0 because the
        // leading comma produced a null element.
        while (index < size) {
            Object opt = (index < 0 || index >= arrayList.size()) ? null : arrayList.get(index);
            if (opt == null) {
                throw new JsonException(MessageUtils.format("JSONArray[", index, "] not found."));
            }
            if (!(opt instanceof JsonObject)) {
                throw new JsonException(MessageUtils.format("JSONArray[", index, "] is not a JSONObject."));
            }
            JsonObject cookieJson = (JsonObject) opt;
            String domain = cookieJson.getString("domain");
            // hostOnly defaults to true when the key is missing or not a boolean; secure, read
            // further down, defaults to false the same way.
            boolean hostOnly = true;
            try {
                hostOnly = cookieJson.getBoolean("hostOnly");
            } catch (Exception e) {
                // Do nothing
            }
            Map map = (LinkedHashMap) this.secondary;
            String key = cookieJson.getString("name");
            String name = cookieJson.getString("name");
            // Name and value must already be trimmed. A failure here, a domain normalizeDomain
            // rejects, or a path not starting with '/' reports illegalArgument and returns,
            // leaving earlier entries in the map and skipping later ones.
            if (UiHelpers.equalsNullSafe(StringFunctions.trim(name).toString(), name)) {
                String value = cookieJson.getString("value");
                if (UiHelpers.equalsNullSafe(StringFunctions.trim(value).toString(), value)) {
                    boolean hostOnlyFlag;
                    String host;
                    if (hostOnly) {
                        host = CoreUtils.normalizeDomain(domain);
                        if (host == null) {
                            Failures.illegalArgument("unexpected domain: ".concat(domain));
                            return;
                        }
                        hostOnlyFlag = true;
                    } else {
                        host = CoreUtils.normalizeDomain(domain);
                        if (host == null) {
                            Failures.illegalArgument("unexpected domain: ".concat(domain));
                            return;
                        }
                        hostOnlyFlag = false;
                    }
                    String path = cookieJson.getString("path");
                    if (StringUtils2.startsWith(path, "/", false)) {
                        boolean secure = false;
                        try {
                            secure = cookieJson.getBoolean("secure");
                        } catch (Exception e) {
                            // Do nothing
                        }
                        // A positive stored expiry marks a persistent cookie and is capped at the
                        // constant; zero or a negative value yields a session cookie that is given
                        // the constant as its expiry.
                        long storedExpiresAt = cookieJson.getLongValue("expiresAt");
                        long expiresAt = 253402300799999L;
                        boolean persistent;
                        if (storedExpiresAt > 0L) {
                            if (storedExpiresAt <= 0L) {
                                storedExpiresAt = Long.MIN_VALUE;
                            }
                            if (storedExpiresAt <= 253402300799999L) {
                                expiresAt = storedExpiresAt;
                            }
                            persistent = true;
                        } else {
                            expiresAt = 253402300799999L;
                            persistent = false;
                        }
                        // The key joins name, host and path with ';', so a later entry with the
                        // same three replaces an earlier one, the same key format saveCookies
                        // uses.
                        map.put(key + ";" + host + ";" + path, new CookieRecord(name, value, expiresAt, host, path, secure, false, persistent, hostOnlyFlag));
                        index++;
                        continue;
                    }
                    Failures.illegalArgument("path must start with '/'");
                    return;
                }
                Failures.illegalArgument("value is not trimmed");
                return;
            }
            Failures.illegalArgument("name is not trimmed");
            return;
        }
    }

    @Override
    public synchronized List findMatchingCookies(CookieUrl cookieUrl) {
        String host = cookieUrl.host;

        Collection collection = ((LinkedHashMap) this.secondary).values();
        Iterable iterable = collection;
        ArrayList eligibleCookies = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CookieRecord cookie = (CookieRecord) element;
            if (cookie.expiresAt < System.currentTimeMillis()) {
                iterator.remove();
                continue;
            }
            String cookieDomain = StringFunctions.removePrefix(cookie.domain, ".");
            // A leading dot on the stored domain is ignored. A host-only cookie needs an exact
            // host match; otherwise a subdomain also matches, so a cookie for a.test is sent to
            // x.a.test but not to xa.test.
            boolean domainMatch = cookie.hostOnly ? UiHelpers.equalsNullSafe(host, cookieDomain) : UiHelpers.equalsNullSafe(host, cookieDomain) || StringUtils2.endsWith(host, ".".concat(cookieDomain), false);

            // A secure cookie goes over HTTPS alone, and a cookie's path must be the request's path
            // or a directory above it.
            String path = cookieUrl.encodedPath;
            // With cookie path "/docs", requests for "/docs" and "/docs/a" match but "/docsx" does
            // not; charAt is in range because startsWith without equality means the request path
            // is longer.
            boolean pathMatch = path.equals(cookie.path) || path.startsWith(cookie.path) && (cookie.path.endsWith("/") || path.charAt(cookie.path.length()) == '/');
            if (!domainMatch || cookie.secure && !cookieUrl.isHttps || !pathMatch) {
                continue;
            }
            eligibleCookies.add(element);
        }
        return eligibleCookies;
    }

    @Override
    public synchronized void saveCookies(CookieUrl url, List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CookieRecord cookieRecord = (CookieRecord) iterator.next();
            ((Map) this.secondary).put(cookieRecord.name + ";" + cookieRecord.domain + ";" + cookieRecord.path, cookieRecord);
        }
        persistCookies();
    }

    /**
     * getIdentifier returns 0 when no string resource has this name in the stored package, and
     * that is reported as null.
     */
    public String getStringResource(String key) {
        int identifier = ((Resources) this.primary).getIdentifier(key, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    /**
     * Attaches the store if needed, then takes the registry's nested bundle from the given bundle,
     * or null when it is absent. Restore is accepted only while the owner's lifecycle is below
     * STARTED and only once; otherwise the state problem is reported and nothing changes.
     */
    public void performRestore(Bundle bundle) {
        SavedStateStore savedStateHandler = (SavedStateStore) this.primary;
        LifecycleHost owner = savedStateHandler.lifecycle;
        if (!savedStateHandler.attached) {
            savedStateHandler.performAttach();
        }
        if (owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (savedStateHandler.restored) {
                Failures.illegalState("SavedStateRegistry was already restored.");
                return;
            }
            savedStateHandler.restoredState = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : Draw.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
            savedStateHandler.restored = true;
            return;
        }
        FontWarnings.warnInvalidState(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    /**
     * Checked and inserted under the store's lock, so two threads cannot both register the same
     * key; a second registration for a key throws.
     */
    public void registerSavedStateProvider(String key, StateProvider provider) {
        SavedStateStore savedStateHandler = (SavedStateStore) this.primary;
        synchronized (savedStateHandler.lock) {
            if (!savedStateHandler.providers.containsKey(key)) {
                savedStateHandler.providers.put(key, provider);
            }
            else{
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");

            }
        }
    }

    /**
     * Writes the installation fields as JSON to a temp file in the files directory and then
     * renames it onto the path from getInstallationFile, so that path only ever receives a fully
     * written file. JsonException and IOException end the method without being rethrown.
     */
    public void writePersistedInstallation(InstallationResponse persisted) {
        try {
            JsonObject json = new JsonObject();
            json.put("Fid", persisted.fid);
            json.put("Status", CanvasUtil.toStatusCode(persisted.registrationStatus));
            json.put("AuthToken", persisted.authToken);
            json.put("RefreshToken", persisted.refreshToken);
            json.putLong(persisted.tokenCreationEpochInSecs, "TokenCreationEpochInSecs");
            json.putLong(persisted.expiresInSecs, "ExpiresInSecs");
            json.put("FisError", persisted.fisError);
            AppInfo appInfo = (AppInfo) this.secondary;
            appInfo.ensureInitialized();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInfo.context.getFilesDir());
            FileOutputStream outputStream = new FileOutputStream(createTempFile);
            try {
                String jsonString = json.toString();
                outputStream.write(jsonString.getBytes("UTF-8"));
            } finally {
                outputStream.close();
            }
            if(!createTempFile.renameTo(getInstallationFile())) throw new IOException("unable to rename the tmpfile to PersistedInstallation");

        } catch (JsonException | IOException exception) {
        }
    }

    /**
     * Kind 1 prints the owner's simple class name with its entries, for example "Owner{a=1, b=2}";
     * kind 24 prints both bounds; other kinds use the default Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder tree = new StringBuilder(100);
                tree.append(this.secondary.getClass().getSimpleName());
                tree.append('{');
                ArrayList names = (ArrayList) this.primary;
                int size = names.size();
                int i = 0;
                while (i < size) {
                    String id = (String) names.get(i);
                    i++;
                    tree.append(id);
                    if (i < size) {
                        tree.append(", ");
                    }
                }
                tree.append('}');
                return tree.toString();
            case 24:
                return "Bounds{lower=" + ((InsetsBound) this.primary) + " upper=" + ((InsetsBound) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Only persistent, unexpired cookies are written; session cookies live in memory alone. The
     * JSON array is built by hand with the same field names readPersistedCookies reads, then
     * encrypted with ByteTag.encrypt and written over the file.
     */
    public void persistCookies() {
        List persistedCookies = new ArrayList();
        for (Object value : ((LinkedHashMap) this.secondary).values()) {
            CookieRecord next = (CookieRecord) value;
            if (next.persistent && next.expiresAt >= System.currentTimeMillis()) {
                persistedCookies.add(next);
            }
        }
        StringBuilder sb = new StringBuilder("[");
        int i = 0;
        for (Object obj : persistedCookies) {
            int i2 = i + 1;
            // A negative index would mean the element count overflowed int.
            if (i < 0) {
                StdlibUtils.throwCountOverflow();
            }
            CookieRecord cookieRecord = (CookieRecord) obj;
            if (i > 0) {
                sb.append(',');
            }
            sb.append("{\"name\":\"");
            sb.append(jsonEscape(cookieRecord.name));
            sb.append("\",\"value\":\"");
            sb.append(jsonEscape(cookieRecord.value));
            sb.append("\",\"domain\":\"");
            sb.append(jsonEscape(cookieRecord.domain));
            sb.append("\",\"path\":\"");
            sb.append(jsonEscape(cookieRecord.path));
            sb.append("\",\"secure\":");
            sb.append(cookieRecord.secure);
            sb.append(",\"hostOnly\":");
            sb.append(cookieRecord.hostOnly);

            sb.append(",\"expiresAt\":");
            sb.append(cookieRecord.expiresAt);
            sb.append('}');
            i = i2;
        }
        sb.append(']');
        Object failureResult;
        try {
            File file = (File) this.primary;
            byte[] bytes = sb.toString().getBytes(CharsetConstants.UTF_8);
            StdlibUtils.writeBytes(file, ByteTag.encrypt(bytes));
            failureResult = UnitValue.INSTANCE;
        } catch (Throwable th2) {
            failureResult = new FailureResult(th2);
        }
        // A write failure is logged and the in-memory cookies remain as they were.
        Throwable exceptionOrNull = Results.exceptionOrNull(failureResult);
        if (exceptionOrNull != null) {
            LogHelper.logError("çerez yazılamadı: ", exceptionOrNull.getMessage(), "VaultHttp");
        }
    }

    // Escapes a value for use inside a JSON string literal.
    private static String jsonEscape(String value) {
        // A null value passes through unchanged.
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '"' || ch == '\\') {
                escaped.append('\\').append(ch);
            } else if (ch < 0x20) {
                escaped.append("\\u00");
                escaped.append(Character.forDigit(ch >> 4, 16));
                escaped.append(Character.forDigit(ch & 0xf, 16));
            } else {
                escaped.append(ch);
            }
        }
        return escaped.toString();
    }

    /**
     * Reads the whole installation file in 16 KB chunks; a missing file or invalid JSON yields an
     * empty object, so every field falls back to null or 0.
     */
    public InstallationResponse readPersistedInstallation() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int status = 0;
        JsonObject json;
        try {
            try (FileInputStream fis = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fis.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JsonObject(stream.toString());
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JsonException e) {
            json = new JsonObject();
        }
        String fid = json.optString("Fid", null);
        try {
            status = json.getInt("Status");
        } catch (Exception e) {
            // Do nothing
        }
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long expiresIn = 0;
        long creationTime = 0;
        try {
            creationTime = json.getLong("TokenCreationEpochInSecs");
        } catch (Exception e) {
            // Do nothing
        }
        try {
            expiresIn = json.getLong("ExpiresInSecs");
        } catch (Exception e) {
            // Do nothing
        }
        String fisError = json.optString("FisError", null);
        int defaultFlags = InstallationResponse.FLAGS;
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored status indexes the array from valuesOf(5), and status 0 is used when the key
        // is absent.
        int registrationStatus = CanvasUtil.valuesOf(5)[status];
        if (registrationStatus != 0) {
            // Both flag bytes evaluate to 3, so any nonzero registrationStatus returns the full
            // response, and a zero one is reported through Failures.invalid followed by a null
            // return.
            byte allFlags = (byte) ((byte) (setFlags | 2) | 1);
            if (allFlags == 3 && registrationStatus != 0) {
                return new InstallationResponse(fid, registrationStatus, authToken, refreshToken, expiresIn, creationTime, fisError);
            }
            StringBuilder sb = new StringBuilder();
            if (registrationStatus == 0) {
                sb.append(" registrationStatus");
            }
            if ((allFlags & 1) == 0) {
                sb.append(" expiresInSecs");
            }
            if ((allFlags & 2) == 0) {
                sb.append(" tokenCreationEpochInSecs");
            }
            FontWarnings.appendMissingFields(sb, "Missing required properties:");
            return null;
        }
        Failures.invalid("Null registrationStatus");
        return null;
    }

    /**
     * Double-checked locking resolves the file once per holder. The no-backup directory is
     * preferred, and a file found only in the files directory is moved there by rename.
     */
    public File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    String appId = ((AppInfo) this.secondary).getAppId();
                    String str = "PersistedInstallation." + appId + ".json";
                    ((AppInfo) this.secondary).ensureInitialized();
                    File noBackUpFile = new File(((AppInfo) this.secondary).context.getNoBackupFilesDir(), str);
                    this.primary = noBackUpFile;
                    if (noBackUpFile.exists()) {
                        return (File) this.primary;
                    }
                    ((AppInfo) this.secondary).ensureInitialized();
                    File regularBackUpFile = new File(((AppInfo) this.secondary).context.getFilesDir(), str);
                    // If the move fails, the old file is returned this time, but primary already
                    // holds the no-backup path, so later calls return that path.
                    if (regularBackUpFile.exists() && !regularBackUpFile.renameTo((File) this.primary)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                        return regularBackUpFile;
                    }
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * The value is formatted with String.valueOf, so a null value is stored as "key=null".
     */
    public void addKeyValue(Object value, String key) {
            ((ArrayList) this.primary).add(key + "=" + String.valueOf(value));
    }

    /**
     * Scans the registered providers under the store's lock and returns the one under the fixed
     * SavedStateHandles key, or null if it is not registered.
     */
    public StateProvider getSavedStateHandlesProvider() {
        SavedStateStore store = (SavedStateStore) this.primary;
        synchronized (store.lock) {
            Iterator iterator = store.providers.entrySet().iterator();
            StateProvider provider;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                StateProvider value = (StateProvider) entry.getValue();
                provider = UiHelpers.equalsNullSafe(key, "androidx.lifecycle.internal.SavedStateHandlesProvider") ? value : null;
            } while (provider == null);
            return provider;
        }
    }

    /**
     * Turns path text into path nodes: it trims characters at or below a space at both ends, finds
     * each command letter, reads the numbers after it into the float buffer in secondary and emits
     * one node per complete group. For example, "M1 2 3 4" yields MoveTo(1, 2) and then LineTo(3,
     * 4). The buffer belongs to the holder, so one holder should not parse two strings at once.
     */
    public void parsePathData(String pathData, ArrayList nodes) {
        int length = pathData.length();
        int start;
        for (start = 0; start < length && UiHelpers.compareInts(pathData.charAt(start), 32) <= 0; start++) {
        }
        for (; length > start && UiHelpers.compareInts(pathData.charAt(length - 1), 32) <= 0; length--) {
        }
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // Advance to the next command letter; 'e' belongs to number exponents.
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                int lower = command | 0x20;
                // Setting bit 0x20 lowercases ASCII letters, and the product is zero or negative
                // only when the result lies between 97 and 122, 'a' through 'z'; 'e' is excluded
                // because it appears in exponents such as 1e3.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // With no letter left, command becomes '\0' and the remaining characters are
                // skipped.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' and 'Z' take no numbers, so the number loop is skipped and count keeps its
                // last value, which the close command never reads.
                if (lower != 122) {
                    for (; next < length && UiHelpers.compareInts(pathData.charAt(next), 32) <= 0; next++) {
                    }
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags (4th and 5th values) are single characters.
                        if (isArc && 3 <= count && count < 5) {
                            // Arc flags, the 4th and 5th values, are read from one character each,
                            // so "A5 5 0 115 5" yields 5, 5, 0, 1, 1, 5 and 5.
                            packed = CoreUtils.nextFloat(next, Math.min(next + 1, length), pathData);
                        } else {
                            packed = CoreUtils.nextFloat(next, length, pathData);
                        }
                        // The parser packs the index after the number into the high 32 bits and
                        // the float's bits into the low 32; NaN means no number was found, which
                        // ends the loop.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] args = (float[]) this.secondary;
                            int newCount = count + 1;
                            args[count] = value;
                            // After storing at count, the buffer is doubled once it is full, so
                            // the next write always fits; a 64-slot buffer grows to 128 when the
                            // 64th value is stored.
                            if (newCount >= args.length) {
                                float[] grown = new float[newCount * 2];
                                this.secondary = grown;
                                System.arraycopy(args, 0, grown, 0, args.length);
                            }
                            count = newCount;
                        }
                        for (; next < length && (UiHelpers.compareInts(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                float[] args = (float[]) this.secondary;
                switch (command) {
                    case 'A': {
                        // Values are used in whole groups for each command; leftovers are dropped,
                        // so 'L' with three numbers yields a single LineTo.
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            nodes.add(new ArcTo(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0F) != 0,
                                    Float.compare(args[k + 4], 0.0F) != 0, args[k + 5], args[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            nodes.add(new CubicTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new HorizontalTo(args[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new LineTo(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        // Only the first pair is a move; further pairs become line segments, the
                        // relative ones for 'm'.
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new MoveTo(args[0], args[1]));
                            for (int k = 2; k <= last; k += 2) {
                                nodes.add(new LineTo(args[k], args[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new QuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new SmoothCubicTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new SmoothQuadTo(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new VerticalTo(args[k]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        nodes.add(ClosePath.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            nodes.add(new RelativeArcSegment(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0F) != 0,
                                    Float.compare(args[k + 4], 0.0F) != 0, args[k + 5], args[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            nodes.add(new RelativeCubicTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new RelativeHorizontalTo(args[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new RelativeLineTo(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new RelativeMoveTo(args[0], args[1]));
                            for (int k = 2; k <= last; k += 2) {
                                nodes.add(new RelativeLineTo(args[k], args[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new RelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new RelativeSmoothCubicTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new RelativeSmoothQuadTo(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new RelativeVerticalTo(args[k]));
                        }
                        break;
                    }
                    // Any other letter, such as 'B' or 'b', is rejected with an exception.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
            }
            // Parsing resumes where the number scan stopped.
            start = next;
        }
    }

    /**
     * Allowed only while the store still accepts saved state. The helper is created once and kept
     * in secondary; the component class must have a no-argument constructor, otherwise this throws
     * with the lookup failure as cause, and its name is added to the helper's list.
     */
    public void registerRecreation() {
        if (((SavedStateStore) this.primary).savedStateAllowed) {
            if (this.secondary == null) {
                this.secondary = new RecreationHelper(this);
            }
            try {
                RecreatableComponent.class.getDeclaredConstructor(new Class[0]);
                RecreationHelper helper = (RecreationHelper) this.secondary;
                if (helper != null) {
                    helper.classNames.add(RecreatableComponent.class.getName());
                    return;
                } else {
                    return;
                }
            }
            catch (NoSuchMethodException noSuchMethodException) {
                throw new IllegalArgumentException("Class " + RecreatableComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", noSuchMethodException);
            }
        }
        else{
            Failures.illegalState("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * The encoder is looked up by the exact runtime class, so a subclass does not use its
     * superclass's entry; the DataEncoder gets both maps so nested values can be encoded too.
     */
    public void encodeObject(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        DataEncoder dataEncoding = new DataEncoder(byteArrayOutputStream, (HashMap) this.primary, (HashMap) this.secondary);
        EncoderFactory objectEncoder = (TypeEncoder) ((HashMap) this.primary).get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(obj, dataEncoding);
            return;
        }
        throw new EncodingError("No encoder for " + String.valueOf(obj.getClass()));
    }

    /**
     * Starts from restored entries that were never consumed, so they survive into the next save;
     * each provider's bundle is then added and overwrites any restored entry with the same key. An
     * empty result leaves the outer bundle unchanged.
     */
    public void saveState(Bundle bundle) {
        SavedStateStore savedStateHandler = (SavedStateStore) this.primary;
        Bundle state = CoreUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
        Bundle restoredState = savedStateHandler.restoredState;
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        synchronized (savedStateHandler.lock) {
            for (Object item : savedStateHandler.providers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                Bundle saved = ((StateProvider) entry.getValue()).saveState();
                state.putBundle(key, saved);
            }
        }
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged, and the RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}

/*
 * Runs one of sixteen small background actions chosen by the variant byte, each working on the two
 * captured values first and second. A caller invokes f with a scope or item and a continuation; f
 * calls create to build a fresh task of the same variant, which copies the captured values and,
 * for some variants, stores the passed argument, and then runs invokeSuspend on it. invokeSuspend
 * switches on the variant: saving connection settings, building an encrypted key backup, reading a
 * file's name and size, reconfiguring Tor bridges, parsing bootstrap progress, handing a shared
 * file to a chat, shrinking and orienting a picked image into JPEG bytes, and several small state
 * checks and updates. Every throwable from a branch leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.elvadex.app.R;
import org.torproject.jni.TorService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import sun.misc.Unsafe;

/**
 * One class serves every action; the variant fixed at construction decides which values are stored
 * and which branch of create and invokeSuspend runs.
 */
public final class SuspendActionTask extends SuspendLambda implements k71 {
    /**
     * Fixed at construction; values 0 to 14 each pick their own branch, and any other value falls
     * to the default branch, which create rebuilds as 15.
     */
    public final byte variant;
    /**
     * Meaning depends on the variant: for 5 to 11 and the default, first receives the argument
     * passed to create, for 1 second does, and the rest carry both values from construction.
     */
    public Object first;
    public Object second;

    /**
     * Stores both captured values; used by variants 0, 2, 3, 4, 12, 13 and 14, whose branches need
     * nothing from the caller's argument.
     */
    public SuspendActionTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = pq3.a;
        // Variants 0, 3, 11, 12 and 14 run the fresh task but return unit instead of its result;
        // the others pass on what invokeSuspend returns, such as a Boolean, a byte array or null.
        switch (b) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                SuspendActionTask suspendActionTask = (SuspendActionTask) create((Continuation) obj2, coroutineScope);
                suspendActionTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unit);
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                SuspendActionTask suspendActionTask2 = (SuspendActionTask) create((Continuation) obj2, coroutineScope4);
                suspendActionTask2.invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope5)).invokeSuspend(unit);
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope6)).invokeSuspend(unit);
            case 6:
                // Variants 6, 7, 11 and the default take a RankedItem, MessageRecord or
                // StateHolder instead of a scope; an argument of another type fails here with
                // ClassCastException.
                RankedItem rankedItem = (RankedItem) obj;
                return ((SuspendActionTask) create((Continuation) obj2, rankedItem)).invokeSuspend(unit);
            case 7:
                MessageRecord messageRecord = (MessageRecord) obj;
                return ((SuspendActionTask) create((Continuation) obj2, messageRecord)).invokeSuspend(unit);
            case 8:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope7)).invokeSuspend(unit);
            case 9:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope8)).invokeSuspend(unit);
            case 10:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope9)).invokeSuspend(unit);
            case 11:
                StateHolder stateHolder = (StateHolder) obj;
                ((SuspendActionTask) create((Continuation) obj2, stateHolder)).invokeSuspend(unit);
                return unit;
            case 12:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                ((SuspendActionTask) create((Continuation) obj2, coroutineScope10)).invokeSuspend(unit);
                return unit;
            case 13:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                return ((SuspendActionTask) create((Continuation) obj2, coroutineScope11)).invokeSuspend(unit);
            case 14:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                ((SuspendActionTask) create((Continuation) obj2, coroutineScope12)).invokeSuspend(unit);
                return unit;
            default:
                StateHolder stateHolder2 = (StateHolder) obj;
                return ((SuspendActionTask) create((Continuation) obj2, stateHolder2)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.AbstractCoroutine3
    public final Continuation create(Continuation continuation, Object obj) {
        // Builds a new task of the same variant so each call runs on fresh state; variants whose
        // branch needs the caller's argument store obj in first (5 to 11 and the default) or in
        // second (1), and the rest only copy the captured pair.
        switch (this.variant) {
            case 0:
                // The casts check the stored values only now, so a value of the wrong type fails
                // when create runs, not when the task was first built.
                return new SuspendActionTask((ElvaDexSession) this.first, (ConnectionSettings) this.second, continuation, (byte) 0);
            case 1:
                SuspendActionTask suspendActionTask2 = new SuspendActionTask((ElvaDexSession) this.first, continuation);
                suspendActionTask2.second = obj;
                return suspendActionTask2;
            case 2:
                return new SuspendActionTask((EncryptedKeyBundle) this.first, (String) this.second, continuation, (byte) 2);
            case 3:
                return new SuspendActionTask((k71) this.first, (String) this.second, continuation, (byte) 3);
            case 4:
                return new SuspendActionTask((Context) this.first, (Uri) this.second, continuation, (byte) 4);
            case 5:
                SuspendActionTask suspendActionTask3 = new SuspendActionTask((TaskSlot) this.second, continuation, (byte) 5);
                suspendActionTask3.first = obj;
                return suspendActionTask3;
            case 6:
                SuspendActionTask suspendActionTask4 = new SuspendActionTask((RankedItem) this.second, continuation, (byte) 6);
                suspendActionTask4.first = obj;
                return suspendActionTask4;
            case 7:
                SuspendActionTask suspendActionTask5 = new SuspendActionTask((String) this.second, continuation, (byte) 7);
                suspendActionTask5.first = obj;
                return suspendActionTask5;
            case 8:
                SuspendActionTask suspendActionTask6 = new SuspendActionTask((Context) this.second, continuation, (byte) 8);
                suspendActionTask6.first = obj;
                return suspendActionTask6;
            case 9:
                SuspendActionTask suspendActionTask7 = new SuspendActionTask((TorService) this.second, continuation, (byte) 9);
                suspendActionTask7.first = obj;
                return suspendActionTask7;
            case 10:
                SuspendActionTask suspendActionTask8 = new SuspendActionTask((ValueProvider) this.second, continuation, (byte) 10);
                suspendActionTask8.first = obj;
                return suspendActionTask8;
            case 11:
                SuspendActionTask suspendActionTask9 = new SuspendActionTask((AnimationSink) this.second, continuation, (byte) 11);
                suspendActionTask9.first = obj;
                return suspendActionTask9;
            case 12:
                return new SuspendActionTask((AppViewModel) this.first, (NavController) this.second, continuation, (byte) 12);
            case 13:
                return new SuspendActionTask((Application) this.first, (Uri) this.second, continuation, (byte) 13);
            case 14:
                return new SuspendActionTask((String) this.first, (WritableState) this.second, continuation, (byte) 14);
            default:
                // Any variant above 14 becomes 15 here; only the Set held in second is kept and
                // the call argument goes to first.
                SuspendActionTask suspendActionTask10 = new SuspendActionTask((Set) this.second, continuation, (byte) 15);
                suspendActionTask10.first = obj;
                return suspendActionTask10;
        }
    }

    @Override // unnamed.AbstractCoroutine3
    public final Object invokeSuspend(Object obj) {
        // The outer try routes every failure, checked or not, through sneakyThrow, so
        // invokeSuspend needs no throws clause for the stream and file calls below.
        try {
            byte b = this.variant;
            switch (b) {
                case 0:
                    ah4.d(obj);
                    ElvaDexSession vaultSession = (ElvaDexSession) this.first;
                    ConnectionSettings connectionSettings = (ConnectionSettings) this.second;
                    // Stores the settings before applyBaseUrlAndPush runs, so the apply step
                    // starts only after the save call has returned.
                    vaultSession.settings.saveConnectionChoice(connectionSettings);
                    vaultSession.applyBaseUrlAndPush();
                    return pq3.a;
                case 1:
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    ah4.d(obj);
                    ElvaDexSession vaultSession2 = (ElvaDexSession) this.first;
                    Object initResult;
                    // Initialization errors are caught and wrapped in TimeoutFailure inside the
                    // returned TimeoutResult, so this branch reports failure as a value rather
                    // than throwing.
                    try {
                        UploadOrchestrator.INSTANCE.initialize(vaultSession2.getApplication());
                        initResult = pq3.a;
                    } catch (Throwable th) {
                        initResult = new TimeoutFailure(th);
                    }
                    return new TimeoutResult(initResult);
                case 2:
                    ah4.d(obj);
                    EncryptedKeyBundle encryptedKeyBundle = (EncryptedKeyBundle) this.first;
                    String str = (String) this.second;
                    // Passwords shorter than 12 characters log a warning and return null before
                    // any salt or hash is made; a password of exactly 12 characters passes.
                    if (str.length() < 12) {
                        CoroutineErrors.logWarning("yedek parolas\u0131 en az 12 karakter olmal\u0131");
                        return null;
                    }
                    // A fresh random 16-byte salt for every backup; it is written in Base64 into
                    // the output next to the ciphertext.
                    byte[] bArr = new byte[16];
                    new SecureRandom().nextBytes(bArr);
                    byte[] argon2Hash = BackupCodec.deriveKey(str, bArr);
                    byte[] serialize = encryptedKeyBundle.serialize();
                    try {
                        HybridEnvelope hybridEnvelope = HybridEnvelope.INSTANCE;
                        // Output layout is the literal prefix with its '$', the Base64 salt,
                        // another '$', then the encryptVault result, turned into bytes with
                        // charset c10.a; the finally block runs after this value is built.
                        return ("KCBK2$" + Base64Codec.encode(bArr) + "$" + HybridEnvelope.encryptVault(serialize, argon2Hash)).getBytes(c10.a);
                    } finally {
                        // Wipe the derived key and the plain key material.
                        Arrays.fill(argon2Hash, 0, 32, (byte) 0);
                        Arrays.fill(serialize, 0, serialize.length, (byte) 0);
                    }
                case 3:
                    ah4.d(obj);
                    k71 composeFunction = (k71) this.first;
                    String string = StringResources.getString(R.string.locked_title);
                    // The second captured value is the format argument of locked_sub; title and
                    // subtitle are then passed together to the k71 held in first.
                    String string2 = StringResources.getString(R.string.locked_sub, (String) this.second);
                    composeFunction.f(string, string2);
                    return pq3.a;
                case 4:
                    ah4.d(obj);
                    final Context context = (Context) this.first;
                    Uri uri = (Uri) this.second;
                    // Starts from the URI's last path segment, or the fixed fallback name when it
                    // has none; the query below may replace it.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment == null) {
                        lastPathSegment = "dosya";
                    }
                    Long size = null;
                    try {
                        final Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                        if (query != null) {
                            try {
                                // Only the first row is read; a missing column (index -1) or a
                                // null value keeps the earlier name or leaves size null.
                                if (query.moveToFirst()) {
                                    int columnIndex = query.getColumnIndex("_display_name");
                                    if (columnIndex >= 0) {
                                        String string3 = query.getString(columnIndex);
                                        if (string3 != null) {
                                            lastPathSegment = string3;
                                        }
                                    }
                                    int columnIndex2 = query.getColumnIndex("_size");
                                    if (columnIndex2 >= 0 && !query.isNull(columnIndex2)) {
                                        size = Long.valueOf(query.getLong(columnIndex2));
                                    }
                                }
                            } catch (Throwable th2) {
                                // Closes the cursor while attaching any close failure to the
                                // original error, which is rethrown into the outer catch.
                                CloseHelper.closeSuppressed(query, th2);
                                throw th2;
                            }
                            query.close();
                        }
                    } catch (Throwable th3) {
                        // A failed query keeps whatever name and size were found so far.
                    }
                    // Size stays null when the provider gives no row or no _size value, e.g. a
                    // query that returns null yields the path name and a null size.
                    return new CipherOutput(lastPathSegment, size);
                case 5:
                    ah4.d(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    TaskSlot taskSlot = (TaskSlot) this.second;
                    // Takes the current task out of the slot first, so the launched
                    // CancelActiveTask receives the old task while the slot is empty.
                    Job activeTask = (Job) taskSlot.reference.getAndSet(null);
                    AtomicReference atomicReference = taskSlot.reference;
                    Object launched = CoroutineLauncher.launch(coroutineScope2, null, null, new CancelActiveTask(activeTask, taskSlot, null, (byte) 1), 3);
                    // Installs the launched job only if the slot is still empty: TRUE when this
                    // call wins, FALSE when another value got there first; a failed compare that
                    // then reads null tries again.
                    while (true) {
                        if (atomicReference.compareAndSet(null, launched)) {
                            return Boolean.TRUE;
                        }
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                case 6:
                    ah4.d(obj);
                    RankedItem rankedItem = (RankedItem) this.first;
                    // True only for a PinnedItem whose rank is at most the other item's, e.g.
                    // ranks 2 and 5 give true, 5 and 2 false; any first item that is not a
                    // PinnedItem gives false.
                    return Boolean.valueOf((rankedItem instanceof PinnedItem) && rankedItem.rank <= ((RankedItem) this.second).rank);
                case 7:
                    MessageRecord messageRecord = (MessageRecord) this.first;
                    ah4.d(obj);
                    String str2 = (String) this.second;
                    // Reads msg_id from the record, with the searched id as the second argument,
                    // and returns whether Equality.matches finds it equal to that id.
                    return Boolean.valueOf(Equality.matches(messageRecord.field("msg_id", str2), str2));
                case 8:
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    ah4.d(obj);
                    Context applicationContext = ((Context) this.second).getApplicationContext();
                    TorService torService = TorManager.torService;
                    // With no running service or no control connection there is nothing to
                    // reconfigure, and this counts as success (TRUE).
                    if (torService == null) {
                        return Boolean.TRUE;
                    }
                    ControlConnection controlConnection = torService.g;
                    if (controlConnection == null) {
                        return Boolean.TRUE;
                    }
                    Object bridgeResult;
                    try {
                        TorManager torManager = TorManager.INSTANCE;
                        List configLines = TorManager.buildConfigLines(applicationContext);
                        Object geoIpFile;
                        try {
                            // A failure to get the GeoIP file is not fatal: writeTorrc then
                            // receives null instead of a File.
                            geoIpFile = TorManager.ensureGeoIpFile(applicationContext);
                        } catch (Throwable th5) {
                            geoIpFile = new TimeoutFailure(th5);
                        }
                        TorManager.writeTorrc(applicationContext, (File) (geoIpFile instanceof TimeoutFailure ? null : geoIpFile), configLines);
                        // An empty line list means no bridges: UseBridges is set to 0 and the
                        // Bridge and ClientTransportPlugin keys are reset; otherwise the new lines
                        // are sent as they are.
                        if (configLines.isEmpty()) {
                            controlConnection.setConfigLines(MessageUtils.singletonListOf("UseBridges 0"));
                            controlConnection.resetConfigKeys(MessageUtils.listOf(new String[]{"Bridge", "ClientTransportPlugin"}));
                        } else {
                            controlConnection.setConfigLines(configLines);
                        }
                        // NEWNYM is sent after the configuration change; any failure anywhere in
                        // this block becomes a TimeoutFailure instead of propagating.
                        controlConnection.sendCommand("SIGNAL NEWNYM\r\n");
                        bridgeResult = pq3.a;
                    } catch (Throwable th6) {
                        bridgeResult = new TimeoutFailure(th6);
                    }
                    // Failures are reported with their message under the ElvaDexTor tag and the
                    // branch returns FALSE; success returns TRUE.
                    Throwable exceptionOrNull = TimeoutResult.exceptionOrNull(bridgeResult);
                    if (exceptionOrNull != null) {
                        Errors.report("K\u00f6pr\u00fc uygulanamad\u0131: ", exceptionOrNull.getMessage(), "ElvaDexTor");
                    }
                    return Boolean.valueOf(!(bridgeResult instanceof TimeoutFailure));
                case 9:
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                    ah4.d(obj);
                    TorManager torManager2 = TorManager.INSTANCE;
                    TorService torService2 = (TorService) this.second;
                    Object phase;
                    try {
                        // A failing query yields no number rather than an error, since the failure
                        // value is turned into null below.
                        phase = torService2.j("status/bootstrap-phase");
                    } catch (Throwable th7) {
                        phase = new TimeoutFailure(th7);
                    }
                    String str3 = (String) (phase instanceof TimeoutFailure ? null : phase);
                    if (str3 != null) {
                        Regex bootstrapPattern = TorManager.progressPattern;
                        Matcher matcher = bootstrapPattern.toPattern().matcher(str3);
                        RegexMatch match = RegexHelper.match(matcher, 0, str3);
                        // Group 1 of the first match holds the digits; no match or no group yields
                        // null.
                        String str4 = match != null ? (String) ((MatchGroups) match.groups()).get(1) : null;
                        if (str4 != null) {
                            Integer num = NumberParser.parse(str4);
                            if (num != null) {
                                int intValue = num.intValue();
                                // Only 0 to 100 inclusive pass, e.g. 85 returns 85 while 101 or -1
                                // return null.
                                return (intValue >= 0 && intValue < 101) ? num : null;
                            }
                        }
                    }
                    return null;
                case 10:
                    ah4.d(obj);
                    // The waiter's handle is bound to the context taken from the scope before the
                    // value is read.
                    CoroutineContext context2 = ((CoroutineScope) this.first).getCoroutineContext();
                    final ValueProvider valueProvider = (ValueProvider) this.second;
                    try {
                        // Lets the catch below name the checked exception the blocking wait may throw undeclared.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        final BlockingWaiter blockingWaiter = new BlockingWaiter();
                        blockingWaiter.handle = ContextUtils.bindHandle(ContextUtils.extractContext(context2), true, blockingWaiter);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingWaiter._state;
                            // States 0, 2 and 3 go on to read the value, with state 0 first
                            // confirmed by a compare-and-swap that is retried if it fails; any
                            // other state is passed to reportState.
                            int state = unsafe.getIntVolatile(blockingWaiter, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingWaiter.reportState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingWaiter, offset, state, 0)) {
                                continue;
                            }
                            try {
                                // The provider's value is the result; complete runs after it in
                                // every case, including when getValue throws.
                                return valueProvider.getValue();
                            } finally {
                                blockingWaiter.complete();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupted wait is turned into a CancellationException with the
                        // interrupt kept as its cause.
                        CancellationException initCause = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        initCause.initCause(e);
                        throw initCause;
                    }
                case 11:
                    ah4.d(obj);
                    StateHolder stateHolder = (StateHolder) this.first;
                    ((AnimationSink) this.second).accept(stateHolder);
                    return pq3.a;
                case 12:
                    ah4.d(obj);
                    AppViewModel mainViewModel = (AppViewModel) this.first;
                    GroupScreenState fileSharing = mainViewModel.fileSharing;
                    // Does nothing unless a pending share is present in fileSharing.state; the
                    // chat is not opened either.
                    TunnelInfo outgoingMessage = (TunnelInfo) fileSharing.state.getValue();
                    if (outgoingMessage != null) {
                        ArrayList list = outgoingMessage.memberIds;
                        // Takes the stored message and clears the field; it is cleared again after
                        // enqueueing.
                        TunnelInfo outgoingMessage2 = fileSharing.pendingMessage;
                        fileSharing.pendingMessage = null;
                        // Group shares go to the group queue only when a group id is present; the
                        // GroupInfo carries just that id and empty defaults.
                        if (outgoingMessage.kind.equals("group")) {
                            Long l = outgoingMessage.groupId;
                            if (l != null) {
                                fileSharing.groupQueue.enqueue(new GroupInfo(l.longValue(), "", null, 0L, 0, false, ""), outgoingMessage2);
                            }
                        } else {
                            // The current id may be null, in which case the first recipient is
                            // chosen.
                            Long l2 = (Long) fileSharing.idProvider.getValue();
                            // First recipient that is not the current id.
                            Object recipient = null;
                            int recipientCount = list.size();
                            for (int index = 0; index < recipientCount; index++) {
                                Object next = list.get(index);
                                long longValue = ((Number) next).longValue();
                                if (l2 == null || longValue != l2.longValue()) {
                                    recipient = next;
                                    break;
                                }
                            }
                            // Falls back to the last recipient when every entry equals the current
                            // id, e.g. [5, 7] with id 5 picks 7 and [5] picks 5; an empty list
                            // enqueues nothing.
                            Long l3 = (Long) recipient;
                            if (l3 == null) {
                                l3 = (Long) ListUtils.lastOrNull(list);
                            }
                            if (l3 != null) {
                                fileSharing.friendQueue.enqueue(new Friend(l3.longValue(), "", "none", ""), outgoingMessage2);
                            }
                        }
                        // The state is cleared and the chat destination opened even when no queue
                        // received the message.
                        fileSharing.state.setValue(null);
                        fileSharing.pendingMessage = null;
                        ConversationScreens.openChatDestination((NavController) this.second);
                    }
                    return pq3.a;
                case 13:
                    ah4.d(obj);
                    Application application = (Application) this.first;
                    Uri uri2 = (Uri) this.second;
                    ContentResolver contentResolver = application.getContentResolver();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions, not the pixels.
                    options.inJustDecodeBounds = true;
                    InputStream openInputStream = contentResolver.openInputStream(uri2);
                    if (openInputStream != null) {
                        try {
                            BitmapFactory.decodeStream(openInputStream, null, options);
                        } catch (Throwable th8) {
                            CloseHelper.closeSuppressed(openInputStream, th8);
                            throw th8;
                        }
                        openInputStream.close();
                    }
                    // A zero or negative size, as for data that is not an image, logs e_not_image
                    // and returns null.
                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                        CoroutineErrors.logError(StringResources.getString(R.string.e_not_image));
                        return null;
                    }
                    // Largest power-of-two sample size that keeps the longer side at 400 or more.
                    int i5 = 1;
                    // E.g. 3000x2000: 1500 and 750 pass, 375 stops, so the sample size is 4 and
                    // decoding gives about 750x500; a longer side under 800 keeps 1.
                    while (Math.max(options.outWidth, options.outHeight) / (i5 * 2) >= 400) {
                        i5 *= 2;
                    }
                    // The stream is opened again because the bounds pass read through the first
                    // one.
                    InputStream openInputStream2 = contentResolver.openInputStream(uri2);
                    Bitmap bitmap = null;
                    if (openInputStream2 != null) {
                        try {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inSampleSize = i5;
                            bitmap = BitmapFactory.decodeStream(openInputStream2, null, options2);
                        } catch (Throwable th9) {
                            CloseHelper.closeSuppressed(openInputStream2, th9);
                            throw th9;
                        }
                        openInputStream2.close();
                    }
                    if (bitmap == null) {
                        CoroutineErrors.logError(StringResources.getString(R.string.e_image_open));
                        return null;
                    }
                    Object orientation;
                    try {
                        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri2, "r");
                        if (openFileDescriptor == null) {
                            orientation = null;
                        } else {
                            try {
                                // A read failure or a null descriptor both fall back to
                                // orientation 1, which leaves the image untouched.
                                orientation = new ExifOrientationReader(openFileDescriptor.getFileDescriptor()).read();
                            } catch (Throwable th10) {
                                CloseHelper.closeSuppressed(openFileDescriptor, th10);
                                throw th10;
                            }
                            openFileDescriptor.close();
                        }
                    } catch (Throwable th11) {
                        orientation = new TimeoutFailure(th11);
                    }
                    Integer num2 = (Integer) (orientation instanceof TimeoutFailure ? null : orientation);
                    int intValue2 = num2 != null ? num2.intValue() : 1;
                    Matrix matrix = new Matrix();
                    // EXIF orientation values 2 to 8 need a flip and/or rotation.
                    boolean transformed = true;
                    // Post operations apply in order, so 5 rotates by 90 then mirrors horizontally
                    // and 7 rotates by 270 then mirrors.
                    switch (intValue2) {
                        case 2:
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case 3:
                            matrix.postRotate(180.0f);
                            break;
                        case 4:
                            matrix.postScale(1.0f, -1.0f);
                            break;
                        case 5:
                            matrix.postRotate(90.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case 6:
                            matrix.postRotate(90.0f);
                            break;
                        case 7:
                            matrix.postRotate(270.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case 8:
                            matrix.postRotate(270.0f);
                            break;
                        default:
                            transformed = false;
                            break;
                    }
                    if (transformed) {
                        // createBitmap may return the same object; the source is recycled only
                        // when a new bitmap was made.
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (createBitmap != bitmap) {
                            bitmap.recycle();
                        }
                        bitmap = createBitmap;
                    }
                    Bitmap createScaledBitmap;
                    // Scales the longer side to exactly 400, e.g. 750x500 gives factor 0.533 and
                    // about 400x267; the minimum of 1 keeps very thin images from reaching a width
                    // or height of 0.
                    if (Math.max(bitmap.getWidth(), bitmap.getHeight()) <= 400) {
                        createScaledBitmap = bitmap;
                    } else {
                        float max2 = 400.0f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                        createScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, MathKt.roundToInt(bitmap.getWidth() * max2)), Math.max(1, MathKt.roundToInt(bitmap.getHeight() * max2)), true);
                    }
                    // Frees the unscaled bitmap once a scaled copy exists; when no scaling
                    // happened both names hold the same bitmap and it is kept.
                    if (createScaledBitmap != bitmap) {
                        bitmap.recycle();
                    }
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    boolean compressed;
                    try {
                        // JPEG at quality 82; the scaled bitmap is recycled whether or not
                        // compress succeeds.
                        compressed = createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 82, byteStream);
                    } finally {
                        createScaledBitmap.recycle();
                    }
                    // A false result or empty output logs e_image_compress and returns null.
                    if (compressed && byteStream.size() != 0) {
                        return byteStream.toByteArray();
                    }
                    CoroutineErrors.logError(StringResources.getString(R.string.e_image_compress));
                    return null;
                case 14:
                    String str5 = (String) this.first;
                    ah4.d(obj);
                    WritableState writableState = (WritableState) this.second;
                    // Fills the state only when it is empty and the captured text is not, so an
                    // existing value is never overwritten.
                    if (((String) writableState.getValue()).length() == 0 && str5.length() > 0) {
                        writableState.setValue(str5);
                    }
                    return pq3.a;
                default:
                    ah4.d(obj);
                    // Collects the name of every key in the holder's map into a list used for the
                    // membership checks below.
                    Iterable iterable = (Iterable) ((StateHolder) this.first).getMap().keySet();
                    Collection arrayList = new ArrayList(MessageUtils.sizeOrDefault(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(((KeyEntry) it2.next()).name);
                    }
                    Set set = (Set) this.second;
                    // True for the marker set or when the set names a key that is not present.
                    boolean missing = false;
                    // E.g. keys a and b with set {a, c} give true, {a} gives false, and an empty
                    // set gives false because the loop never runs.
                    if ((Object) set != EmptyMarker.INSTANCE) {
                        Iterable iterable2 = (Iterable) set;
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it3 = iterable2.iterator();
                            while (it3.hasNext()) {
                                if (!arrayList.contains((String) it3.next())) {
                                    missing = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        missing = true;
                    }
                    return Boolean.valueOf(missing);
            }
        } catch (Throwable th13) {
            // Rethrows the original throwable as is, such as an IOException from opening a stream,
            // instead of wrapping it.
            throw sneakyThrow(th13);
        }
    }

    /**
     * Used by variants that keep only a second value; first stays null until create assigns the
     * call argument.
     */
    public SuspendActionTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.second = obj;
    }

    /**
     * Variant 1 only; second is set afterwards by create from the call argument.
     */
    public SuspendActionTask(ElvaDexSession vaultSession, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.first = vaultSession;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Single task class whose byte kind selects one of ten unrelated jobs: calling a callback with a
 * name, reading a content Uri's name and size, swapping a stored job, comparing ranks, running a
 * blocking provider under cancellation, handing a broadcaster to a handler, acting on a pending
 * chat share, building a small JPEG from an image Uri, seeding an empty text state, and checking
 * subscription keys. apply calls create, which copies kind, captured and receiver into a fresh
 * instance bound to the given continuation, and then runs invokeSuspend on that instance. Any
 * throwable inside invokeSuspend, checked or not, is rethrown unwrapped.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class SuspendWorker extends SuspendTask implements TwoArgFunction {
    /**
     * Drives the switch in apply, create and invokeSuspend; values 0 through 8 have their own
     * cases, and any other value, 9 as create builds it, takes the default branch.
     */
    public final byte kind;
    /**
     * Fixed at construction and copied into each instance create makes: a name, Uri, job holder,
     * entry, provider, handler, navigation controller, string or key set depending on kind.
     */
    public final Object captured;
    /**
     * Mutable because kinds 2, 3, 4, 5 and 9 leave it unset in the constructor and create assigns
     * the scope, entry or broadcaster passed to it; the other kinds carry this instance's receiver
     * over.
     */
    public Object receiver;

    /**
     * Kind 8 only: the string goes to captured and the text state to receiver, the reverse of the
     * four-argument constructor's first two parameters.
     */
    public SuspendWorker(String str, StringState stringState, Resumable continuation) {
        super(2, continuation);
        this.kind = 8;
        this.captured = str;
        this.receiver = stringState;
    }

    /**
     * The second argument is the continuation and the first the scope, entry or broadcaster; kinds
     * 0, 5, 6 and 8 discard invokeSuspend's result and return the unit value, the rest return that
     * result.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
            case 2:
                return ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
            case 3:
                return ((SuspendWorker) create((Resumable) obj2, (RankedEntry) obj)).invokeSuspend(unit);
            case 4:
                return ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
            case 5:
                ((SuspendWorker) create((Resumable) obj2, (Broadcaster) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
            case 8:
                ((SuspendWorker) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendWorker) create((Resumable) obj2, (Broadcaster) obj)).invokeSuspend(unit);
        }
    }

    /**
     * Builds a new worker of the same kind; obj is used only by kinds 2, 3, 4, 5 and 9, where it
     * becomes the receiver, and is ignored by the others.
     */
    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SuspendWorker((TwoArgFunction) this.receiver, (String) this.captured, continuation, (byte) 0);
            case 1:
                return new SuspendWorker((Context) this.receiver, (Uri) this.captured, continuation, (byte) 1);
            case 2: {
                SuspendWorker suspendWorker = new SuspendWorker((JobHolder) this.captured, continuation, (byte) 2);
                suspendWorker.receiver = obj;
                return suspendWorker;
            }
            case 3: {
                SuspendWorker suspendWorker2 = new SuspendWorker((RankedEntry) this.captured, continuation, (byte) 3);
                suspendWorker2.receiver = obj;
                return suspendWorker2;
            }
            case 4: {
                SuspendWorker suspendWorker3 = new SuspendWorker((ValueProvider) this.captured, continuation, (byte) 4);
                suspendWorker3.receiver = obj;
                return suspendWorker3;
            }
            case 5: {
                SuspendWorker suspendWorker4 = new SuspendWorker((BroadcastHandler) this.captured, continuation, (byte) 5);
                suspendWorker4.receiver = obj;
                return suspendWorker4;
            }
            case 6:
                return new SuspendWorker((ChatViewModel) this.receiver, (NavigationController) this.captured, continuation, (byte) 6);
            case 7:
                return new SuspendWorker((Application) this.receiver, (Uri) this.captured, continuation, (byte) 7);
            case 8:
                return new SuspendWorker((String) this.captured, (StringState) this.receiver, continuation);
            default: {
                SuspendWorker suspendWorker5 = new SuspendWorker((Set) this.captured, continuation, (byte) 9);
                suspendWorker5.receiver = obj;
                return suspendWorker5;
            }
        }
    }

    /**
     * Every branch passes the resume value to Checks.throwOnFailure before it reads receiver; the
     * surrounding try only hands any Throwable to sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                // Kind 0: calls the stored two-argument callback with a fixed title and a message
                // built from "@" plus the captured name.
                case 0: {
                    Checks.throwOnFailure(obj);
                    ((TwoArgFunction) this.receiver).apply("ElvaDex kilitli", "@" + (String) this.captured + " — devam etmek için doğrula");
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    Checks.throwOnFailure(obj);
                    Context context = (Context) this.receiver;
                    Uri uri = (Uri) this.captured;
                    // Starts from the Uri's last path segment, or a fixed literal when there is
                    // none, so a name is returned even if the query yields nothing.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment == null) {
                        lastPathSegment = "dosya";
                    }
                    Long size = null;
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // Queries with null projection and selection and reads only the first row;
                        // the _display_name and _size columns replace the fallback name and fill
                        // the size when present and non-null.
                        Cursor cursorQuery = contentResolver.query(uri, null, null, null, null);
                        if (cursorQuery != null) {
                            try {
                                if (cursorQuery.moveToFirst()) {
                                    int columnIndex = cursorQuery.getColumnIndex("_display_name");
                                    if (columnIndex >= 0) {
                                        String string = cursorQuery.getString(columnIndex);
                                        if (string != null) {
                                            lastPathSegment = string;
                                        }
                                    }
                                    int columnIndex2 = cursorQuery.getColumnIndex("_size");
                                    if (columnIndex2 >= 0 && !cursorQuery.isNull(columnIndex2)) {
                                        size = cursorQuery.getLong(columnIndex2);
                                    }
                                }
                            } catch (Throwable th) {
                                // Closes the cursor with the original throwable as the primary
                                // failure, then rethrows it to the outer catch.
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    Closeables.closeFinally(cursorQuery, th);
                                    throw th2;
                                }
                            }
                            cursorQuery.close();
                        }
                    } catch (Throwable ignored) {
                        // metadata lookup failures keep the fallback name and an unknown size
                    }
                    // Size stays null when there is no usable _size value or the lookup throws,
                    // while a name found before a failure is kept; a Uri whose query throws yields
                    // its last path segment and a null size.
                    return new ValuePair(lastPathSegment, size);
                }
                // Kind 2: detaches the job held in jobHolder.jobRef, launches a RelayTask in the
                // receiver scope that is given that previous job, then tries to publish the new
                // job in the slot.
                case 2: {
                    Checks.throwOnFailure(obj);
                    TaskScope taskScope = (TaskScope) this.receiver;
                    JobHolder jobHolder = (JobHolder) this.captured;
                    JobHandle previousJob = (JobHandle) jobHolder.jobRef.getAndSet(null);
                    AtomicReference atomicReference2 = jobHolder.jobRef;
                    LaunchedJob launchedJob = CommonStrings.launch(taskScope, null, new RelayTask(previousJob, jobHolder, null, (byte) 1), 3);
                    do {
                        // TRUE when the slot is still empty and the new job is stored; if another
                        // caller filled it after getAndSet, compareAndSet fails, the loop sees a
                        // non-null value and FALSE is returned with the launched job left
                        // unstored.
                        if (atomicReference2.compareAndSet(null, launchedJob)) {
                            return Boolean.TRUE;
                        }
                    } while (atomicReference2.get() == null);
                    return Boolean.FALSE;
                }
                case 3: {
                    Checks.throwOnFailure(obj);
                    RankedEntry rankedEntry = (RankedEntry) this.receiver;
                    // Kind 3: TRUE only for a RankedMarker ranked no higher than the captured
                    // entry; a marker of rank 2 against captured rank 5 gives TRUE, rank 6 gives
                    // FALSE, and a plain RankedEntry always gives FALSE.
                    return Boolean.valueOf(rankedEntry instanceof RankedMarker && rankedEntry.rank <= ((RankedEntry) this.captured).rank);
                }
                // Kind 4: runs the captured provider on the current thread while an InterruptState
                // is registered on the job from the receiver scope's context, so cancelling that
                // job can interrupt the blocking call.
                case 4: {
                    Checks.throwOnFailure(obj);
                    TaskContext taskContext = ((TaskScope) this.receiver).getContext();
                    ValueProvider provider = (ValueProvider) this.captured;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState interruptState = new InterruptState();
                        interruptState.handle = CollectionHelpers.invokeOnCompletion(CollectionHelpers.jobOf(taskContext), true, interruptState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long stateOffset = InterruptState.STATE_OFFSET;
                            // State is read volatile through Unsafe at STATE_OFFSET; 0 is
                            // confirmed with a compare-and-swap and re-read if that fails, 2 and 3
                            // proceed, and any other value goes to InterruptState.invalidState.
                            int state = unsafe.getIntVolatile(interruptState, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptState, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                // clearInterrupt runs after provide whether provide returns or
                                // throws.
                                return provider.provide();
                            } finally {
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during provide surfaces as a CancellationException carrying
                        // the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                // Kind 5: passes the receiver broadcaster to the captured handler and returns
                // unit.
                case 5: {
                    Checks.throwOnFailure(obj);
                    Broadcaster broadcaster = (Broadcaster) this.receiver;
                    ((BroadcastHandler) this.captured).handle(broadcaster);
                    return UnitValue.INSTANCE;
                }
                // Kind 6: does nothing without a pending share; otherwise it acts on the share,
                // clears pendingShare and pendingKeyBundle, and navigates to the chat route.
                case 6: {
                    Checks.throwOnFailure(obj);
                    ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                    PendingShare pendingShare = (PendingShare) chatViewModel.pendingShare.getValue();
                    if (pendingShare != null) {
                        ArrayList list = pendingShare.peerIds;
                        // A group share forwards an empty GroupMessageRequest for groupId; with a
                        // null groupId nothing is forwarded, yet the share is still cleared and
                        // navigation still happens.
                        if (pendingShare.type.equals("group")) {
                            Long lValueOf = pendingShare.groupId;
                            if (lValueOf != null) {
                                long jLongValue = lValueOf.longValue();
                                chatViewModel.forwardMessage(new GroupMessageRequest(jLongValue, "", null, 0L, 0, false, ""));
                            }
                        } else {
                            // Picks the first peer id that differs from the current user, or the
                            // first id when the user is unknown, else falls back to the first id.
                            // Example: ids [7, 9] with user 7 open 9; ids [7] with user 7 open 7;
                            // an empty list opens nothing.
                            Long lL = chatViewModel.session.currentUserId();
                            Iterator it = list.iterator();
                            Object next;
                            while (true) {
                                if (!it.hasNext()) {
                                    next = null;
                                    break;
                                }
                                Object next2 = it.next();
                                long jLongValue2 = ((Number) next2).longValue();
                                if (lL == null || jLongValue2 != lL.longValue()) {
                                    next = next2;
                                    break;
                                }
                            }
                            Long l = (Long) next;
                            if (l == null) {
                                l = (Long) CollectionJoiner.firstOrNull(list);
                            }
                            if (l != null) {
                                chatViewModel.openPeer(new Peer(l, "", "none", "", null, null, null, null));
                            }
                        }
                        // Once cleared, a later run of this kind finds no pending share and does
                        // nothing.
                        chatViewModel.pendingShare.setValue(null);
                        chatViewModel.pendingKeyBundle = null;
                        NavigationController.navigate((NavigationController) this.captured, "chat", null, 6);
                    }
                    return UnitValue.INSTANCE;
                }
                // Kind 7: decodes the image at the Uri into JPEG bytes whose longer side is at
                // most 400 pixels, applying its EXIF orientation first.
                case 7: {
                    Checks.throwOnFailure(obj);
                    Application application = (Application) this.receiver;
                    Uri uri2 = (Uri) this.captured;
                    ContentResolver contentResolver2 = application.getContentResolver();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only pass: reads the dimensions without allocating pixels, then
                    // closes the stream.
                    options.inJustDecodeBounds = true;
                    InputStream inputStreamOpenInputStream = contentResolver2.openInputStream(uri2);
                    if (inputStreamOpenInputStream != null) {
                        try {
                            BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                Closeables.closeFinally(inputStreamOpenInputStream, th3);
                                throw th4;
                            }
                        }
                        inputStreamOpenInputStream.close();
                    }
                    int i5 = options.outWidth;
                    // Non-positive dimensions mean the content did not decode as an image,
                    // reported through Failures.raise below.
                    if (i5 > 0 && options.outHeight > 0) {
                        int i6 = 1;
                        // Doubles the sample size while the longer side divided by twice the
                        // current size is still at least 400. Example: 3000x2000 passes at 1500
                        // and 750, so the size reaches 4, then stops at 375; the decode is about
                        // 750x500.
                        while (Math.max(i5, options.outHeight) / (i6 * 2) >= 400) {
                            i6 *= 2;
                        }
                        InputStream inputStreamOpenInputStream2 = contentResolver2.openInputStream(uri2);
                        if (inputStreamOpenInputStream2 != null) {
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                options2.inSampleSize = i6;
                                bitmap = BitmapFactory.decodeStream(inputStreamOpenInputStream2, null, options2);
                            } catch (Throwable th5) {
                                try {
                                    throw th5;
                                } catch (Throwable th6) {
                                    Closeables.closeFinally(inputStreamOpenInputStream2, th5);
                                    throw th6;
                                }
                            }
                            inputStreamOpenInputStream2.close();
                            if (bitmap != null) {
                                Object orientationResult;
                                try {
                                    // Orientation is read through a read-only file descriptor; a
                                    // null descriptor, any throwable or a missing tag leaves it at
                                    // 1, meaning no transform.
                                    ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver2.openFileDescriptor(uri2, "r");
                                    if (parcelFileDescriptorOpenFileDescriptor != null) {
                                        try {
                                            orientationResult = new ExifInterface(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor()).getAttributeInt("Orientation", 1);
                                        } catch (Throwable th7) {
                                            try {
                                                throw th7;
                                            } catch (Throwable th8) {
                                                Closeables.closeFinally(parcelFileDescriptorOpenFileDescriptor, th7);
                                                throw th8;
                                            }
                                        }
                                        parcelFileDescriptorOpenFileDescriptor.close();
                                    } else {
                                        orientationResult = null;
                                    }
                                } catch (Throwable th9) {
                                    orientationResult = new FailureResult(th9);
                                }
                                if (orientationResult instanceof FailureResult) {
                                    orientationResult = null;
                                }
                                Integer num = (Integer) orientationResult;
                                int iIntValue = num != null ? num.intValue() : 1;
                                Matrix matrix = new Matrix();
                                boolean transformed = true;
                                // Values 2 to 8 follow the EXIF orientation codes as mirror,
                                // rotate or both; 6 rotates 90 degrees and 5 rotates 90 then
                                // mirrors horizontally. Other values leave transformed false and
                                // skip the copy.
                                switch (iIntValue) {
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
                                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    // createBitmap can hand back the source bitmap, so the old one
                                    // is recycled only when a distinct copy was made.
                                    if (bitmapCreateBitmap != bitmap) {
                                        bitmap.recycle();
                                    }
                                    bitmap = bitmapCreateBitmap;
                                }
                                int iMax = Math.max(bitmap.getWidth(), bitmap.getHeight());
                                Bitmap bitmapCreateScaledBitmap = bitmap;
                                // Scales so the longer side becomes exactly 400. Example: 750x500
                                // uses factor 400/750, giving 400 by 267 after rounding 266.67;
                                // Math.max keeps each side at least 1 for very thin images.
                                if (iMax > 400) {
                                    float fMax = 400.0f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                                    bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, MathUtils.roundToInt(bitmap.getWidth() * fMax)), Math.max(1, MathUtils.roundToInt(bitmap.getHeight() * fMax)), true);
                                }
                                if (bitmapCreateScaledBitmap != bitmap) {
                                    bitmap.recycle();
                                }
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                boolean compressed;
                                try {
                                    // JPEG at quality 82; the scaled bitmap is recycled in
                                    // finally, even if compress throws.
                                    compressed = bitmapCreateScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 82, byteArrayOutputStream);
                                } finally {
                                    bitmapCreateScaledBitmap.recycle();
                                }
                                // A false compress result or an empty stream counts as failure,
                                // just like an image that would not decode.
                                if (compressed && byteArrayOutputStream.size() != 0) {
                                    return byteArrayOutputStream.toByteArray();
                                }
                                Failures.raise("Resim sıkıştırılamadı.");
                                return null;
                            }
                        }
                        Failures.raise("Resim açılamadı.");
                        return null;
                    }
                    Failures.raise("Seçilen dosya bir resim değil.");
                    return null;
                }
                // Kind 8: copies the captured string into the text state only when the state is
                // empty and the string is not, so existing text is never overwritten and an empty
                // string changes nothing.
                case 8: {
                    String str = (String) this.captured;
                    Checks.throwOnFailure(obj);
                    StringState stringState = (StringState) this.receiver;
                    if (((String) stringState.getValue()).length() == 0 && str.length() > 0) {
                        stringState.setValue(str);
                    }
                    return UnitValue.INSTANCE;
                }
                // Default kind: collects the key of each DataRequest subscribed on the receiver
                // broadcaster, then checks the captured set against those keys.
                default: {
                    Checks.throwOnFailure(obj);
                    Iterable setKeySet = (Iterable) ((Broadcaster) this.receiver).subscriptions().keySet();
                    ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(setKeySet, 10));
                    Iterator it2 = setKeySet.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(((DataRequest) it2.next()).key);
                    }
                    Set set = (Set) this.captured;
                    boolean z = false;
                    // TRUE when the set is KeySets.DEFAULT or when some key in it has no
                    // subscription; FALSE for an empty set or one fully covered. Example: {a, b}
                    // against subscribed [a] gives TRUE, against [a, b] gives FALSE.
                    if (set != KeySets.DEFAULT) {
                        if (!(set instanceof Collection) || !((Collection) set).isEmpty()) {
                            Iterator it3 = set.iterator();
                            do {
                                if (!it3.hasNext()) {
                                    return Boolean.FALSE;
                                }
                            } while (arrayList.contains((String) it3.next()));
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable escapes as is, checked or not, so callers see an IOException
            // from openInputStream without wrapping.
            throw SuspendWorker.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Stores receiver and captured directly; create uses it for kinds 0, 1, 6 and 7.
     */
    public SuspendWorker(Object obj, Object obj2, Resumable continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Leaves receiver null for create to fill in; create uses it for kinds 2, 3, 4, 5 and 9.
     */
    public SuspendWorker(Object obj, Resumable continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.captured = obj;
    }

    /**
     * The unchecked cast to the inferred type parameter lets any Throwable leave a method that
     * declares no checked exceptions; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

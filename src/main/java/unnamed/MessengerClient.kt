/*
 * Holds two untyped slots, primaryValue and secondaryValue, whose meaning depends on which
 * constructor ran, recorded in kind. Each method casts the slots to the types that one particular
 * constructor stores. Messenger binding belongs to the binder constructor, parent unregistration
 * to kind 11 and callback maps to kind 9. The text, crypto, cloud-messaging and table methods
 * belong to instances built with the general three-argument constructor. A method called on an
 * instance built for another purpose fails with ClassCastException at its first cast. The only
 * locking is around the kind 9 map snapshots.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.WindowInsetsAnimation
import com.google.android.gms.common.api.Status
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

class MessengerClient: TaskCompleteListener, RemoteCallHandler, SegmentFinder, TaskContinuation {

    companion object {
        private const val TAG = "MessengerIpcClient"
    }

    @JvmField
    val kind: Byte

    @JvmField
    var primaryValue: Any? = null
    @JvmField
    var secondaryValue: Any? = null

    /**
     * The caller chooses kind and both slots, and must store the types expected by the methods it
     * will call.
     */
    constructor(
        primaryValue: Any?,
        secondaryValue: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.primaryValue = primaryValue
        this.secondaryValue = secondaryValue
    }

    /**
     * Exactly one slot ends up non-null: a platform Messenger in primaryValue for the IMessenger
     * descriptor, or a MessengerCompatProxy in secondaryValue for the compat descriptor. Any other
     * descriptor, including null, is logged and rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(
        binder: IBinder,
    ) {
        this.kind = 15
        val desc = binder.interfaceDescriptor
        if (Objects.equals(desc, "android.os.IMessenger")) {
            primaryValue = Messenger(binder)
            secondaryValue = null
        } else if (Objects.equals(desc, "com.google.android.gms.iid.IMessengerCompat")) {
            secondaryValue = MessengerCompatProxy(binder)
            primaryValue = null
        } else {
            Log.w(TAG, "Invalid interface descriptor: $desc")
            throw RemoteException()
        }
    }

    /**
     * Valid only on a kind 11 instance: its completion source is removed from the parent's
     * secondaryValue, which must be a mutable map keyed by ResultSource.
     */
    private fun removeFromParent() {
        ((secondaryValue as MessengerClient).secondaryValue as MutableMap<Any?, Any?>)
            .remove(primaryValue as ResultSource)
    }

    /**
     * Needs primaryValue as an RpcClient and secondaryValue as the request Bundle. A failed task,
     * a null result or a result without the google.messenger key is returned unchanged. Otherwise
     * the same bundle is sent again, and a new ResultTask is returned, fed through a
     * SuccessTaskListener with the pass-through continuation.
     */
    override fun then(
        task: PendingResult,
    ): Any {
        val rpc = primaryValue as RpcClient
        val bundle = secondaryValue as Bundle
        return if (!task.succeeded()) {
            task
        } else {
            val resultBundle =
                task.result() as Bundle?
            if (resultBundle != null && resultBundle.containsKey("google.messenger")) {
                val r = rpc.sendRequest(bundle)
                val executor = TaskExecutors.immediate
                val continuation =
                    SharedCallbacks.passThrough
                val continuationTask = ResultTask()
                r.listeners.add(SuccessTaskListener(executor, continuation, continuationTask))
                r.flushIfComplete()
                continuationTask
            } else {
                task
            }
        }
    }

    /**
     * Needs primaryValue as an MlKitApiClient and secondaryValue as a MessagingRequest; context
     * must be the service client and callback the ResultSource carried by the binder.
     */
    override fun accept(
        context: Any,
        callback: Any,
    ) {
        val storageInstance = primaryValue as MlKitApiClient
        val completionSource = callback as ResultSource
        val client = context as CloudMessagingServiceClient
        val binder = ResultCallbackBinder(
            storageInstance,
            completionSource
        )
        val ctx = storageInstance.context
        // Stays 0 when the app's own package is not found, and that 0 is written into
        // appVersionCode.
        var packageVersionCode = 0
        try {
            val fileHandle = PackageManagerWrappers
                .get(ctx)
            val fileLock = ctx.packageName
            val value =
                fileHandle.context.packageManager.getPackageInfo(
                    fileLock,
                    0
                )

            packageVersionCode = value.versionCode
        } catch (even: PackageManager.NameNotFoundException) {
        }

        val r = (secondaryValue as MessagingRequest)
        r.appVersionCode =
            packageVersionCode
        val service = client.h() as CloudMessagingServiceProxy
        val computeGas = ChannelConfig(-1, -1, 0, true)
        val x2 = DeliveryOptions(
            computeGas, false
        )
        x2.optionEnabled = false
        val long = x2.optionEnabled
        // Only strong is written: it takes x2's config with the flag argument true, and its
        // optionEnabled is copied from x2, which was set to false.
        val strong = DeliveryOptions(
            x2.config, true
        )
        strong.optionEnabled = long
        val mtu = Parcel.obtain()
        mtu.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
        mtu.writeStrongBinder(binder)
        // Each writeInt(1) marks a following non-null parcelable, as AIDL proxies do. Dropping one
        // would shift every field after it.
        mtu.writeInt(1)
        r.writeToParcel(mtu, 0)
        mtu.writeInt(1)
        strong.writeToParcel(mtu, 0)
        val obj = Parcel.obtain()
        try {
            // Code 1 with flags 0 is a blocking call. readException rethrows any exception the
            // service wrote into the reply, and both parcels are recycled even if either call
            // throws.
            service.remote.transact(1, mtu, obj, 0)
            obj.readException()
        } finally {
            mtu.recycle()
            obj.recycle()
        }
    }

    /**
     * Completion only unregisters this kind 11 instance from its parent; the task's result is not
     * read.
     */
    override fun onComplete(
        task: PendingResult,
    ) {
        removeFromParent()
    }

    constructor(value: Byte) {
        this.kind = value

        // Kind 6 gets a 16-slot reference array with its ReferenceQueue, and kind 9 gets the two
        // synchronized weak maps used by notifyCallbacks. Every other value gets a TypedHolder and
        // a SizedCollection of 16.
        when (value.toInt()) {
            6 -> {
                primaryValue = RefVector(arrayOfNulls<Reference<*>>(16))
                secondaryValue = ReferenceQueue<Any>()
            }

            9 -> {
                primaryValue = Collections.synchronizedMap(WeakHashMap<Any, Any?>())
                secondaryValue = Collections.synchronizedMap(WeakHashMap<Any, Any?>())
            }

            else -> {
                primaryValue = TypedHolder(17.toByte())
                secondaryValue = SizedCollection(
                    16
                )
            }
        }
    }

    /**
     * The lower bound goes to primaryValue and the upper to secondaryValue, the order toString
     * prints them in.
     */
    constructor(metadata: WindowInsetsAnimation.Bounds) {
        this.kind = 7
        this.primaryValue = InsetsBox
            .fromPlatform(metadata.lowerBound)

        this.secondaryValue = InsetsBox
            .fromPlatform(metadata.upperBound)
    }

    override fun toString(): String {
        return if (7 == this.kind.toInt()) {
            "Bounds{lower=" + this.primaryValue + " upper=" + this.secondaryValue + "}"
        } else {
            super.toString()
        }
    }

    /**
     * Both slots stay null and marker is unused.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    constructor(host: DialogHost, dialog: AlertDialog) {
        this.kind = 10
        this.primaryValue = dialog
        this.secondaryValue = host
    }

    constructor(source: OwnerSource) {
        this.kind = 14
        this.secondaryValue = CountedCollection(0)
        this.primaryValue = source
        RuntimeGuards.ensureReady()
    }

    /**
     * removeFromParent later removes completionSource from parent's secondaryValue map.
     */
    constructor(parent: MessengerClient, completionSource: ResultSource) {
        this.kind = 11
        this.primaryValue = completionSource
        this.secondaryValue = parent
    }

    constructor(context: Context) {
        this.kind = 13
        this.secondaryValue = AtomicLong(-1L)
        val options = ClientOptions("mlkit:vision")
        this.primaryValue = MlKitApiClient(context, MlKitApiClient.API, options, ApiSettings.DEFAULT_SETTINGS)
    }

    constructor(keys: SigningKeys, pqSigner: PqSigner) {
        this.kind = 4
        this.primaryValue = keys
        this.secondaryValue = pqSigner
    }

    /**
     * The segment methods read primaryValue as the text and secondaryValue as a SegmentIterator.
     * This one steps back through boundaries until one sits on a non-whitespace character: if
     * text[5] is a space, the search continues from 5. A -1 from the iterator ends the search.
     */
    override fun previousStart(availableWidth: Int): Int {
        var nextParagraphEdge = availableWidth
        do {
            nextParagraphEdge = (secondaryValue as SegmentIterator).preceding(nextParagraphEdge)
            if (nextParagraphEdge == -1) {
                return -1
            }
        } while (Character.isWhitespace((primaryValue as CharSequence)[nextParagraphEdge]))
        return nextParagraphEdge
    }

    /**
     * Tests the character before each boundary, so an end never directly follows whitespace.
     */
    override fun nextEnd(paragraphStart: Int): Int {
        var nextParagraphEdge = paragraphStart
        do {
            nextParagraphEdge = (secondaryValue as SegmentIterator).following(nextParagraphEdge)
            if (nextParagraphEdge == -1) {
                return -1
            }
        } while (Character.isWhitespace((primaryValue as CharSequence)[nextParagraphEdge - 1]))
        return nextParagraphEdge
    }

    override fun nextStart(end: Int): Int {
        var nextParagraphEdge = end
        val text = primaryValue as CharSequence
        do {
            nextParagraphEdge = (secondaryValue as SegmentIterator).following(nextParagraphEdge)
            // A boundary at text.length is refused because no character sits there to start a
            // segment.
            if (nextParagraphEdge == -1 || nextParagraphEdge == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[nextParagraphEdge]))
        return nextParagraphEdge
    }

    override fun previousEnd(offset: Int): Int {
        var edge = offset
        do {
            edge = (secondaryValue as SegmentIterator).preceding(edge)
            // A boundary at 0 has no character before it, so it returns -1 rather than reading
            // text[-1].
            if (edge == -1 || edge == 0) {
                return -1
            }
        } while (
            Character.isWhitespace((primaryValue as CharSequence
            ).get(edge - 1))
        )
        return edge
    }

    fun signRequest(
        keyFor: ByteArray,
        relayChallenge: ByteArray,
    ): ByteArray {
        val kx = primaryValue as SigningKeys
        val version = kx.keyHeader[1].toInt() and 0xFF
        val preamble = "Vaultline-v2-SIG".toByteArray(Charsets.UTF_8)
        // The signed message is the fixed preamble, the second header byte as version, keyFor
        // length-prefixed, and relayChallenge unprefixed at the end.
        val msg = preamble + byteArrayOf(version.toByte()) + LengthPrefix.encode(keyFor) + relayChallenge

        val signer = EdDsaSigner()
        val key = EdDsaPrivateKey(kx.privateKey)
        val configurator = ConstraintProperties.forKey("Ed25519", key, true)
        CryptoConstraints.check(configurator)
        signer.reset()
        signer.write(msg, 0, msg.size)
        val signature = signer.generateSignature(key)

        // Both signatures cover the same msg; this one must be exactly 4627 bytes or check throws
        // IllegalStateException.
        val ctx_mac = (secondaryValue as PqSigner).sign(msg)
        check(ctx_mac.size == 4627)

        // Output is the first two header bytes, then each signature length-prefixed, Ed25519
        // first.
        return kx.keyHeader.copyOfRange(0, 2) + LengthPrefix.encode(signature) +
            LengthPrefix.encode(ctx_mac)
    }

    /**
     * Needs the kind 9 maps. Each map is copied under its own lock and the copies are walked
     * unlocked. Values must be Boolean, and includeAll selects every entry. The first loop returns
     * at its first selected entry, so the second loop runs only when no primary entry is selected.
     */
    fun notifyCallbacks(
        includeAll: Boolean,
        status: Status
    ) {
        val primary = (primaryValue as Map<*, *>)
        var snapshot: Map<*,*>
        synchronized(primary) {
            snapshot = HashMap(primary)
        }

        val secondary = (secondaryValue as Map<*, *>)
        var twoSnapshot: Map<*,*>
        synchronized(secondary) {
            twoSnapshot = HashMap(secondary)
        }

        for (entry in snapshot.entries) {
            if (includeAll || (entry.value as Boolean)) {
                entry.key!!
                ErrorHelper.raise()
                return
            }
        }

        for (entry in twoSnapshot.entries) {
            // Each selected ResultSource key is failed with an ApiStatusException wrapping status.
            if (includeAll || (entry.value as Boolean)) {
                (entry.key as ResultSource).setFailure(ApiStatusException(status))
            }
        }
    }

    /**
     * secondaryValue must be 256 LongArray entries of at least two longs, indexed by byte value. x
     * needs at least 16 bytes and is overwritten with the result: zH at offset 0 and zL at offset
     * 8.
     */
    fun gfMultiply(
        x: ByteArray,
    ) {
        val hTable = (secondaryValue as Array<LongArray>)
        // Start with the table entry of the last byte
        val idx = 15;
        val entry: LongArray = hTable[x[idx].toInt() and 0xFF];
        var zH = entry[0];
        var zL = entry[1];

        // Process the remaining bytes from position 14 down to 0
        var i = 14
        while (i >= 0) {
            val table = hTable[x[i].toInt() and 0xFF]

            // Shift the 128-bit value right by 8 bits and fold the dropped byte back in
            val scatter = zL shl 56
            zL = ((zL ushr 8) or (zH shl 56)) xor table[1]
            zH = (zH ushr 8) xor table[0] xor scatter xor (scatter ushr 1) xor (scatter ushr 2) xor (scatter ushr 7)

            --i
        }

        ByteWriter.putLong(0, zH, x)
        ByteWriter.putLong(8, zL, x)
    }
}

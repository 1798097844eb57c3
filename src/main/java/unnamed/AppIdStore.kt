/*
 * Holds one value in `holder`, and which type that value has depends on the constructor that ran.
 * Each method casts `holder` to the type it needs, so calling a method whose type does not match
 * fails with a ClassCastException. The two send methods follow the same path: decode the peer
 * keys, build the encrypted payload, send it through the `KeyboardState` api, then verify the
 * reply with `checkResponse`. The other members clear restored preferences, show or hide the
 * keyboard, cache availability results, and relay callbacks.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch

// Single-interface adapter; what `holder` carries depends on the constructor used.
class AppIdStore : CompletionListener<Void>, ResultListener<Void>, ValueProvider<PackedFloatConverter> {
  /**
   * Set only by the constructors; the `View?` casts return early when it is null.
   */
  @JvmField var holder: Any? = null

  /**
   * Stores the preferences in `holder` before the marker check, so they stay in `holder` even when
   * they get cleared.
   */
  constructor(context: Context) {
    val sharedPreferences =
      context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
    holder = sharedPreferences

    // A newly created marker file in the no-backup dir means the app was restored
    // from a backup or moved to a new device, so stored state is cleared.
    val noBackupFilePath = context.noBackupFilesDir
    val noBackupFile =
      File(noBackupFilePath, "com.google.android.gms.appid-no-backup" /* fileName */)
    if (!noBackupFile.exists()) {
      try {
        // `createNewFile` is true only for the call that actually creates the marker, so the
        // clearing happens at most once per marker file.
        if (noBackupFile.createNewFile()) {
          val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
          if (!empty) {
            Log.i("FirebaseMessaging" /* tag */, "App restored, clearing state")
            synchronized(this) {
              // We call editor.commit() here synchronously to ensure that the
              //  update is written to disk.
              sharedPreferences.edit().clear().commit()
            }
            return
          }
        }
      } catch (e: IOException) {
        // A failure to create the marker is only logged, and the stored preferences are kept.
        if (Log.isLoggable("FirebaseMessaging" /* tag */, Log.DEBUG /* level */)) {
          Log.d("FirebaseMessaging" /* tag */,
            "Error creating file in no backup dir: "
              + e.message /* msg */)
        }
      }
    }
  }
  /**
   * Kind 10 stores a `StateHolder`; any other kind stores the empty `SparseIntArray` that
   * `getAvailability` uses as its cache.
   */
  constructor(kind: Byte) {
    when (kind.toInt()) {
      10 -> holder = StateHolder()
      else -> {
        ServiceAvailability.defaultInstance
        holder = SparseIntArray()
      }
    }
  }
  /**
   * Used for the `View`, `KeyboardState`, `CountDownLatch`, relay or converter that the other
   * methods cast `holder` to.
   */
  constructor(value: Any?) { holder = value }
  constructor()

  fun showKeyboard() {
    val view = holder as View? ?: return
    // Focus the view itself when it edits text, otherwise whatever already has focus.
    val target = if (view.isInEditMode || view.onCheckIsTextEditor()) {
      view.requestFocus()
      view
    } else {
      view.rootView.findFocus()
    } ?: view.rootView.findViewById(android.R.id.content)

    // Nothing is shown unless the target's window has focus; `post` delays the request until the
    // view's queue runs it.
    if (target != null && target.hasWindowFocus()) {
      target.post {
        (target.context.getSystemService(Context.INPUT_METHOD_SERVICE)
          as InputMethodManager)
          .showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
      }
    }
  }

  fun hideKeyboard() {
    // Hides the keyboard using the held view's window token, with no flags.
    val view = holder as View? ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
      as InputMethodManager)
      .hideSoftInputFromWindow(view.windowToken, 0)
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun sendGroupMessage(
    gid: Long,
    isCommunity: Boolean,
    memberKeys: LinkedHashMap<Long, String?>,
    kid: Int,
    plaintext: ByteArray,
    reqId: Long?,
  ): ResponseBody {
    val ks = holder as KeyboardState

    // 1. Filter self out and reject any member that lacks a key.
    val ownMember = ks.selfId
    // Example: keys {1:"a", 2:null, 5:"b"} with self 1 give candidates {2:null, 5:"b"}, so
    // missingKeys is [2] and the call throws "members_without_v2" with [2].
    val candidates = memberKeys.filterKeys { it != ownMember }

    val missingKeys = candidates.filterValues { it.isNullOrEmpty() }.keys.sorted()
    if (missingKeys.isNotEmpty()) {
      throw TextInputException("members_without_v2", missingKeys)
    }
    // An empty candidate list is reported as "too_many_members" too.
    if (candidates.isEmpty() || candidates.size > 255) {
      throw TextInputException("too_many_members")
    }

    // 2. Decode the peer public keys, keyed by member id.
    val peerPubsByMemberId: LinkedHashMap<String, ByteArray> = LinkedHashMap()
    try {
      for ((mid, ik) in candidates) {
        // `ik` is non-null here because members with missing keys were already rejected.
        peerPubsByMemberId[mid.toString()] = Base64Codec.decode(ik!!)
      }
    } catch (e: Exception) {
      throw TextInputException("bad_peer_key")
    }

    // 3. AAD scope tag, built from "group:" or "community:" and the gid.
    val aadScopePrefix = if (isCommunity) "community:" else "group:"
    val aadScope = ScopeTags.tag(gid, aadScopePrefix)

    // 4. Build the header frame (per-recipient wraps + one content body).
    val frame = try {
      CryptoUtil.buildHeaderFrame(ks.secretKey, peerPubsByMemberId, ks.identity.publicKey, ownMember.toString(), aadScope, kid, plaintext)
    } catch (e: DecryptionException) {
      throw TextInputException("bad_peer_key")
    }

    val wrapsByMember = frame.wraps as LinkedHashMap<String, ByteArray>
    val selfWrap = frame.selfWrap as ByteArray
    val content = frame.content as ByteArray
    if (content.size != 12288 || selfWrap.size != 94 || wrapsByMember.size > 256) {
      CryptoEngine.throwInvalidInput(CryptoEngine.invalidInput)
    }

    // 5. Map to the chunked upload shape, 48 wraps per chunk.
    val CHUNK_SIZE = 48
    val allWrapEntries: List<Map.Entry<String, ByteArray>> = wrapsByMember.entries.toList()
    for ((memberId, wrapBytes) in allWrapEntries) {
      if (memberId.toLongOrNull() == null || wrapBytes.size != 12288) {
        CryptoEngine.throwInvalidInput(CryptoEngine.invalidInput)
      }
    }
    // Example: 100 wraps give batches of 48, 48 and 4, so batchTotal is 3. With zero wraps there
    // is still one empty batch, so a leader chunk always exists.
    val wrapBatches: List<List<Map.Entry<String, ByteArray>>> =
      allWrapEntries.chunked(CHUNK_SIZE).ifEmpty { listOf(emptyList()) }
    val batchTotal = wrapBatches.size

    // Build all chunks up-front; the leader carries the content and self wrap.
    val plans: MutableList<ChunkPlan> = mutableListOf()
    for ((batchIdx, wrapChunk) in wrapBatches.withIndex()) {
      val isLeader = batchIdx == 0
      // When there is only one batch, that batch is both the leader and the final chunk.
      val isFinal = batchIdx == batchTotal - 1
      val builder = UploadMessageBuilder()
      if (isLeader) {
        builder.putNumber(gid, if (isCommunity) "community_id" else "group_id")
        builder.put(Base64Codec.encode(content), "content_b64")
        builder.put(Base64Codec.encode(selfWrap), "self_wrap_b64")
      }
      val wrapsBuilder = UploadWrapsBuilder()
      for ((memberId, entryBytes) in wrapChunk) {
        val entry = UploadMessageBuilder()
        entry.putNumber(memberId.toLong(), "member_id")
        entry.put(Base64Codec.encode(entryBytes), "frame_b64")
        wrapsBuilder.add(entry)
      }
      // Emit wraps on every batch that has entries, plus the leader even
      // when its wrap chunk is empty.
      if (wrapChunk.isNotEmpty() || isLeader) {
        builder.put(wrapsBuilder, "wraps")
      }
      // Only the final chunk carries the "final" flag and, when reqId is given, the
      // "attachment_id".
      if (isFinal) {
        builder.putFlag("final", /* value = */ true)
        if (reqId != null) {
          builder.putNumber(reqId, "attachment_id")
        }
      }
      plans.add(ChunkPlan(builder, isLeader))
    }

    // 6. Send sequentially. The leader's response hands back an uploadId
    //    that every follower echoes.
    var uploadId: String? = null
    var lastResult: ResponseBody? = null
    for (plan in plans) {
      val msg = plan.msg
      // Each follower is rebuilt from its plan's text form with the leader's upload_id added; if
      // the leader returned no id, the call fails as "bad_response".
      val withId = if (!plan.isLeader) {
        if (uploadId == null) {
          throw TextInputException("bad_response")
        }
        if (uploadId.length != 32) {
          CryptoEngine.throwInvalidInput(CryptoEngine.invalidInput)
        }
        val copy = UploadMessageBuilder(msg.toString())
        copy.put(uploadId, "upload_id")
        copy
      } else msg

      val response = ks.api.sendWithUpload(withId)

      lastResult = response
      // After a failure `lastResult` holds the failing response, and the remaining chunks are
      // never sent.
      if (!response.success) {
        // Abort; the failure is surfaced by checkResponse below.
        break
      }
      if (plan.isLeader) {
        uploadId = response.uploadId
      }
    }

    val finalResult = lastResult
    if (finalResult == null) {
      throw TextInputException("bad_response")
    }

    // Verifies the last response against the hex of the frame hash.
    checkResponse(finalResult, (frame.hash as ByteArray).joinToString("") { "%02x".format(it) })

    return finalResult
  }

  /**
   * Passes the result on through the relay's target handler and ignores the Void value.
   */
  override fun onResult(result: Void?) {
    ((holder as ResultRelay).target as ResultTarget).handler.handleResult()
  }
  /**
   * Releases whoever is waiting on the held latch.
   */
  override fun onComplete(task: CompletedTask) {
    (holder as CountDownLatch).countDown()
  }

  /**
   * Ignores `index` and always returns the held converter.
   */
  override fun get(index: Int): PackedFloatConverter { return holder as PackedFloatConverter }

  /**
   * Example: with cache {12:0} and minVersion 10, key 12 is higher and mapped to 0, so 0 is
   * returned and stored under 10. With cache {8:0}, no higher key qualifies, so the service is
   * asked and its answer is cached.
   */
  fun getAvailability(context: Context, client: com.google.android.gms.common.internal.a): Int {
    Guards.checkNotNull(context)
    Guards.checkNotNull(client)
    val minVersion = client.f()
    val versions = holder as SparseIntArray
    // A value of -1 marks a version that has not been cached yet.
    val cached = synchronized(versions) { versions.get(minVersion, -1) }
    if (cached != -1) {
      return cached
    }
    val cache = holder as SparseIntArray
    synchronized(cache) {
      var result = 0
      var index = 0
      while (true) {
        if (index >= cache.size()) {
          result = -1
          break
        }
        val keyAt = cache.keyAt(index)
        // A higher version already known to be available covers this one.
        if (keyAt > minVersion && cache.get(keyAt) == 0) {
          break
        }
        index++
      }
      if (result == -1) {
        result = ServiceAvailability.instance.checkAvailability(context, minVersion)
      }
      cache.put(minVersion, result)
      return result
    }
  }
}

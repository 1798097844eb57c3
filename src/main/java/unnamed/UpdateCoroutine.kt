/*
 * Runs one of six suspendable jobs, chosen by caseId: sending a chat message with a key bundle,
 * sending encrypted text through a repository, downloading and saving a file attachment, moving a
 * ThresholdHolder to a new target with an animation, importing a backup from a Uri, and fetching
 * an update APK by patch or full download. invoke calls create to copy the captured arguments into
 * a fresh instance, then runs invokeSuspend from label 0. Each body sets label before every
 * suspending call. It returns COROUTINE_SUSPENDED when that call suspends, and on resume it uses
 * label to skip the steps already done. Bodies 3 and 5 also keep values in owner and extra so they
 * are available after a suspension.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToLong
import org.elvadex.app.R
import unnamed.BaseContinuation as SuspendingBlock
import unnamed.BinaryOperator as BinaryBlock
import unnamed.ChatMessageDraft as KeyBundle
import unnamed.CommunityChat as ChatState
import unnamed.Community as ChatSettingsHolder
import unnamed.CoroutineRunner as CoroutineBuilders
import unnamed.DispatcherHolder as DispatcherPool
import unnamed.DownloadException as UpdateException
import unnamed.PqcKeyBundle as KeyProvider
import unnamed.DownloadSaver as SaveTask
import unnamed.StringResources as ResourceStrings
import unnamed.TextEventResult as FileAttachment
import unnamed.TextInfo as TextEventResult
import unnamed.UpdateDownloader as Downloader
import unnamed.UploadSession as SessionHolder

/**
 * Suspending block shared by several call sites. [caseId] selects the body and [label] holds the
 * step to resume at after a suspension.
 */
class UpdateCoroutine : SuspendingBlock, BinaryBlock {
  /**
   * Set only in the constructors. create and invokeSuspend both branch on it, and any value above
   * 4 falls to the update body.
   */
  val caseId: Byte
  /**
   * Resume point: 0 means a fresh start. A value outside the range a body accepts makes that body
   * report an illegal state and return null.
   */
  var label: Byte = 0
  /**
   * owner and extra are mutable because bodies 3 and 5 use them to hold the lock and holder, or
   * the directory and temporary file, across suspensions, and clear them afterwards.
   */
  var owner: Any? = null
  var extra: Any? = null
  /**
   * The types of arg, arg2 and arg3 depend on caseId. They are cast back in create and in
   * invokeSuspend.
   */
  val arg: Any?
  val arg2: Any?
  val arg3: Any?

  constructor(
      owner: ChatState,
      arg: String,
      arg2: ChatSettings?,
      extra: ChatSettingsHolder,
      arg3: CommunityRepository,
      completion: ContinuationHandle?,
  ) : super(2, completion) {
    // Body 1 has its own constructor, so its caseId is fixed instead of passed in.
    caseId = 1
    this.owner = owner
    this.arg = arg
    this.arg2 = arg2
    this.extra = extra
    this.arg3 = arg3
  }

  /**
   * Used by bodies 0, 2 and 4, which need owner and extra as well as the three arguments. Its
   * second parameter is extra, so callers pass extra before arg.
   */
  constructor(
      owner: Any?,
      extra: Any?,
      arg: Comparable<*>?,
      arg2: Any?,
      arg3: Any?,
      completion: ContinuationHandle?,
      caseId: Byte,
  ) : super(2, completion) {
    this.caseId = caseId
    this.owner = owner
    this.extra = extra
    this.arg = arg
    this.arg2 = arg2
    this.arg3 = arg3
  }

  /**
   * Used by bodies 3 and 5. owner and extra start as null; they are only written as scratch
   * storage before a suspension.
   */
  constructor(
      arg: Any?,
      arg2: Any?,
      arg3: Any?,
      completion: ContinuationHandle?,
      caseId: Byte,
  ) : super(2, completion) {
    this.caseId = caseId
    this.arg = arg
    this.arg2 = arg2
    this.arg3 = arg3
  }

  /**
   * Builds a copy bound to the completion and starts it with Unit at label 0. The result is either
   * the body's final value or COROUTINE_SUSPENDED.
   */
  override fun invoke(scope: Any?, completion: Any?): Any? =
    (create(completion as ContinuationHandle?, scope) as UpdateCoroutine).invokeSuspend(Unit)

  /**
   * Each branch passes fields in the parameter order of the constructor it calls. For example,
   * case 0 passes extra before arg because the general constructor takes extra second. The value
   * parameter is not used. Case 3 leaves arg2 uncast because the target can be any value.
   */
  override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle =
    when (caseId.toInt()) {
      0 -> UpdateCoroutine(owner as ChatState, extra as ChatSettingsHolder, arg as String, arg2 as ChatSettings?, arg3 as Map<*, *>, completion, 0)
      1 -> UpdateCoroutine(owner as ChatState, arg as String, arg2 as ChatSettings?, extra as ChatSettingsHolder, arg3 as CommunityRepository, completion)
      2 -> UpdateCoroutine(owner as SessionHolder, extra as FileAttachment, arg as String, arg2 as TextEventResult, arg3 as KeyProvider, completion, 2)
      3 -> UpdateCoroutine(arg as ThresholdHolder, arg2, arg3 as ThresholdSource, completion, 3)
      4 -> UpdateCoroutine(owner as BackupViewModel, extra as Context, arg as Uri, arg2 as WritableState, arg3 as WritableState, completion, 4)
      else -> UpdateCoroutine(arg as UpdateInfo, arg2 as Application, arg3 as AnimationSink, completion, 5)
    }

  /**
   * Each call, whether the start or a resume, re-enters the chosen body from the top. result holds
   * the value of the call that suspended and is checked with throwOnFailure before it is used.
   */
  override fun invokeSuspend(result: Any?): Any? {
      when (caseId.toInt()) {
        // Body 0 computes a KeyBundle on the default dispatcher, sends a community message with
        // it, clears the matching input and refreshes the chat, all while the loading flag is on.
        0 -> {
            val owner = owner as ChatState
            val extra = extra as ChatSettingsHolder
            val arg = arg as String
            val step = label.toInt()

            // Loading is switched on only on first entry; resumes at labels 1 to 3 leave it as it
            // is.
            if (step == 0) {
                ResultChecks.throwOnFailure(result)
                owner.state.setLoading(true)
            } else if (step !in 1..3) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                try {
                    // On a resume at label 1, current already holds the KeyBundle returned by the
                    // background task.
                    var current = result
                    if (step == 0) {
                        label = 1
                        current = CoroutineBuilders.withContext(
                            DispatcherPool.defaultDispatcher,
                            ChatIoTask(owner, extra, arg, arg2 as ChatSettings?, arg3 as Map<*, *>, null, 1),
                            this)
                        if (current === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // The step <= n checks let a resume at label n continue from step n. For
                    // example, a resume at 2 skips the bundle and the send and goes straight to
                    // clearing the input.
                    if (step <= 1) {
                        val identity = current as KeyBundle
                        label = 2
                        if (CommunityMessenger.instance.sendCommunityMessage(extra.id, identity, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (step <= 2) {
                        // Clear the input only if it still holds the text that was sent to this chat
                        val state = owner.state
                        val openChat = state.getOpenChat()
                        if (openChat != null) {
                            val chat = openChat.chat
                            // Compares the trimmed input with the sent text in arg. If the user
                            // switched chats or typed something new during the send, the draft is
                            // kept.
                            if (chat != null && chat.id == extra.id && state.getInputText().trim().toString() == arg) {
                                state.inputText.value = ""
                                state.setReplyTarget(null)
                            }
                        }
                        label = 3
                        if (owner.refreshChat(extra.id, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other Exception is turned into a user message and the body still completes
                    // with Unit. Cancellation and other Throwables reach the outer catch.
                    owner.state.setError(ErrorMapper.toUserMessage(BackupService.errorMapper, e))
                }
            } catch (e: Throwable) {
                owner.state.setLoading(false)
                throw e
            }
            owner.state.setLoading(false)
            return Unit
        }
        // Same shape as body 0, but the text is encrypted with the chat settings before a
        // repository task on the default dispatcher takes it. With only two suspension points, the
        // valid resume labels are 1 and 2.
        1 -> {
            val owner = owner as ChatState
            val extra = extra as ChatSettingsHolder
            val arg = arg as String
            val step = label.toInt()

            if (step == 0) {
                ResultChecks.throwOnFailure(result)
                owner.state.setLoading(true)
            } else if (step != 1 && step != 2) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                try {
                    if (step == 0) {
                        val encrypted = TextUtils2.encrypt(arg, arg2 as ChatSettings)
                        label = 1
                        if (CoroutineBuilders.withContext(
                                DispatcherPool.defaultDispatcher,
                                RepositoryTask(arg3 as CommunityRepository, extra, encrypted, null, 4),
                                this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    if (step <= 1) {
                        // Clear the input only if it still holds the text that was sent to this chat
                        val state = owner.state
                        val openChat = state.getOpenChat()
                        if (openChat != null) {
                            val chat = openChat.chat
                            if (chat != null && chat.id == extra.id && state.getInputText().trim().toString() == arg) {
                                state.inputText.value = ""
                                state.setReplyTarget(null)
                            }
                        }
                        label = 2
                        if (owner.refreshChat(extra.id, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Exception) {
                    owner.state.setError(ErrorMapper.toUserMessage(BackupService.errorMapper, e))
                }
            } catch (e: Throwable) {
                owner.state.setLoading(false)
                throw e
            }
            owner.state.setLoading(false)
            return Unit
        }
        // Body 2 downloads bytes on the IO dispatcher, passes them through a BackgroundTask with
        // the key provider on the default dispatcher, saves the result on IO, and then marks the
        // attachment id as pending.
        2 -> {
            val owner = owner as SessionHolder
            val arg2 = arg2 as TextEventResult
            val step = label.toInt()

            if (step == 0) {
                ResultChecks.throwOnFailure(result)
                owner.setBusy(true)
                // Clears any earlier error so a stale message is not shown during the new attempt.
                owner.state.setError(null)
            } else if (step !in 1..3) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                try {
                    var current = result
                    if (step == 0) {
                        label = 1
                        current = CoroutineBuilders.withContext(
                            IoDispatcher.instance, FileDownloadCoroutine(arg as String, 0), this)
                        if (current === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    if (step <= 1) {
                        val downloaded = current as ByteArray
                        label = 2
                        current = CoroutineBuilders.withContext(
                            DispatcherPool.defaultDispatcher,
                            BackgroundTask(arg2, arg3 as KeyProvider, downloaded, null, 2),
                            this)
                        if (current === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    if (step <= 2) {
                        val fileBytes = current as ByteArray
                        label = 3
                        if (CoroutineBuilders.withContext(
                                IoDispatcher.instance, SaveTask(owner, arg2, fileBytes, null, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Reached only when all three steps succeeded; any exception skips it.
                    owner.onDownloaded((extra as FileAttachment).id)
                } catch (e: ApiException) {
                    // ApiException is caught before the general Exception. Status 410 and status
                    // 404 are shown as specific strings through messages. Any other status becomes
                    // the error state.
                    when (e.statusCode) {
                        410 -> owner.state.showError(ResourceStrings.get(R.string.e_file_already_dl))
                        404 -> owner.state.showError(ResourceStrings.get(R.string.e_file_not_found))
                        else -> owner.state.setError(ErrorMapper.toUserMessage(BackupService.errorMapper, e))
                    }
                } catch (e: Exception) {
                    owner.state.setError(ErrorMapper.toUserMessage(BackupService.errorMapper, e))
                }
            } catch (e: Throwable) {
                owner.setBusy(false)
                throw e
            }
            owner.setBusy(false)
            return Unit
        }
        // Body 3 drives the holder toward target. phase records where the shared code below
        // continues after the step matched by label.
        3 -> {
            val source = arg3 as ThresholdSource
            val holder = arg as ThresholdHolder
            val target = arg2
            lateinit var lock: AsyncLock
            lateinit var lockedHolder: ThresholdHolder
            // 1: read the target under the lock, 3: wait for composition, 4: animate, 5: settle
            val phase: Int
            // Resume mapping: label 1 (lock acquired) goes to phase 1, label 2 (frame received) to
            // 3, label 3 (composition done) to 4, label 4 (animation done) to 5, which only
            // finishes the transition. Label 5 resets the fraction and returns.
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val previous = holder.currentState.value
                    // Only a real change stops running animations, resets the fraction to 0 and
                    // records the previous state. With an equal target, the code still goes on to
                    // take the lock.
                    if (target != previous) {
                        holder.endAnimations()
                        holder.setFraction(0.0f)
                        source.setTargetState(target)
                        source.setPlayTimeNanos(0L)
                        holder.setPrevious(previous)
                        holder.currentState.value = target
                    }
                    lock = holder.mutex
                    // Stored so that a resume at label 1 can recover the lock and the holder.
                    owner = lock
                    extra = holder
                    label = 1
                    if (lock.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    lockedHolder = holder
                    phase = 1
                }
                1 -> {
                    lockedHolder = extra as ThresholdHolder
                    lock = owner as AsyncLock
                    ResultChecks.throwOnFailure(result)
                    phase = 1
                }
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    phase = 3
                }
                3 -> {
                    ResultChecks.throwOnFailure(result)
                    phase = 4
                }
                4 -> {
                    ResultChecks.throwOnFailure(result)
                    phase = 5
                }
                5 -> {
                    ResultChecks.throwOnFailure(result)
                    holder.setFraction(0.0f)
                    return Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            var next = phase
            if (next == 1) {
                // The lock is held only while composedTarget is read, and finally releases it even
                // if the read throws.
                val locked = try {
                    lockedHolder.composedTarget
                } finally {
                    lock.unlock(null)
                }
                // If composition already has the target, the frame and composition waits are
                // skipped and the code goes straight to the animation step.
                if (target == locked) {
                    next = 4
                } else {
                    owner = null
                    extra = null
                    label = 2
                    // Long.MIN_VALUE in lastFrameNanos marks that no frame has been seen. In that
                    // case the frame clock of the current context runs frameCallback; otherwise
                    // the holder waits for its next frame.
                    val frame = if (holder.lastFrameNanos == Long.MIN_VALUE) {
                        FrameClocks.of(currentContext()).withFrameNanos(holder.frameCallback, this)
                    } else {
                        holder.awaitNextFrame(this)
                    }
                    if (frame === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    next = 3
                }
            }
            if (next == 3) {
                label = 3
                if (holder.awaitComposition(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                next = 4
            }
            if (next == 4) {
                val fraction = holder.fraction
                // If targetState already equals target, the body returns here without setting
                // previous or finishing the transition.
                if (holder.targetState.value == target) {
                    return Unit
                }
                // A seek animation is set up only while the fraction is below 1, and only when
                // there is no animation or the existing one has a spec.
                if (fraction.floatValue < 1.0f) {
                    var animation = holder.currentAnimation
                    if (animation == null || animation.spec != null) {
                        val spec = animation?.spec
                        var velocity: FloatVector = ThresholdHolder.zeroVector
                        // The starting velocity is taken from the spec at the animation's current
                        // progress. Without one, it stays the zero vector.
                        if (animation != null && spec != null) {
                            velocity = spec.velocityAt(
                                animation.progressNanos,
                                animation.startVector,
                                ThresholdHolder.targetVector,
                                animation.velocity ?: velocity) as FloatVector
                        } else if (animation != null && animation.progressNanos != 0L) {
                            val duration = animation.durationNanos
                            val seconds = (if (duration == Long.MIN_VALUE) holder.totalDurationNanos else duration) / 1E9f
                            if (!(seconds <= 0.0f)) {
                                velocity = FloatVector(1.0f / seconds)
                            }
                        }
                        if (animation == null) {
                            animation = SeekAnimation()
                        }
                        val start = animation.startVector
                        animation.spec = null
                        animation.complete = false
                        animation.startValue = fraction.floatValue
                        start.set(0, fraction.floatValue)
                        val total = holder.totalDurationNanos
                        animation.durationNanos = total
                        animation.progressNanos = 0L
                        animation.velocity = velocity
                        // The remaining time scales with the fraction still to go. For example,
                        // fraction 0.25 and total 400_000_000 ns give 0.75 × 400_000_000 =
                        // 300_000_000 ns.
                        animation.remainingNanos = ((1.0 - fraction.floatValue) * total).roundToLong()
                        holder.currentAnimation = animation
                    }
                }
                // Cleared before suspending, because the lock and holder are not needed after this
                // resume point.
                owner = null
                extra = null
                label = 4
                if (holder.animateToTarget(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Recording target as previous lets the next transition start from the state just
            // reached.
            holder.setPrevious(target)
            label = 5
            if (holder.finishTransition(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            holder.setFraction(0.0f)
            return Unit
        }
        // Body 4 reads the Uri's bytes on the IO dispatcher, then imports them with the password
        // from arg2. On success it writes null to the status state; on failure it writes the
        // failure string.
        4 -> {
            val statusRef = arg3 as WritableState
            var step = label.toInt()
            var current = result

            if (step == 0) {
                ResultChecks.throwOnFailure(result)
                label = 1
                current = CoroutineBuilders.withContext(
                    IoDispatcher.instance, BackgroundTask(extra as Context, arg as Uri, null, 8), this)
                if (current === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // Moves the same call on into the import step, as a resume at label 1 would.
                step = 1
            } else if (step == 1 || step == 2) {
                ResultChecks.throwOnFailure(result)
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (step == 1) {
                // Null bytes end the body with the failure message, and the import is never
                // called.
                val bytes = current as ByteArray?
                if (bytes == null) {
                    statusRef.value = ResourceStrings.get(R.string.backup_import_failed)
                    return Unit
                }
                val service = (owner as BackupViewModel).backupService
                val password = (arg2 as WritableState).value as String
                label = 2
                current = service.importBackup(this, password, bytes)
                if (current === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // After a resume at label 2, current holds the Boolean returned by importBackup.
            statusRef.value = if (current as Boolean) null else ResourceStrings.get(R.string.backup_import_failed)
            return Unit
        }

        else -> {
            // The update body checks the expected digest and empties the updates cache directory.
            // It tries a patch, falls back to a full download into the temporary file, and checks
            // digest and signature. It then moves the file to a versioned APK name and returns
            // that File.
            val app = arg2 as Application
            val info = arg as UpdateInfo
            val step = label.toInt()
            val dir: File
            val tmp: File

            when (step) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // The expected digest must be a 64-character hex SHA-256
                    val expected = info.sha256.trim()
                    // For example, 64 characters from 0-9, a-f and A-F pass. A 63-character value,
                    // or one containing 'g', throws before the disk is touched.
                    if (expected.length != 64 || !expected.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
                        throw UpdateException(ResourceStrings.get(R.string.e_no_apk_digest))
                    }
                    dir = File(app.cacheDir, "updates")
                    dir.mkdirs()
                    // Only direct children of the directory are listed and deleted, so files left
                    // from earlier attempts are gone before the new download.
                    dir.listFiles()?.forEach { it.delete() }
                    tmp = File(dir, "elvadex.apk.tmp")
                }
                1, 2 -> {
                    // On resume, dir and tmp come back from extra and owner, which were set before
                    // each suspension.
                    tmp = extra as File
                    dir = owner as File
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            val installed = try {
                var digest: String? = null
                // Try the delta patch first; on failure fall back to the full APK
                val patch = if (step == 0) info.patch else null
                if (step == 1 || patch != null) {
                    try {
                        val patched: Any?
                        if (patch != null) {
                            owner = dir
                            extra = tmp
                            label = 1
                            patched = UpdatePatcher.instance!!.applyPatch(app, info, patch, dir, tmp, arg3 as AnimationSink, this)
                            if (patched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            ResultChecks.throwOnFailure(result)
                            patched = result
                        }
                        digest = patched as String
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w("UpdateManager", "delta yama başarısız, tam APK", e)
                        tmp.delete()
                        File(dir, "elvadex.patch.tmp").delete()
                    }
                }

                // Reached when there is no patch, when the patch failed, or when resuming at label
                // 2.
                if (digest == null) {
                    val downloaded: Any?
                    if (step == 2) {
                        ResultChecks.throwOnFailure(result)
                        downloaded = result
                    } else {
                        val client = HttpClient.getClient()
                        owner = dir
                        extra = tmp
                        label = 2
                        // The download writes into tmp and reports progress to arg3. The String it
                        // returns is used as the digest checked below.
                        downloaded = Downloader.instance.download(client, info.url, tmp, 209715200L, arg3 as AnimationSink, this)
                        if (downloaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    digest = downloaded as String
                }

                // The comparison ignores case, so upper- and lower-case hex from info both match.
                if (!digest.equals(info.sha256.trim(), ignoreCase = true)) {
                    throw UpdateException(ResourceStrings.get(R.string.e_integrity))
                }
                // The signature of tmp is checked only after the digest matches. Both checks throw
                // UpdateException with a user-facing string.
                if (!UpdatePatcher.hasMatchingSignature(app, tmp)) {
                    throw UpdateException(ResourceStrings.get(R.string.e_apk_sig))
                }

                val target = File(dir, "elvadex-${info.versionName}.apk")
                if (target.exists()) target.delete()
                // An existing file with the versioned name is removed first. If the rename fails,
                // tmp is copied with overwrite instead.
                if (!tmp.renameTo(target)) tmp.copyTo(target, overwrite = true)
                target
            } catch (e: Throwable) {
                // Any failure, including cancellation, deletes tmp and the patch temporary file
                // before rethrowing.
                tmp.delete()
                File(dir, "elvadex.patch.tmp").delete()
                throw e
            }
            // On success, tmp is usually already renamed. These deletes remove the copy left by
            // the fallback and the patch temporary file.
            tmp.delete()
            File(dir, "elvadex.patch.tmp").delete()
            return installed
        }
      }
  }
}

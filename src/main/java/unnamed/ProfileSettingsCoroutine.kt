/*
 * A two-variant coroutine state machine where kind picks the branch and label records how far it
 * got, so that t can resume after each suspension. f first calls q, which makes a fresh instance
 * bound to the receiver, and then drives it through t. Variant 0 takes the next value of the hub's
 * counter, stores it in ref.g, then hands target to collector.b and can post a ValueEvent
 * afterwards. Variant 1 reacts to a "profile" destination: it sets the tab named by the section,
 * waits through ve4.c, then computes a page number and passes it to kr1.f.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileSettingsCoroutine : ke3, k71 {

    /**
     * Set only by the constructors: 0 selects the id-and-collect branch, 1 the profile destination
     * branch, and q keeps it by calling the matching constructor.
     */
    val kind: Byte
    val firstArg: Any?
    var secondArg: Any? = null
    val notify: Boolean
    val target: Any?
    val holder: Any?
    var label: Byte = 0
    /**
     * Keeps the fr2 or Destination across a suspension and is cleared before the last step.
     */
    var savedLocal: Any? = null

    constructor(
        item: fr2,
        isPrimary: EventHub,
        model: Any?,
        force: Boolean,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 0
        this.firstArg = item
        this.holder = isPrimary
        this.target = model
        this.notify = force
    }

    constructor(
        item: Destination?,
        adapter: AppViewModel,
        force: Boolean,
        visible: kr1,
        format: k52,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 1
        this.firstArg = item
        this.secondArg = adapter
        this.notify = force
        this.target = visible
        this.holder = format
    }

    override fun f(receiver: Any?, completion: Any?): Any? {
        val done = pq3.a
        return when (kind.toInt()) {
            // The fresh instance from q starts at label 0.
            0 -> (q(completion as Continuation<*>?, receiver as o01) as ProfileSettingsCoroutine).t(done)
            else -> (q(completion as Continuation<*>?, receiver as CoroutineScope) as ProfileSettingsCoroutine).t(done)
        }
    }

    override fun q(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> {
                val coroutine = ProfileSettingsCoroutine(
                    firstArg as fr2,
                    holder as EventHub,
                    target,
                    notify,
                    completion
                )
                // Only kind 0 keeps the receiver; kind 1 ignores value.
                coroutine.secondArg = value
                coroutine
            }
            else -> ProfileSettingsCoroutine(
                firstArg as Destination?,
                secondArg as AppViewModel,
                notify,
                target as kr1,
                holder as k52,
                completion
            )
        }
    }

    override fun t(result: Any?): Any? {
        val suspended = of0.COROUTINE_SUSPENDED
        val done = pq3.a
        when (kind.toInt()) {
            0 -> {
                val hub = holder as EventHub
                val ref = firstArg as fr2
                // Label 2 means collector.b already ran, so only the notify step is left.
                if (label.toInt() != 2) {
                    val collector: o01
                    val idRef: fr2
                    var idResult = result
                    if (label.toInt() == 0) {
                        ah4.d(result)
                        collector = secondArg as o01
                        val ids = hub.requestIds()
                        secondArg = collector
                        savedLocal = ref
                        label = 1
                        // The counter is shared through the hub, so a counter at 5 yields id 6 for
                        // this run.
                        idResult = (ids.store.counter as AtomicInteger).incrementAndGet()
                        idRef = ref
                    } else if (label.toInt() == 1) {
                        idRef = savedLocal as fr2
                        collector = secondArg as o01
                        ah4.d(result)
                    } else {
                        ix0.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Written before collector.b so that the later ValueEvent reads the new id.
                    idRef.g = (idResult as Number).toInt()
                    secondArg = null
                    savedLocal = null
                    // Set before the suspending call so that a resume skips to the notify step
                    // instead of taking a second id.
                    label = 2
                    if (collector.b(target, this) === suspended) {
                        return suspended
                    }
                } else {
                    ah4.d(result)
                }
                if (notify) {
                    // When target is null, 0 stands in for its hash code.
                    hub.events.post(ValueEvent(target?.hashCode() ?: 0, ref.g, target))
                }
                return done
            }
            else -> {
                val item: Destination
                when (label.toInt()) {
                    0 -> {
                        ah4.d(result)
                        // A null destination or any route other than "profile" finishes without
                        // changing the tab or the page.
                        val candidate = firstArg as Destination? ?: return done
                        if (candidate.route != "profile") {
                            return done
                        }
                        val section = candidate.section
                        if (section != null) {
                            // Matches enum constant names exactly; an unknown section leaves
                            // holder unchanged.
                            val tab = SettingsTab.entries.firstOrNull { it.name == section }
                            if (tab != null) {
                                (holder as k52).setValue(tab)
                            }
                        }
                        // Stored before ve4.c so that resuming at label 1 recovers the
                        // destination.
                        savedLocal = candidate
                        label = 1
                        if (ve4.c(80L, this) === suspended) {
                            return suspended
                        }
                        item = candidate
                    }
                    1 -> {
                        item = savedLocal as Destination
                        ah4.d(result)
                    }
                    2 -> {
                        ah4.d(result)
                        return done
                    }
                    else -> {
                        ix0.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Pages start at 3 (head, notice, tabs), shifted by one under an error line
                val name = (secondArg as AppViewModel).errorMessage()
                // With a non-blank name, base is 4; section "Hesap", notify off and key
                // "prof_backup" give 6 + 4 = 10, notify on gives 4, an unknown key gives base
                // alone, and any other section leaves 0.
                val base = (if (!name.isNullOrBlank()) 1 else 0) + 3
                var page = 0
                if (item.section == "Hesap") {
                    if (notify) {
                        page = base
                    } else {
                        when (item.key) {
                            "prof_applock" -> page = 4
                            "prof_backup" -> page = 6
                            "prof_cover" -> page = 5
                        }
                        page += base
                    }
                }
                savedLocal = null
                label = 2
                if (kr1.f(target as kr1, page, this) === suspended) {
                    return suspended
                }
                return done
            }
        }
    }
}

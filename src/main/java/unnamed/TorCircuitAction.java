/*
 * Runs one of five small coroutine bodies, chosen by the byte mode, against a Tor service held in
 * TorManager. invoke casts its argument, builds a fresh instance through create that carries the
 * same mode and the argument as input, then runs invokeSuspend on it. Modes 0, 3 and 4 only test
 * input. Mode 1 reads the circuit status and turns one built circuit into a list of relay
 * nicknames with country codes. Mode 2 asks for new circuits and closes the built rendezvous ones,
 * returning whether every command went through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.torproject.jni.TorService;

public final class TorCircuitAction extends ContinuationImpl3 implements ComposeFunction {
    /**
     * The value passed to invoke, set by create on the new instance and read only by
     * invokeSuspend; its type depends on mode.
     */
    public Object input;
    /**
     * Selects the body: 0 Cancelled check, 1 relay listing, 2 circuit reset, 3 shutdown check, any
     * other value the run mode check.
     */
    public final byte mode;

    public TorCircuitAction(final int arity, final Continuation completion, final byte mode) {
        super(arity, completion);
        this.mode = mode;
    }

    /**
     * Each branch only differs in the cast it applies to value, so a wrong argument type fails
     * here with a ClassCastException before any work starts.
     */
    @Override
    public final Object invoke(final Object value, final Object continuation) {
        switch (this.mode) {
            case 0: {
                final TorProbe torProbe = (TorProbe) value;
                final Continuation completion = (Continuation) continuation;
                final TorCircuitAction action = (TorCircuitAction) create(completion, torProbe);
                final Unit instance = Unit.INSTANCE;
                return action.invokeSuspend(instance);
            }
            case 1: {
                final TorCircuitAction action = (TorCircuitAction) create((Continuation) continuation, (CoroutineScope) value);
                final Unit instance = Unit.INSTANCE;
                return action.invokeSuspend(instance);
            }
            case 2: {
                final TorCircuitAction action = (TorCircuitAction) create((Continuation) continuation, (CoroutineScope) value);
                final Unit instance = Unit.INSTANCE;
                return action.invokeSuspend(instance);
            }
            case 3: {
                final ServiceState serviceState = (ServiceState) value;
                final Continuation completion = (Continuation) continuation;
                final TorCircuitAction action = (TorCircuitAction) create(completion, serviceState);
                final Unit instance = Unit.INSTANCE;
                return action.invokeSuspend(instance);
            }
            default: {
                final RunMode runMode = (RunMode) value;
                final Continuation completion = (Continuation) continuation;
                final TorCircuitAction action = (TorCircuitAction) create(completion, runMode);
                final Unit instance = Unit.INSTANCE;
                return action.invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object input) {
        switch (this.mode) {
            case 0: {
                // Every copy is built with arity 2 and the caller's continuation, so the instance
                // that runs is never the one invoke was called on.
                final TorCircuitAction action = new TorCircuitAction(2, continuation, (byte) 0);
                action.input = input;
                return action;
            }
            case 1: {
                final TorCircuitAction action = new TorCircuitAction(2, continuation, (byte) 1);
                action.input = input;
                return action;
            }
            case 2: {
                final TorCircuitAction action = new TorCircuitAction(2, continuation, (byte) 2);
                action.input = input;
                return action;
            }
            case 3: {
                final TorCircuitAction action = new TorCircuitAction(2, continuation, (byte) 3);
                action.input = input;
                return action;
            }
            default: {
                final TorCircuitAction action = new TorCircuitAction(2, continuation, (byte) 4);
                action.input = input;
                return action;
            }
        }
    }

    /**
     * o is the resume value; throwOnFailure rethrows it if it carries a failure before any branch
     * does its work.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final String empty = "";
        final boolean fallback = false;
        switch (this.mode) {
            case 0: {
                ResultKt.throwOnFailure(o);
                // True for any input that is not a Cancelled, including null.
                return !(this.input instanceof Cancelled);
            }
            case 1: {
                final Object none = Placeholders.NONE;
                final CoroutineScope coroutineScope = (CoroutineScope) this.input;
                ResultKt.throwOnFailure(o);
                final TorService torService = TorManager.torService;
                if (torService == null) {
                    // With no service running the branch returns the NONE placeholder rather than
                    // an empty list.
                    return none;
                }
                Object statusResult;
                // Each query to the service is wrapped so that any Throwable becomes a
                // TimeoutFailure, which is then turned into null; a failed query therefore reads
                // as no text.
                try {
                    statusResult = torService.j("circuit-status");
                }
                catch (Throwable t) {
                    statusResult = new TimeoutFailure(t);
                }
                if (statusResult instanceof TimeoutFailure) {
                    statusResult = null;
                }
                final String status = (String) statusResult;
                // A null status is read as the empty string, so no lines pass the BUILT filter and
                // the method ends with NONE.
                final Iterable lines = StringUtils.lines(status != null ? status : empty);
                final ArrayList built = new ArrayList();
                for (final Object next : lines) {
                    if (StringUtils.contains((String) next, " BUILT ", false)) {
                        built.add(next);
                    }
                }
                // Prefer a rendezvous circuit, otherwise fall back to a built one
                String circuit = null;
                for (final Object next : built) {
                    if (StringUtils.contains((String) next, "HS_CLIENT_REND", false)) {
                        circuit = (String) next;
                        break;
                    }
                }
                if (circuit == null) {
                    // When no BUILT line mentions HS_CLIENT_REND, the last BUILT line is used; an
                    // empty list leaves circuit null.
                    circuit = (String) ListUtils.lastOrNull(built);
                }
                if (circuit == null) {
                    return none;
                }
                final TorManager instance = TorManager.INSTANCE;
                // The line is split on spaces and index 2 is taken as the hop path, e.g. "7 BUILT
                // $A…~relay1,$B…=relay2 PURPOSE=…" gives "$A…~relay1,$B…=relay2", which is then
                // split on commas.
                final String path = (String) ListUtils.getOrNull(2, StringUtils.split$default(0, 6, circuit, new String[]{" "}));
                final Iterable hops = StringUtils.split$default(0, 6, path != null ? path : empty, new String[]{","});
                final ArrayList collection = new ArrayList();
                for (final String hop : (Iterable<String>) hops) {
                    // The fingerprint is the text after "$", cut at the first "~" and then at the
                    // first "=".
                    final String substringBefore = StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfter(hop, "$"), "~"), "=");
                    CipherOutput cipherOutput;
                    // Hops whose fingerprint is not exactly 40 characters are dropped, so a
                    // malformed path yields fewer relays rather than an error.
                    if (substringBefore.length() != 40) {
                        cipherOutput = null;
                    }
                    else {
                        // The nickname is the text after "~", else after "=", else
                        // StringUtils.drop(8, …) applied to the fingerprint.
                        final String substringAfterOrDefault = StringUtils.substringAfterOrDefault(hop, "~", StringUtils.substringAfterOrDefault(hop, "=", StringUtils.drop(8, substringBefore)));
                        cipherOutput = new CipherOutput(substringBefore, substringAfterOrDefault);
                    }
                    if (cipherOutput != null) {
                        collection.add(cipherOutput);
                    }
                }
                // Only the initial capacity comes from the hop count; the list grows as usual.
                final ArrayList relays = new ArrayList(MessageUtils.sizeOrDefault(collection, 10));
                for (final Object entry : collection) {
                    final CipherOutput relay = (CipherOutput) entry;
                    final String fingerprint = (String) relay.first;
                    final String nickname = (String) relay.second;
                    Object descriptorResult;
                    try {
                        descriptorResult = torService.j("ns/id/" + fingerprint);
                    }
                    catch (Throwable t) {
                        descriptorResult = new TimeoutFailure(t);
                    }
                    if (descriptorResult instanceof TimeoutFailure) {
                        descriptorResult = null;
                    }
                    final String descriptor = (String) descriptorResult;
                    String address;
                    if (descriptor != null) {
                        // Scans the descriptor for its first line starting with "r "; if none
                        // exists routerLine ends up null and no address is looked up.
                        final Iterator iterator = StringUtils.lines(descriptor).iterator();
                        Object routerLine;
                        do {
                            if (!iterator.hasNext()) {
                                routerLine = null;
                                break;
                            }
                            routerLine = iterator.next();
                        } while (!PrefixUtils.startsWith((String) routerLine, "r ", false));
                        if (routerLine != null) {
                            // Index 6 of the space-split "r " line is used as the address,
                            // following the router status line layout "r nickname identity digest
                            // date time IP ORPort DirPort".
                            address = (String) ListUtils.getOrNull(6, StringUtils.split$default(0, 6, (String) routerLine, new String[]{" "}));
                        }
                        else {
                            address = null;
                        }
                    }
                    else {
                        address = null;
                    }
                    String country;
                    if (address != null) {
                        Object countryResult;
                        try {
                            countryResult = torService.j("ip-to-country/" + address);
                        }
                        catch (Throwable t) {
                            countryResult = new TimeoutFailure(t);
                        }
                        if (countryResult instanceof TimeoutFailure) {
                            countryResult = null;
                        }
                        final String countryLine = (String) countryResult;
                        if (countryLine != null) {
                            // The reply is taken after "=" if present, otherwise whole, then
                            // trimmed.
                            country = StringUtils.trim(StringUtils.substringAfterOrDefault(countryLine, "=", countryLine)).toString();
                            // Anything not exactly two characters, or "??", counts as an unknown
                            // country.
                            if (country == null || country.length() != 2 || country.equals("??")) {
                                country = null;
                            }
                        }
                        else {
                            country = null;
                        }
                    }
                    else {
                        country = null;
                    }
                    // One entry is added per valid hop, in path order, with a null country
                    // whenever any of the three lookups failed.
                    relays.add(new RelayEntry(nickname, country));
                }
                return relays;
            }
            case 2: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.input;
                ResultKt.throwOnFailure(o);
                final TorService torService = TorManager.torService;
                Boolean result;
                if (torService == null) {
                    result = Boolean.FALSE;
                }
                else {
                    final ControlConnection g = torService.g;
                    if (g == null) {
                        result = Boolean.FALSE;
                    }
                    else {
                        Object outcome;
                        try {
                            // NEWNYM is sent first, then the status is read, so only rendezvous
                            // circuits still BUILT after the signal are closed.
                            g.sendCommand("SIGNAL NEWNYM\r\n");
                            final String j = torService.j("circuit-status");
                            final Iterable lines = StringUtils.lines((j != null) ? j : "");
                            final ArrayList rendCircuits = new ArrayList();
                            for (final Object line : lines) {
                                final String text = (String) line;
                                if (StringUtils.contains(text, " BUILT ", false) && StringUtils.contains(text, "HS_CLIENT_REND", false)) {
                                    rendCircuits.add(line);
                                }
                            }
                            for (final Object next : rendCircuits) {
                                // The circuit id is the text before the first space of the status
                                // line, e.g. "12 BUILT …" closes circuit 12.
                                g.sendCommand("CLOSECIRCUIT " + StringUtils.substringBefore((String) next, " ") + "\r\n");
                            }
                            outcome = Unit.INSTANCE;
                        }
                        catch (Throwable t) {
                            outcome = new TimeoutFailure(t);
                        }
                        // Any Throwable from the signal, the status query or a close makes the
                        // result false; circuits closed before the failure stay closed.
                        result = !(outcome instanceof TimeoutFailure);
                    }
                }
                return result;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                // True only when input is ServiceState.ShutDown; fallback is always false.
                return this.input == ServiceState.ShutDown || fallback;
            }
            default: {
                ResultKt.throwOnFailure(o);
                // True for every input other than RunMode.START, including null.
                return this.input != RunMode.START || fallback;
            }
        }
    }
}

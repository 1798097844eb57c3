/*
 * Static helpers build a request body tagged with a media type, resolve typefaces, derive an
 * Argon2 hash, encode a packet as a string, check a package's signing certificates against known
 * lists, and read the expiry of a JWT. Each instance also implements several interfaces. The kind
 * byte is fixed at construction and decides what f and toString do; the shared static variants
 * differ only in that byte. Most interface methods forward to the static helpers or to single
 * library calls.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class MiscHelpers implements a80, n83, ux, hd0, jj2, df0 {

    public static MiscHelpers instance;
    /**
     * Shared instances with kinds 2, 3, 5, 6, 7 and 8. Kind 3 changes what f builds and kind 6
     * changes what toString returns; the other kinds fall through to the default branches.
     */
    public static final MiscHelpers variant2 = new MiscHelpers((byte) 2);
    public static final MiscHelpers variant3 = new MiscHelpers((byte) 3);
    public static final MiscHelpers variant5 = new MiscHelpers((byte) 5);
    public static final MiscHelpers variant6 = new MiscHelpers((byte) 6);
    public static final MiscHelpers variant7 = new MiscHelpers((byte) 7);
    public static final MiscHelpers variant8 = new MiscHelpers((byte) 8);
    /**
     * Set once in the constructor and switched on by f and toString.
     */
    public final byte kind;

    public MiscHelpers(byte b) {
        this.kind = b;
    }

    /**
     * Encodes content into bytes and wraps them with the content type and the byte count. The
     * charset defaults to c10.a, and a content type that names its own charset overrides it. A
     * type with no charset is rewritten to declare utf-8, so text/plain becomes text/plain;
     * charset=utf-8, but the bytes are still encoded with c10.a.
     */
    public static ns2 createRequestBody(String content, g02 contentType) {
        Charset charset = c10.a;
        if (contentType != null) {
            Pattern pattern = g02.d;
            Charset contentCharset = contentType.a(null);
            if (contentCharset == null) {
                String withCharset = contentType + "; charset=utf-8";
                try {
                    // If the rewritten string fails to parse, the body carries no content type
                    // instead of the call failing.
                    contentType = ed4.e(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = contentCharset;
            }
        }
        byte[] bytes = content.getBytes(charset);
        // The length is the encoded byte count, not the character count, so multi-byte characters
        // make it larger than content.length().
        int length = bytes.length;
        hs3.c(bytes.length, 0L, length);
        return new ns2(contentType, length, bytes);
    }

    /**
     * Builds a typeface from an optional family name, a weight and a style, where style 1 means
     * italic. Typeface.DEFAULT is returned directly only for style 0, weight equal to f51.k and no
     * family name. Otherwise the family, or the default when the name is null, is taken at normal
     * style and re-created with fontWeight.g as its weight.
     */
    public static Typeface createTypeface(String str, f51 fontWeight, int fontStyle) {
        if (fontStyle == 0 && kj1.e(fontWeight, f51.k) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
        // An empty but non-null name with a non-default weight or style reaches
        // Typeface.create(str, 0) unchanged.
        return Typeface.create(typeface, fontWeight.g, fontStyle == 1);
    }

    /**
     * Derives a 32-byte hash from the password and salt with the generator dm, using a memory size
     * of 65536 and the password encoded with c10.a. Salts shorter than 8 bytes skip hashing
     * entirely, go to ix0.p with a message, and yield null if that call returns.
     */
    public static byte[] argon2Hash(String password, byte[] salt) {
        if (salt.length >= 8) {
            byte[] bytes = password.getBytes(c10.a);
            byte[] hash;
            try {
                dm generator = new dm();
                String str = hn2.a("org.bouncycastle.argon2.max_memory_exp");
                // The memory exponent comes from a system property and defaults to 24. It must lie
                // in 3..30, and 1 << exponent must be at least 65536, so any exponent below 16
                // fails (1 << 15 is 32768).
                int parseInt = str != null ? Integer.parseInt(str) : 24;
                if (parseInt < 3 || parseInt > 30) {
                    throw new IllegalStateException("org.bouncycastle.argon2.max_memory_exp out of range");
                }
                byte[] saltCopy = i34.b(salt);
                if (65536 > 1 << parseInt) {
                    throw new IllegalArgumentException("memory out of range");
                }
                generator.a = new em(saltCopy);
                // Math.max(65536, 8) / 4 gives e = 16384, and c and f both get 16384 * 4 = 65536.
                generator.c = generator.f = (generator.e = Math.max(65536, 8) / 4) * 4;
                // That is 65536 + 4 = 65540 blocks; the list is sized up front but starts out
                // empty.
                int blockCount = Math.max(65536, 8) / 4 * 4 + 4;
                bm blocks = new bm();
                blocks.a = blockCount;
                blocks.b = new ArrayList<>(blockCount);
                generator.b = blocks;
                hash = new byte[32];
                generator.e(bytes, hash);
            } finally {
                // The password bytes are zeroed in finally, so they are wiped even when the
                // property parse or the hashing throws.
                Arrays.fill(bytes, 0, bytes.length, (byte) 0);
            }
            return hash;
        }
        ix0.p("tuz \u00e7ok k\u0131sa");
        return null;
    }

    /**
     * Serialises a packet in this order: its type number; for types 5 and 6, packet.e and a dash;
     * the c path and a comma unless that path is empty or just "/"; the id when it is not
     * negative; and last the data's string form. For example, type 2 with path "/chat", id 12 and
     * data ["x"] gives 2/chat,12["x"].
     */
    public static String encodeIdentifier(oe2 packet) {
        StringBuilder sb = new StringBuilder("" + packet.a);
        int type = packet.a;
        if (5 == type || 6 == type) {
            sb.append(packet.e);
            sb.append("-");
        }
        String str = packet.c;
        if (str != null && str.length() != 0) {
            if (!"/".equals(packet.c)) {
                sb.append(packet.c);
                sb.append(",");
            }
        }
        int id = packet.b;
        if (id >= 0) {
            sb.append(id);
        }
        Object data = packet.d;
        if (data != null) {
            sb.append(data);
        }
        Logger logger = ne1.a;
        // The isLoggable check keeps the message string from being built when FINE logging is off.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("encoded " + packet + " as " + sb);
        }
        return sb.toString();
    }

    /**
     * Returns true when any signing certificate of the package equals an entry in a known
     * certificate list. For the two named packages, the list vg4.c is used only if the app carries
     * flag 0x1 or 0x80 (system or updated system app); otherwise those two are checked against
     * vg4.b. Every other package is always checked against vg4.c.
     */
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        int useAllCertificates;
        if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            useAllCertificates = (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) ? 0 : 1;
        } else {
            useAllCertificates = 1;
        }
        try {
            x24 knownCertificates = useAllCertificates != 0 ? vg4.c : vg4.b;
            int sdkInt = Build.VERSION.SDK_INT;
            c34 certificates;
            // Before API 28 only the signatures array is read, and only when it holds exactly one
            // entry. Zero or several entries leave the list empty, which throws below and sends
            // control to the fallback.
            if (sdkInt < 28) {
                Signature[] signatureArr = packageInfo.signatures;
                byte[] signature = null;
                if (signatureArr != null && signatureArr.length == 1) {
                    signature = signatureArr[0].toByteArray();
                }
                if (signature != null) {
                    q24 emptyIterator = x24.h;
                    Object[] elements = {signature};
                    hf4.d(1, elements);
                    certificates = new c34(1, elements);
                } else {
                    q24 emptyIterator = x24.h;
                    certificates = c34.k;
                }
            } else {
                if (sdkInt < 28) {
                    throw new IllegalStateException();
                }
                SigningInfo signingInfo = packageInfo.signingInfo;
                // From API 28 on, the whole certificate history is used, but only for a single
                // signer with a non-null history; any other case leaves the list empty.
                if (signingInfo != null && !signingInfo.hasMultipleSigners()
                        && signingInfo.getSigningCertificateHistory() != null) {
                    q24 emptyIterator = x24.h;
                    Object[] elements = new Object[4];
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    int historyLength = signingCertificateHistory.length;
                    int index = 0;
                    int count = 0;
                    while (index < historyLength) {
                        byte[] certificate = signingCertificateHistory[index].toByteArray();
                        // getClass() throws NullPointerException on a null certificate before it
                        // can be stored.
                        certificate.getClass();
                        int capacity = elements.length;
                        int newCount = count + 1;
                        if (newCount < 0) {
                            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                        }
                        // Grow the backing array the same way an immutable list builder does
                        int newCapacity;
                        if (newCount <= capacity) {
                            newCapacity = capacity;
                        } else {
                            // The array grows by half plus one, so capacity 4 and a fifth element
                            // give 2 + 4 + 1 = 7. If that still falls short, twice the highest
                            // one-bit of count is used, and an overflowed negative size is capped
                            // at Integer.MAX_VALUE.
                            newCapacity = (capacity >> 1) + capacity + 1;
                            if (newCapacity < newCount) {
                                int highestOneBit = Integer.highestOneBit(count);
                                newCapacity = highestOneBit + highestOneBit;
                            }
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        }
                        if (newCapacity > capacity) {
                            elements = Arrays.copyOf(elements, newCapacity);
                        }
                        elements[count] = certificate;
                        index++;
                        count = newCount;
                    }
                    // A count of zero, meaning an empty history, maps to the shared empty c34.k.
                    certificates = count == 0 ? c34.k : new c34(count, elements);
                } else {
                    q24 emptyIterator = x24.h;
                    certificates = c34.k;
                }
            }
            // The throw sends control to the catch below, which retries with the single-signature
            // match.
            if (certificates.isEmpty()) {
                throw new IllegalArgumentException("Unable to obtain package certificate history.");
            }
            List certificateList = certificates.e();
            int size = certificateList.size();
            // Every certificate is compared byte for byte with every known entry, and the first
            // match returns true, so list order only affects how soon it returns.
            for (int index = 0; index < size; index++) {
                byte[] certificate = (byte[]) certificateList.get(index);
                q24 listIterator = knownCertificates.listIterator(0);
                while (listIterator.hasNext()) {
                    if (Arrays.equals(certificate, (byte[]) listIterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IllegalArgumentException e) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            // The fallback checks the signatures array against all of vg4.a when the wider list
            // applied, and otherwise only against vg4.a[0]; any non-null match counts as signed.
            return (useAllCertificates != 0 ? findMatchingSignature(packageInfo, vg4.a) : findMatchingSignature(packageInfo, vg4.a[0])) != null;
        }
    }

    /**
     * Returns the first candidate equal to the package's sole signature, wrapped in yd4, or null
     * if none matches. A null array returns null quietly. Any count other than one logs a warning
     * and returns null, so a package with several signatures never matches here.
     */
    public static yc4 findMatchingSignature(PackageInfo packageInfo, yc4... candidates) {
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr != null) {
            if (signatureArr.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            yd4 signature = new yd4(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i].equals(signature)) {
                    return candidates[i];
                }
            }
        }
        return null;
    }

    /**
     * Reads the exp claim from the token's second dot-separated segment and returns it in
     * milliseconds, or null if it cannot. The URL-safe characters - and _ are mapped to + and /
     * before bs.a decodes the segment, and an exp of 1000 becomes 1000000. Any Throwable is
     * wrapped in mt2 and turned into null, so callers never see an exception.
     */
    public static Long parseJwtExpiry(String jwt) {
        Object result;
        try {
            List parts = mc3.O(jwt, new char[]{'.'}, 6);
            // Fewer than two segments means there is no payload to read.
            if (parts.size() < 2) {
                return null;
            }
            String payload = (String) parts.get(1);
            String base64 = payload.replace('-', '+').replace('_', '/');
            gk1 claims = new gk1(new String(bs.a(base64), c10.a));
            if (!claims.a.containsKey("exp")) {
                return null;
            }
            result = claims.g("exp") * 1000L;
        } catch (Throwable e) {
            result = new mt2(e);
        }
        return (Long) (!(result instanceof mt2) ? result : null);
    }

    /**
     * Returns true when no expiry can be read, or when the expiry is at most 300000 ms (five
     * minutes) after nowEpochMs; tokens already past their expiry also give true. With now at 0,
     * an expiry of 200000 gives true and 400000 gives false.
     */
    public static boolean isJwtValid(long nowEpochMs, String accessToken) {
        Long exp = parseJwtExpiry(accessToken);
        return exp == null || exp - nowEpochMs <= 300000L;
    }

    @Override
    public byte[] a(byte[] byteArray, int offset, int length) {
        byte[] bArr = new byte[length];
        System.arraycopy(byteArray, offset, bArr, 0, length);
        return bArr;
    }

    @Override
    public long b(long sourceSize, long destinationSize) {
        float scale = xd4.a(sourceSize, destinationSize);
        // The mask stops the low int from sign-extending over the high half. A scale of 1.0f,
        // whose bits are 0x3F800000, packs to 0x3F8000003F800000.
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int unused = e03.a;
        return packed;
    }

    @Override
    public Typeface c(int fontStyle, f51 fontWeight) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public boolean d(Object newValue, Object cachedValue) {
        return kj1.e(newValue, cachedValue);
    }

    @Override
    public Typeface e(e81 sansSerifFamily, f51 fontWeight, int fontStyle) {
        return createTypeface("sans-serif", fontWeight, fontStyle);
    }

    @Override
    public Object f(wq container) {
        switch (kind) {
            case 3:
                {
                    Object executor = container.h(new io2(at1.class, Executor.class));
                    return new zx0((Executor) executor);
                }
            default:
                {
                    Object unused = v22.h;
                    q22 dependency = (q22) container.b(q22.class);
                    return new v22((byte) 0);
                }
        }
    }

    /**
     * Registers each type with its shared adapter instance in adapterRegistry, one call per pair,
     * so adding a type means adding one call here. The type ge4 is bound to
     * ThrowingConsumer.INSTANCE, which throws whenever it is invoked.
     */
    public void g(aw0 adapterRegistry) {
        adapterRegistry.a(be4.class, z84.a);
        adapterRegistry.a(ng4.class, wb4.a);
        adapterRegistry.a(ce4.class, a94.a);
        adapterRegistry.a(fe4.class, c94.a);
        adapterRegistry.a(de4.class, b94.a);
        adapterRegistry.a(ee4.class, d94.a);
        adapterRegistry.a(cd4.class, w74.a);
        adapterRegistry.a(bd4.class, v74.a);
        adapterRegistry.a(pd4.class, n84.a);
        adapterRegistry.a(hg4.class, mb4.a);
        adapterRegistry.a(qz1.class, u74.a);
        adapterRegistry.a(xc4.class, p74.a);
        adapterRegistry.a(ye4.class, ba4.a);
        adapterRegistry.a(kh4.class, g84.a);
        adapterRegistry.a(ld4.class, j84.a);
        adapterRegistry.a(jd4.class, f84.a);
        adapterRegistry.a(ze4.class, ca4.a);
        adapterRegistry.a(eg4.class, jb4.a);
        adapterRegistry.a(fg4.class, kb4.a);
        adapterRegistry.a(dg4.class, ib4.a);
        adapterRegistry.a(je4.class, j94.a);
        adapterRegistry.a(jh4.class, z64.a);
        adapterRegistry.a(ke4.class, k94.a);
        adapterRegistry.a(hf4.class, ka4.a);
        adapterRegistry.a(kf4.class, na4.a);
        adapterRegistry.a(jf4.class, ma4.a);
        adapterRegistry.a(if4.class, la4.a);
        adapterRegistry.a(tf4.class, wa4.a);
        adapterRegistry.a(uf4.class, xa4.a);
        adapterRegistry.a(wf4.class, bb4.a);
        adapterRegistry.a(vf4.class, ab4.a);
        adapterRegistry.a(ie4.class, i94.a);
        adapterRegistry.a(xf4.class, cb4.a);
        adapterRegistry.a(yf4.class, db4.a);
        adapterRegistry.a(zf4.class, eb4.a);
        adapterRegistry.a(ag4.class, fb4.a);
        adapterRegistry.a(cg4.class, gb4.a);
        adapterRegistry.a(bg4.class, hb4.a);
        adapterRegistry.a(sf4.class, sa4.a);
        adapterRegistry.a(sd4.class, s84.a);
        adapterRegistry.a(qf4.class, ua4.a);
        adapterRegistry.a(pf4.class, ta4.a);
        adapterRegistry.a(rf4.class, va4.a);
        adapterRegistry.a(gg4.class, lb4.a);
        adapterRegistry.a(tg4.class, dc4.a);
        adapterRegistry.a(mc4.class, e74.a);
        adapterRegistry.a(kc4.class, c74.a);
        adapterRegistry.a(jc4.class, b74.a);
        adapterRegistry.a(lc4.class, d74.a);
        adapterRegistry.a(oc4.class, g74.a);
        adapterRegistry.a(nc4.class, f74.a);
        adapterRegistry.a(pc4.class, h74.a);
        adapterRegistry.a(qc4.class, i74.a);
        adapterRegistry.a(rc4.class, j74.a);
        adapterRegistry.a(sc4.class, k74.a);
        adapterRegistry.a(tc4.class, l74.a);
        adapterRegistry.a(y44.class, v64.a);
        adapterRegistry.a(a54.class, x64.a);
        adapterRegistry.a(z44.class, w64.a);
        adapterRegistry.a(qd4.class, q84.a);
        adapterRegistry.a(dd4.class, x74.a);
        adapterRegistry.a(g34.class, c54.a);
        adapterRegistry.a(l53.class, j54.a);
        adapterRegistry.a(hd4.class, d84.a);
        adapterRegistry.a(k34.class, k54.a);
        adapterRegistry.a(i34.class, l54.a);
        adapterRegistry.a(i44.class, w54.a);
        adapterRegistry.a(h44.class, x54.a);
        adapterRegistry.a(m34.class, m54.a);
        adapterRegistry.a(l34.class, n54.a);
        adapterRegistry.a(o44.class, c64.a);
        adapterRegistry.a(n44.class, d64.a);
        adapterRegistry.a(r44.class, g64.a);
        adapterRegistry.a(nc3.class, h64.a);
        adapterRegistry.a(x44.class, t64.a);
        adapterRegistry.a(w44.class, u64.a);
        adapterRegistry.a(t44.class, i64.a);
        adapterRegistry.a(s44.class, q64.a);
        adapterRegistry.a(v44.class, r64.a);
        adapterRegistry.a(u44.class, s64.a);
        adapterRegistry.a(eh4.class, pb4.a);
        adapterRegistry.a(ug4.class, y74.a);
        adapterRegistry.a(bh4.class, h94.a);
        adapterRegistry.a(m4.class, g94.a);
        adapterRegistry.a(zg4.class, h84.a);
        adapterRegistry.a(dh4.class, ob4.a);
        adapterRegistry.a(ch4.class, nb4.a);
        adapterRegistry.a(fh4.class, qb4.a);
        adapterRegistry.a(ah4.class, o84.a);
        adapterRegistry.a(ih4.class, fc4.a);
        adapterRegistry.a(hh4.class, gc4.a);
        adapterRegistry.a(gh4.class, ec4.a);
        adapterRegistry.a(ig4.class, rb4.a);
        adapterRegistry.a(ds3.class, p84.a);
        adapterRegistry.a(td4.class, t84.a);
        adapterRegistry.a(ic4.class, a74.a);
        adapterRegistry.a(md4.class, k84.a);
        adapterRegistry.a(rd4.class, r84.a);
        adapterRegistry.a(id4.class, e84.a);
        adapterRegistry.a(fd4.class, a84.a);
        adapterRegistry.a(c50.class, b84.a);
        adapterRegistry.a(ed4.class, z74.a);
        adapterRegistry.a(gd4.class, c84.a);
        adapterRegistry.a(he4.class, f94.a);
        adapterRegistry.a(ge4.class, ThrowingConsumer.INSTANCE);
        adapterRegistry.a(v43.class, b54.a);
        adapterRegistry.a(qg4.class, zb4.a);
        adapterRegistry.a(sg4.class, cc4.a);
        adapterRegistry.a(rg4.class, bc4.a);
        adapterRegistry.a(hc4.class, y64.a);
        adapterRegistry.a(wc4.class, o74.a);
        adapterRegistry.a(vc4.class, n74.a);
        adapterRegistry.a(uc4.class, m74.a);
        adapterRegistry.a(ve4.class, y94.a);
        adapterRegistry.a(xe4.class, aa4.a);
        adapterRegistry.a(we4.class, z94.a);
        adapterRegistry.a(g44.class, u54.a);
        adapterRegistry.a(e44.class, v54.a);
        adapterRegistry.a(af4.class, da4.a);
        adapterRegistry.a(df4.class, ga4.a);
        adapterRegistry.a(bf4.class, ea4.a);
        adapterRegistry.a(cf4.class, fa4.a);
        adapterRegistry.a(k44.class, y54.a);
        adapterRegistry.a(j44.class, z54.a);
        adapterRegistry.a(mg4.class, vb4.a);
        adapterRegistry.a(lg4.class, ub4.a);
        adapterRegistry.a(og4.class, xb4.a);
        adapterRegistry.a(pg4.class, yb4.a);
        adapterRegistry.a(lf4.class, oa4.a);
        adapterRegistry.a(of4.class, ra4.a);
        adapterRegistry.a(mf4.class, pa4.a);
        adapterRegistry.a(nf4.class, qa4.a);
        adapterRegistry.a(od4.class, m84.a);
        adapterRegistry.a(q44.class, e64.a);
        adapterRegistry.a(p44.class, f64.a);
        adapterRegistry.a(nd4.class, l84.a);
        adapterRegistry.a(kd4.class, i84.a);
        adapterRegistry.a(ef4.class, ha4.a);
        adapterRegistry.a(gf4.class, ja4.a);
        adapterRegistry.a(ff4.class, ia4.a);
        adapterRegistry.a(m44.class, a64.a);
        adapterRegistry.a(l44.class, b64.a);
        adapterRegistry.a(oe4.class, o94.a);
        adapterRegistry.a(pe4.class, p94.a);
        adapterRegistry.a(qe4.class, q94.a);
        adapterRegistry.a(t34.class, q54.a);
        adapterRegistry.a(r34.class, r54.a);
        adapterRegistry.a(le4.class, l94.a);
        adapterRegistry.a(me4.class, m94.a);
        adapterRegistry.a(ne4.class, n94.a);
        adapterRegistry.a(p34.class, o54.a);
        adapterRegistry.a(o34.class, p54.a);
        adapterRegistry.a(re4.class, r94.a);
        adapterRegistry.a(se4.class, s94.a);
        adapterRegistry.a(te4.class, t94.a);
        adapterRegistry.a(ue4.class, u94.a);
        adapterRegistry.a(c44.class, s54.a);
        adapterRegistry.a(v34.class, t54.a);
        adapterRegistry.a(kg4.class, sb4.a);
        adapterRegistry.a(jg4.class, tb4.a);
        adapterRegistry.a(ud4.class, v84.a);
        adapterRegistry.a(wd4.class, x84.a);
        adapterRegistry.a(vd4.class, w84.a);
        adapterRegistry.a(xd4.class, y84.a);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }
}

/*
 * Keeps a user's secret key material in SharedPreferences, encrypted under an AES-256-GCM wrap key
 * held in AndroidKeyStore, and can also keep the ML-DSA-87 signing key inside the Keystore itself.
 * generateMlDsaKey creates a Keystore signing key and parks its alias in pendingAlias. saveKeys
 * then serializes the payload, encrypts it with the user id as associated data, binds the pending
 * or stored alias to the user, and removes every other user's entries and any unreferenced signing
 * keys. readKeys reverses this only for the user recorded as last_user. wrapAndStore and
 * removeUser handle the older iv/blob/salt/alias layout, and clearAll wipes everything.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Kasa anahtarlarını AndroidKeyStore AES-GCM anahtarıyla sarıp SharedPreferences'ta saklar.
 * ML-DSA-87 imza anahtarı Keystore'da da üretilebilir; o durumda yalnızca alias'ı saklanır.
 */
public final class KeyStoreVault {

    /**
     * Used both to open the KeyStore and to pick the key generator provider, so every key made
     * here lives in AndroidKeyStore.
     */
    private static final String KS = "AndroidKeyStore";
    /**
     * Nothing in this class creates a key under this alias; removeUser, wrapAndStore and clearAll
     * only delete it.
     */
    private static final String KEY_ALIAS_V1 = "elvadex_vault_wrap_v1"; // eski
    /**
     * The only alias getOrCreateWrapKey will create. It wraps both the v2 key records and the
     * older per-user blobs.
     */
    private static final String KEY_ALIAS_V2 = "elvadex_vault_wrap_v2";

    /**
     * Alias of an ML-DSA-87 Keystore key made by generateMlDsaKey but not yet bound to a user.
     * saveKeys tries it first and clears it once a committed record names it. Its alias cleanup
     * never deletes this key.
     */
    public volatile Object pendingAlias;

    /**
     * Must hold an android Context, because getPrefs casts it to one.
     */
    public final Object context;

    public KeyStoreVault(final Context ctx) {
        // Keeps the application context rather than the one passed in, so the vault does not keep
        // a shorter-lived context alive.
        context = ctx.getApplicationContext();
    }

    public KeyStoreVault() {
        context = new CopyOnWriteArraySet<>();
    }

    // --- v2 kayıtlarının tercih anahtarları ---
    public static String prefV2Keys(final String uniqueId) {
        // Preference key of a user's encrypted v2 record; for id "u1" it is "v2keys:u1".
        // removeUserEntries matches on the same prefix.
        return "v2keys:" + uniqueId;
    }

    public static String prefV2Alias(final String uniqueId) {
        // Preference key naming the Keystore alias of a user's ML-DSA-87 key. It is present only
        // when the private key is not inside the encrypted record.
        return "v2alias:" + uniqueId;
    }

    /**
     * Stores the payload as the user's only v2 record and makes uniqueId the last user. Throws,
     * without declaring it, if the wrap key cannot be made, no Keystore signing key matches, or
     * the commit fails. In those cases no stale entries or aliases are removed, because cleanup
     * runs only after the commit.
     */
    public void saveKeys(final String uniqueId, final EncryptedPayload payload) {
        try {
            uniqueId.getClass();
            EncryptedPayload payload2 = payload;
            payload2.getClass();
            byte[] magic = EncryptedPayload.MAGIC;
            byte[] rootSecret = payload2.kemPrivateKey;
            byte[] exchangePrivateKey = payload2.kemPublicKey;
            byte[] kemPrivateKey = payload2.selfKey;
            byte[] kemSeed = payload2.edPrivateKey;
            byte[] mlDsaPrivateKey = payload2.mlDsaPrivateKey;
            List parts = CollectionsKt.listOf(new byte[][]{rootSecret, exchangePrivateKey, kemPrivateKey, kemSeed,
                    mlDsaPrivateKey == null ? new byte[0] : mlDsaPrivateKey, payload2.signingPublicKey});
            // Worked size: the magic plus a version byte and a flag byte, then every part adds two
            // length bytes. A 32-byte root secret therefore takes 34 bytes.
            int headerSize = magic.length + 2;
            Iterator partIterator = parts.iterator();
            int partsSize = 0;
            while (partIterator.hasNext()) {
                partsSize += ((byte[]) partIterator.next()).length + 2;
            }
            ByteBuffer buffer = ByteBuffer.allocate(headerSize + partsSize);
            // başlık, 1 ve (ML-DSA gizli anahtarı yoksa 1), ardından uzunluk önekli parçalar
            buffer.put(magic).put((byte) 1).put((byte) (mlDsaPrivateKey == null ? 1 : 0));
            for (byte[] part : (List<byte[]>) parts) {
                // ByteBuffer writes big-endian, so each part is a two-byte big-endian length
                // followed by its bytes. A missing ML-DSA key becomes a zero-length part, and the
                // flag byte records that it was missing.
                buffer.putShort((short) part.length).put(part);
            }
            byte[] plain = buffer.array();
            plain.getClass();
            String str;
            try {
                byte[] magic2 = EncryptedPayload.MAGIC;
                // Creates the wrap key if it is missing, so the first save on a device generates
                // it.
                SecretKey key = getOrCreateWrapKey(KEY_ALIAS_V2, true);
                key.getClass();
                // Binds the user id in as associated data, so a blob stored under another user's
                // key fails authentication in readKeys, which builds the same string.
                byte[] aad = "ElvaDex-v2-keys|".concat(uniqueId).getBytes(Charsets.UTF_8);
                aad.getClass();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is ENCRYPT_MODE. No IV is passed because the key requires randomized
                // encryption, so the cipher chooses a fresh one and getIV returns it.
                cipher.init(1, key);
                cipher.updateAAD(aad);
                byte[] ct2 = cipher.doFinal(plain);
                byte[] blob;
                // readKeys expects exactly 12 IV bytes in front of the ciphertext, so any other IV
                // length is rejected here.
                if (cipher.getIV().length == 12) {
                    byte[] iv = cipher.getIV();
                    iv.getClass();
                    ct2.getClass();
                    // Stored blob layout: the 12-byte IV, then the ciphertext with the GCM tag
                    // appended.
                    blob = ArraysKt.plus(iv, ct2);
                } else {
                    Errors.illegalState("Check failed.");
                    blob = null;
                }
                // When the private key is inside the record, no alias is kept. Otherwise a
                // Keystore key must be found whose public key matches the one in the record.
                if (payload2.mlDsaPrivateKey != null) {
                    str = null;
                } else {
                    // Candidates in order: the freshly generated pendingAlias, then the alias
                    // already stored for this user. filterNotNull drops whichever of them is null.
                    ArrayList listOf = ArraysKt.filterNotNull(new String[]{(String) pendingAlias, getPrefs().getString(prefV2Alias(uniqueId), null)});
                    int size = listOf.size();
                    int index = 0;
                    Object candidate;
                    byte[] alk;
                    do {
                        if (index >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = listOf.get(index);
                        index++;
                        alk = loadMlDsaPublicKey((String) candidate);
                    } while (alk == null || !Arrays.equals(alk, ArraysKt.copyOfRange(payload2.signingPublicKey, 34, 2626)));
                    str = (String) candidate;
                    if (str == null) {
                        throw new IllegalStateException("Keystore ML-DSA anahtarı yok");
                    }
                }
                SharedPreferences prefs = getPrefs();
                // All writes go through one editor, so the record, last_user and the alias change
                // together.
                SharedPreferences.Editor putString = prefs.edit().putString("last_user", uniqueId);
                String prefV2Keys = prefV2Keys(uniqueId);
                SharedPreferences.Editor putString2 = putString.putString(prefV2Keys, ByteStringCodec.encode(blob));
                if (str != null) {
                    putString2.putString(prefV2Alias(uniqueId), str);
                } else {
                    // Drops an alias left by an earlier Keystore-backed save. Otherwise it would
                    // still count as used and its key would never be cleaned up.
                    putString2.remove(prefV2Alias(uniqueId));
                }
                // commit is synchronous and reports failure, unlike apply. The cleanup below must
                // not run unless the new record is stored.
                if (!putString2.commit()) {
                    throw new IllegalStateException("v2 kaydı yazılamadı");
                }
                // Clears pendingAlias only when it is the alias just saved, so a pending key that
                // did not match stays pending.
                if (Intrinsics.areEqual(str, (String) pendingAlias)) {
                    pendingAlias = null;
                }
                // Drops every other user's entries first. Their v2alias values then no longer
                // count as used, so their Keystore keys are deleted below.
                removeUserEntries(uniqueId);
                Map<String, ?> all = getPrefs().getAll();
                all.getClass();
                LinkedHashMap aliasEntries = new LinkedHashMap();
                for (Map.Entry entry : all.entrySet()) {
                    String entryKey = (String) entry.getKey();
                    entryKey.getClass();
                    if (StringsKt.startsWith(entryKey, "v2alias:", false)) {
                        aliasEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                // Every alias still named by some v2alias entry.
                Set<String> used = IterablesKt.toSet((Iterable) aliasEntries.values());
                Object aliases;
                try {
                    Enumeration<String> enumeration = loadKeyStore().aliases();
                    enumeration.getClass();
                    aliases = Collections.list(enumeration);
                    aliases.getClass();
                } catch (Throwable th) {
                    // A failure to list aliases becomes an empty list, so nothing is deleted and
                    // the save itself still succeeds.
                    aliases = new ResultFailure(th);
                }
                EmptyList empty = EmptyList.INSTANCE;
                Iterable iterable = (Iterable) (aliases instanceof ResultFailure ? empty : aliases);
                ArrayList toDelete = new ArrayList();
                for (Object item : iterable) {
                    String alias = (String) item;
                    alias.getClass();
                    // Deletes ML-DSA keys that no record names, except the pending one. Example:
                    // with aliases A (this user's), B (pending) and C (named by nothing), only C
                    // is deleted.
                    if (StringsKt.startsWith(alias, "elvadex_v2_mldsa87", false) && !used.contains(alias) && !alias.equals((String) pendingAlias)) {
                        toDelete.add(item);
                    }
                }
                Iterator<String> it = toDelete.iterator();
                while (it.hasNext()) {
                    deleteKeyAlias(it.next());
                }
            } finally {
                // The plaintext is zeroed on every path, including failures after encryption.
                Arrays.fill(plain, 0, plain.length, (byte) 0);
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions without declaring them, so callers see the original
            // exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Creates an ML-DSA-87 key pair in AndroidKeyStore, checks that it signs correctly, records
     * its alias as pendingAlias and returns the raw public key. It tries StrongBox first, then
     * without StrongBox. If both fail it throws KeyStoreException with the last cause; an error
     * that ErrorChecks.isFatal reports is rethrown at once.
     */
    public byte[] generateMlDsaKey() {
        try {
            String str = (String) pendingAlias;
            if (str != null) {
                // An earlier pending key was never saved, so it is deleted before the new one
                // replaces it.
                deleteKeyAlias(str);
            }
            pendingAlias = null;
            Throwable th = null;
            for (Boolean b : (List<Boolean>) CollectionsKt.listOf(new Boolean[]{true, false})) {
                boolean strongBox = b;
                // Each attempt gets a fresh random alias with the UUID hyphens removed. saveKeys
                // and clearAll find these keys by this prefix.
                String alias = "elvadex_v2_mldsa87_" + StringsKt.replace(UUID.randomUUID().toString(), "-", "");
                try {
                    // Purpose 4 is SIGN. No user authentication is required, so signing works
                    // without the user unlocking.
                    KeyGenParameterSpec spec = KeyGenSpecHelper.applySigningDefaults(new KeyGenParameterSpec.Builder(alias, 4).setUserAuthenticationRequired(false)).setIsStrongBoxBacked(strongBox).build();
                    spec.getClass();
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance("ML-DSA-87", KS);
                    kpg.initialize(spec);
                    kpg.generateKeyPair();
                    byte[] pub = loadMlDsaPublicKey(alias);
                    if (pub == null) {
                        throw new IllegalStateException("açık anahtar yok");
                    }
                    // A fixed 32-byte test message holding the bytes 0 to 31.
                    byte[] nonce = new byte[32];
                    for (int i = 0; i < 32; i++) {
                        nonce[i] = (byte) i;
                    }
                    KeyStore.Entry entry = loadKeyStore().getEntry(alias, null);
                    entry.getClass();
                    PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
                    Signature signature = Signature.getInstance("ML-DSA-87");
                    signature.initSign(privateKey);
                    signature.update(nonce);
                    byte[] sig = signature.sign();
                    sig.getClass();
                    PqcSigner verifier = new PqcSigner(0);
                    verifier.init(false, new PqcPublicKey(PqcParameters.SIGNATURE, pub));
                    verifier.update(nonce, 32);
                    // An independent software verifier checks the Keystore signature against the
                    // exported public key, so a key whose exported public key does not match is
                    // rejected. A signature of any length other than 4627 bytes also fails.
                    if (sig.length != 4627 || !verifier.verify(sig)) {
                        throw new IllegalStateException("imza uyumsuz");
                    }
                    Log.i("ElvaDexVault", "ML-DSA-87 Keystore'da üretildi (strongBox=" + strongBox + ")");
                    pendingAlias = alias;
                    return pub;
                } catch (Throwable e) {
                    th = e;
                    // The failed attempt's key is deleted, so no unusable alias is left behind.
                    deleteKeyAlias(alias);
                    if (ErrorChecks.isFatal(e)) {
                        throw e;
                    }
                }
            }
            throw new KeyStoreException("Keystore ML-DSA-87 üretilemedi", th);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the raw ML-DSA-87 public key for an alias by parsing the certificate's encoded
     * SubjectPublicKeyInfo. Returns null when the alias has no certificate or the key is not 2592
     * bytes.
     */
    public static byte[] loadMlDsaPublicKey(String str) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore ks = loadKeyStore();
        Certificate cert = ks.getCertificate(str);
        if (cert == null) {
            return null;
        }
        Object keyData = cert.getPublicKey().getEncoded();
        SubjectPublicKeyInfo spki;
        if (keyData instanceof SubjectPublicKeyInfo) {
            spki = (SubjectPublicKeyInfo) keyData;
        } else if (keyData != null) {
            ASN1Sequence seq = ASN1Sequence.getInstance(keyData);
            spki = new SubjectPublicKeyInfo();
            // A SubjectPublicKeyInfo is a SEQUENCE of exactly two items: the algorithm identifier
            // and the key BIT STRING.
            if (seq.size() != 2) {
                TaggedFunction.failWithSize(seq.size(), "Bad sequence size: ");
                return null;
            }
            Enumeration e = seq.getObjects();
            Object first = e.nextElement();
            AlgorithmIdentifier algId;
            if (first instanceof AlgorithmIdentifier) {
                algId = (AlgorithmIdentifier) first;
            } else if (first != null) {
                ASN1Sequence seq2 = ASN1Sequence.getInstance(first);
                algId = new AlgorithmIdentifier();
                // An AlgorithmIdentifier holds an OID and optional parameters, so it has one or
                // two items.
                if (seq2.size() < 1 || seq2.size() > 2) {
                    TaggedFunction.failWithSize(seq2.size(), "Bad sequence size: ");
                    return null;
                }
                ASN1Encodable obj = seq2.getObjectAt(0);
                ASN1ObjectIdentifier oid;
                if (obj != null && !(obj instanceof ASN1ObjectIdentifier)) {
                    ASN1Primitive primitive = obj.toASN1Primitive();
                    if (!(primitive instanceof ASN1ObjectIdentifier)) {
                        Errors.illegalArgument("illegal object in getInstance: ".concat(obj.getClass().getName()));
                        return null;
                    }
                    oid = (ASN1ObjectIdentifier) primitive;
                } else {
                    oid = (ASN1ObjectIdentifier) obj;
                }
                algId.algorithm = oid;
                if (seq2.size() == 2) {
                    algId.parameters = seq2.getObjectAt(1);
                } else {
                    algId.parameters = null;
                }
            } else {
                algId = null;
            }
            spki.algId = algId;
            spki.keyData = ASN1BitString.getInstance(e.nextElement());
        } else {
            spki = null;
        }
        // The first content byte of a BIT STRING counts the unused bits in the last byte. It must
        // be 0 for byte-aligned key data, and it is then stripped. Example: contents 00 followed
        // by 2592 bytes yield the 2592-byte key.
        byte[] keyBits = spki.keyData.contents;
        if (keyBits[0] != 0) {
            Errors.illegalState("attempt to get non-octet aligned data from BIT STRING");
            return null;
        }
        byte[] rawKeyBits = keyBits.length == 1 ? ASN1OctetString.EMPTY_OCTETS : ByteArrays.copyOfRange(keyBits, 1, keyBits.length);
        // Any other length returns null, which callers treat as no key.
        return rawKeyBits.length == 2592 ? rawKeyBits : null;
    }

    public static KeyStore loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore ks = KeyStore.getInstance(KS);
        // AndroidKeyStore must be loaded with null before use. A fresh instance is loaded on every
        // call.
        ks.load(null);
        return ks;
    }

    /**
     * Chooses a signer: a software signer over the private key in the record when there is one,
     * otherwise a Keystore signer for the alias stored for this user id. With neither, it fails
     * through Errors.illegalState.
     */
    public t22 createKeySource(String str, EncryptedPayload encryptedPayload) {
        str.getClass();
        String androidKeystoreV2Alias = str;
        EncryptedPayload encryptedPayload2 = encryptedPayload;
        encryptedPayload2.getClass();
        byte[] ekPrivate = encryptedPayload2.mlDsaPrivateKey;
        if (ekPrivate != null) {
            return new SoftwareMlDsaSigner(ekPrivate);
        }
        String androidKeystoreV2Alias2 = getPrefs().getString(prefV2Alias(androidKeystoreV2Alias), null);
        if (androidKeystoreV2Alias2 != null) {
            return new MlDsaSigner(this, androidKeystoreV2Alias2);
        }
        Errors.illegalState("ML-DSA alias yok");
        return null;
    }

    public SharedPreferences getPrefs() {
        // Mode 0 is MODE_PRIVATE.
        return ((Context) context).getSharedPreferences("elvadex_vault", 0);
    }

    /**
     * Preference keys of the older layout, one per field: the IV, the encrypted bundle, its salt
     * and the wrap key alias.
     */
    public static String prefKeyIv(String str) {
        return "iv:" + str;
    }

    public static String prefKeyBlob(String str) {
        return "blob:" + str;
    }

    public static String prefKeySalt(String str) {
        return "salt:" + str;
    }

    public static String prefKeyAlias(String str) {
        return "alias:" + str;
    }

    /**
     * Deletes the V1 wrap key and this user's older-layout entries; the v2 record and its alias
     * are kept. apply writes asynchronously, but later reads through the same preferences already
     * see the removal.
     */
    public void removeUser(String str) {
        String uniqueId = str;
        deleteKeyAlias(KEY_ALIAS_V1);
        getPrefs().edit().remove(prefKeyIv(uniqueId)).remove(prefKeyBlob(uniqueId)).remove(prefKeySalt(uniqueId)).remove(prefKeyAlias(uniqueId)).apply();
    }

    /**
     * Although it takes a user id, it removes the vault entries of every other user: any key with
     * one of the six prefixes that is not exactly one of this user's six keys. Example: for id
     * "a", "blob:b" and "v2keys:b" are removed, while "blob:a" and "last_user" stay.
     */
    public void removeUserEntries(String str) {
        String uniqueId = str;
        Set<String> livePrefix = SetsKt.setOf(new String[]{prefKeyIv(uniqueId), prefKeyBlob(uniqueId), prefKeySalt(uniqueId), prefKeyAlias(uniqueId), prefV2Keys(uniqueId), prefV2Alias(uniqueId)});
        Map<String, ?> all = getPrefs().getAll();
        all.getClass();
        ArrayList orphans = new ArrayList();
        Iterator it = all.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if ((StringsKt.startsWith(key, "iv:", false) || StringsKt.startsWith(key, "blob:", false) || StringsKt.startsWith(key, "salt:", false)
                    || StringsKt.startsWith(key, "alias:", false) || StringsKt.startsWith(key, "v2keys:", false) || StringsKt.startsWith(key, "v2alias:", false))
                    && !livePrefix.contains(key)) {
                orphans.add(key);
            }
        }
        if (!orphans.isEmpty()) {
            SharedPreferences.Editor edit = getPrefs().edit();
            Iterator it2 = orphans.iterator();
            while (it2.hasNext()) {
                edit.remove((String) it2.next());
            }
            edit.apply();
        }
    }

    /**
     * Encrypts a serialized key bundle under the V2 wrap key and stores it in the older layout,
     * with the IV, salt and alias name as separate entries and no associated data. Every failure
     * is logged and then rethrown to the caller.
     */
    public void wrapAndStore(String uniqueId, EncryptedKeyBundle keyBundle) {
        String uniqueId2 = uniqueId;
        if (keyBundle == null) {
            throw new NullPointerException("keyBundle");
        }
        EncryptedKeyBundle keyBundle2 = keyBundle;
        Object result;
        try {
            byte[] serialized = keyBundle2.serialize();
            byte[] iv = null;
            byte[] bArr = null;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey key = getOrCreateWrapKey(KEY_ALIAS_V2, true);
                key.getClass();
                cipher.init(1, key);
                iv = cipher.getIV();
                bArr = cipher.doFinal(serialized);
            } finally {
                // The serialized bundle is zeroed whether or not encryption succeeded.
                Arrays.fill(serialized, 0, serialized.length, (byte) 0);
            }
            SharedPreferences prefs = getPrefs();
            SharedPreferences.Editor edit = prefs.edit().putString("last_user", uniqueId2);
            String prefKeyIv = prefKeyIv(uniqueId2);
            int[] decodeTable = ByteStringCodec.TABLE;
            iv.getClass();
            SharedPreferences.Editor putString = edit.putString(prefKeyIv, ByteStringCodec.encode(iv));
            String prefKeyBlob = prefKeyBlob(uniqueId2);
            bArr.getClass();
            // The alias entry always records the V2 alias, because this method only encrypts with
            // that key.
            if (!putString.putString(prefKeyBlob, ByteStringCodec.encode(bArr)).putString(prefKeySalt(uniqueId2), ByteStringCodec.encode(keyBundle2.salt)).putString(prefKeyAlias(uniqueId2), KEY_ALIAS_V2).commit()) {
                throw new IllegalStateException("kasa kaydı yazılamadı");
            }
            removeUserEntries(uniqueId2);
            // Once the data is wrapped under V2, the V1 key is deleted.
            deleteKeyAlias(KEY_ALIAS_V1);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        Throwable th3 = Results.exceptionOrNull(result);
        if (th3 != null) {
            Log.w("ElvaDexVault", "kasa sarmalanamadı", th3);
            throw sneakyThrow(th3);
        }
    }

    /**
     * Callers depend on this to delete aliases that may not exist, for example before each key
     * generation attempt.
     */
    public static void deleteKeyAlias(String str) {
        String keyAlias = str;
        try {
            loadKeyStore().deleteEntry(keyAlias);
        } catch (Throwable th) {
            // silinemezse yok sayılır
        }
    }

    /**
     * Removes both wrap keys, every ML-DSA-87 key with the shared prefix whether or not a record
     * names it, the pending alias and every preference.
     */
    public void clearAll() {
        deleteKeyAlias(KEY_ALIAS_V1);
        deleteKeyAlias(KEY_ALIAS_V2);
        Object aliases;
        try {
            Enumeration<String> enumeration = loadKeyStore().aliases();
            enumeration.getClass();
            aliases = Collections.list(enumeration);
            aliases.getClass();
        } catch (Throwable th) {
            // If aliases cannot be listed, no ML-DSA keys are deleted, but the preferences are
            // still cleared.
            aliases = new ResultFailure(th);
        }
        EmptyList empty = EmptyList.INSTANCE;
        Iterable<String> livePrefix = (Iterable) (aliases instanceof ResultFailure ? empty : aliases);
        ArrayList mldsaAliases = new ArrayList();
        for (String alias : livePrefix) {
            alias.getClass();
            if (StringsKt.startsWith(alias, "elvadex_v2_mldsa87", false)) {
                mldsaAliases.add(alias);
            }
        }
        Iterator it = mldsaAliases.iterator();
        while (it.hasNext()) {
            deleteKeyAlias((String) it.next());
        }
        pendingAlias = null;
        getPrefs().edit().clear().apply();
    }

    /**
     * Returns the secret key already stored under the alias. If none exists, it generates one only
     * when z is true and the alias is V2; otherwise it returns null. Profiles are tried in order,
     * and the first key that passes an encrypt-then-decrypt check is kept.
     */
    public static SecretKey getOrCreateWrapKey(String str, boolean z) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        CharSequence keyAlias = str;
        KeyStore ks = loadKeyStore();
        KeyStore.Entry key = ks.getEntry((String) keyAlias, null);
        KeyStore.SecretKeyEntry secretKeyEntry = key instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) key : null;
        if (secretKeyEntry != null) {
            return secretKeyEntry.getSecretKey();
        }
        if (!z || !keyAlias.equals(KEY_ALIAS_V2)) {
            return null;
        }
        ListBuilder profiles = CollectionsKt.createListBuilder();
        // The first two profiles are tried only on API 28 and above. The last one is added on
        // every level as the fallback.
        if (Build.VERSION.SDK_INT >= 28) {
            profiles.add(new KeyProfile(true, true));
            profiles.add(new KeyProfile(false, true));
        }
        profiles.add(new KeyProfile(false, false));
        ListIterator listIterator = CollectionsKt.build(profiles).listIterator(0);
        Throwable lastError = null;
        while (true) {
            ListBuilderIterator it = (ListBuilderIterator) listIterator;
            if (it.hasNext()) {
                KeyProfile profile = (KeyProfile) it.next();
                try {
                    // Clears any partial key left by a previous attempt before generating under
                    // the same alias.
                    deleteKeyAlias((String) keyAlias);
                    SecretKey key3 = generateWrapKey((String) keyAlias, profile);
                    // A fixed 16-byte test message holding the bytes 0 to 15. It is encrypted,
                    // then decrypted with a 128-bit tag, and a key that cannot complete this round
                    // trip is rejected.
                    byte[] roundTripPayload = new byte[16];
                    for (int i2 = 0; i2 < 16; i2++) {
                        roundTripPayload[i2] = (byte) i2;
                    }
                    Cipher encryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    encryptCipher.init(1, key3);
                    byte[] ciphertext = encryptCipher.doFinal(roundTripPayload);
                    Cipher decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is DECRYPT_MODE, reusing the IV that the encrypting cipher chose.
                    decryptCipher.init(2, key3, new GCMParameterSpec(128, encryptCipher.getIV()));
                    boolean keyWorks = Arrays.equals(decryptCipher.doFinal(ciphertext), roundTripPayload);
                    if (!keyWorks) {
                        throw new IllegalStateException(("anahtar çalışmıyor (" + profile + ")").toString());
                    } else {
                        Log.i("ElvaDexVault", "kasa anahtarı üretildi: " + profile);
                        return key3;
                    }
                } catch (Throwable e) {
                    // A fatal error stops the search at once and removes the half-made key. Any
                    // other error moves on to the next profile.
                    if (ErrorChecks.isFatal(e)) {
                        deleteKeyAlias((String) keyAlias);
                        throw e;
                    }
                    lastError = e;
                    Log.w("ElvaDexVault", "anahtar profili başarısız (" + profile + "): " + e.getClass().getSimpleName());
                }
            } else {
                // Every profile failed: no key is left under the alias, and the last error becomes
                // the cause.
                deleteKeyAlias((String) keyAlias);
                throw new KeyStoreException("kasa anahtarı üretilemedi", lastError);
            }
        }
    }

    /**
     * Builds a 256-bit AES key for GCM without padding, with purposes 3 (ENCRYPT and DECRYPT) and
     * no user authentication. Randomized encryption is required, so every encryption must let the
     * cipher choose the IV. The profile's device-bound and gatekeeper options apply only on API 28
     * and above.
     */
    public static SecretKey generateWrapKey(String alias, KeyProfile profile) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec ks;
        KeyGenerator kg = KeyGenerator.getInstance("AES", KS);
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false);
        if (Build.VERSION.SDK_INT >= 28) {
            if (profile.deviceBound) {
                KeyGenSpecHelper.applyDeviceBound(builder);
            }
            if (profile.gatekeeper) {
                KeyGenSpecHelper.applyGatekeeper(builder);
            }
        }
        KeyGenParameterSpec spec = builder.build();
        spec.getClass();
        ks = spec;
        kg.init(ks);
        SecretKey generateKey = kg.generateKey();
        generateKey.getClass();
        SecretKey key = generateKey;
        return key;
    }

    /**
     * Returns the decrypted v2 payload for uniqueId. Returns null when it is not the last user,
     * when there is no record, or when the record cannot be used. Records that can never be
     * decrypted or parsed, or whose Keystore signing key is missing or different, are deleted;
     * transient failures leave them in place.
     */
    public EncryptedPayload readKeys(String uniqueId) {
        uniqueId.getClass();
        String uniqueId2 = uniqueId;
        if (Intrinsics.areEqual(getPrefs().getString("last_user", null), uniqueId2)) {
            String keyBlobV2 = getPrefs().getString(prefV2Keys(uniqueId2), null);
            if (keyBlobV2 != null) {
                byte[] plaintext;
                try {
                    // Never creates a key here. A missing wrap key means the blob is unreadable,
                    // so it throws KeyStoreException and the record is removed below.
                    SecretKey key = getOrCreateWrapKey(KEY_ALIAS_V2, false);
                    if (key == null) {
                        throw new KeyStoreException("anahtar yok: elvadex_vault_wrap_v2");
                    }
                    byte[] magic = EncryptedPayload.MAGIC;
                    byte[] blob = "ElvaDex-v2-keys|".concat(uniqueId2).getBytes(Charsets.UTF_8);
                    blob.getClass();
                    byte[] data = ByteStringCodec.decode(keyBlobV2);
                    // The first 12 bytes are the IV, so a blob of 12 bytes or fewer holds no
                    // ciphertext.
                    if (data.length <= 12) {
                        throw new IllegalArgumentException("kısa blob");
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(2, key, new GCMParameterSpec(128, data, 0, 12));
                    // The associated data must match what saveKeys used, so a record stored under
                    // a different user id fails with AEADBadTagException.
                    cipher.updateAAD(blob);
                    byte[] plain = cipher.doFinal(data, 12, data.length - 12);
                    plain.getClass();
                    plaintext = plain;
                } catch (Exception decryptException) {
                    // An error that ErrorChecks.isFatal reports returns null without logging or
                    // deleting anything.
                    if (ErrorChecks.isFatal(decryptException)) {
                        return null;
                    } else {
                        Log.w("ElvaDexVault", "v2 anahtarları açılamadı", decryptException);
                        // Only a bad tag, a malformed blob, a missing key or an invalid key mark
                        // the record as lost for good and delete it. Any other exception returns
                        // null and keeps the record for a later attempt.
                        if (!(decryptException instanceof AEADBadTagException) && !(decryptException instanceof IllegalArgumentException) && !(decryptException instanceof KeyStoreException) && !(decryptException instanceof InvalidKeyException)) {
                            return null;
                        }
                        getPrefs().edit().remove(prefV2Keys(uniqueId2)).apply();
                        return null;
                    }
                }
                EncryptedPayload V2KeysKeyStore;
                try {
                    V2KeysKeyStore = PayloadCodec.decode(plaintext);
                } catch (Exception parseException) {
                    Log.w("ElvaDexVault", "v2 yükü bozuk", parseException);
                    getPrefs().edit().remove(prefV2Keys(uniqueId2)).apply();
                    return null;
                } finally {
                    // The decrypted bytes are zeroed whether parsing succeeds or fails.
                    Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
                }
                // The signing key lives in the Keystore, so the record is usable only if its
                // stored alias still holds a key whose public key matches the record.
                if (V2KeysKeyStore.mlDsaPrivateKey == null) {
                    String androidKeystoreV2Alias = getPrefs().getString(prefV2Alias(uniqueId2), null);
                    byte[] mlDsaKey;
                    if (androidKeystoreV2Alias != null) {
                        try {
                            mlDsaKey = loadMlDsaPublicKey(androidKeystoreV2Alias);
                        } catch (Exception getPublicKeyException) {
                            Log.w("ElvaDexVault", "Keystore geçici hata: " + getPublicKeyException.getClass().getSimpleName());
                            // A Keystore read error is treated as temporary: the payload is wiped
                            // and null is returned, but the record and alias are kept.
                            V2KeysKeyStore.wipe();
                            return null;
                        }
                    } else {
                        mlDsaKey = null;
                    }
                    // The same 2592-byte slice of publicKeys that saveKeys matched against.
                    if (mlDsaKey != null && Arrays.equals(mlDsaKey, ArraysKt.copyOfRange(V2KeysKeyStore.signingPublicKey, 34, 2626))) {
                        return V2KeysKeyStore;
                    }
                    Log.w("ElvaDexVault", "ML-DSA anahtarı kayıp");
                    // On a missing alias, a missing key or a mismatch, the payload is wiped and
                    // both the record and the alias entry are deleted.
                    V2KeysKeyStore.wipe();
                    SharedPreferences prefs = getPrefs();
                    SharedPreferences.Editor remove = prefs.edit().remove(prefV2Keys(uniqueId2));
                    remove.remove(prefV2Alias(uniqueId2));
                    remove.apply();
                    return null;
                }
                return V2KeysKeyStore;
            }
        }
        return null;
    }

    // İşaretli istisnayı bildirmeden yeniden fırlatır.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

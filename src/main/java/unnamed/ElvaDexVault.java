/*
 * Holds a Context and uses it for three separate jobs: wiring an AppGraph of cached providers,
 * loading a FontResource with its variation settings applied, and keeping one user's encoded
 * PqcKeyBundle in SharedPreferences. The bundle is encrypted with AES-GCM under a 256-bit key kept
 * in the Android Keystore, and the key is created on first use. saveEncrypted writes the iv,
 * ciphertext and HMAC key under user-prefixed names and then drops every other user's entries.
 * clearAll deletes both the key and all preferences. Everything that reads context needs it set;
 * the no-argument constructor leaves it null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class ElvaDexVault {

	/**
	 * Alias of the Keystore key that wraps the bundles. Once clearAll deletes it, previously
	 * stored blobs can no longer be decrypted.
	 */
	private static final String KEYSTORE_ALIAS = "elvadex_vault_wrap_v1";
	private static final String PREFS = "elvadex_vault";

	public Context context;

	// Every variant keeps the application context.
	public ElvaDexVault(Context context, byte variant) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Stores the context exactly as given, without switching to the application context.
	 */
	public ElvaDexVault(Context context, int variant) {
		this.context = context;
	}

	public ElvaDexVault() {
	}

	// Wires the dependency graph; the context has to be set first.
	public AppGraph build() {
		Context context = this.context;
		if (context != null) {
			AppGraph graph = new AppGraph();
			// Order matters here: contextInstance and contextBinding are stored on the graph
			// before later steps read them back from it.
			graph.sharedProvider = SingletonProviders.cached(CoroutinesKt.sharedFactory);
			ContextInstance contextInstance = new ContextInstance(context);
			graph.contextInstance = contextInstance;
			ContextWrapperFactory wrapperFactory = new ContextWrapperFactory(contextInstance, (byte) 11);
			graph.contextPairProvider = SingletonProviders.cached(new ContextPairFactory(contextInstance, wrapperFactory, (byte) 27, false));
			ContextInstance instance = graph.contextInstance;
			graph.contextBinding = new ContextBinding(instance, (byte) 2);
			ValueProvider serviceProvider = SingletonProviders.cached(new ContextServiceFactory(instance, (byte) 23));
			ValueProvider bindingProvider = SingletonProviders.cached(new BindingProviderFactory(graph.contextBinding, serviceProvider, (byte) 13));
			graph.bindingProvider = bindingProvider;
			DefaultsFactory defaultsFactory = new DefaultsFactory((byte) 28);
			ContextInstance sharedInstance = graph.contextInstance;
			CanvasState state = new CanvasState((byte) 25, sharedInstance, bindingProvider, defaultsFactory, false);
			ValueProvider shared = graph.sharedProvider;
			ValueProvider pair = graph.contextPairProvider;
			// The same binding provider fills several slots of each bundle, and all three bundles
			// feed one cached root factory.
			ProviderBundle bundle = new ProviderBundle(shared, pair, state, bindingProvider, bindingProvider);
			ContextProviderBundle contextBundle = new ContextProviderBundle(sharedInstance, pair, bindingProvider, state, shared, bindingProvider, bindingProvider);
			CompactProviderBundle compactBundle = new CompactProviderBundle(shared, bindingProvider, state, bindingProvider);
			graph.rootProvider = SingletonProviders.cached(new RootFactory(bundle, contextBundle, compactBundle));
			return graph;
		}
		// When the context is null, the failure is reported, and if that call returns, callers
		// receive null.
		Errors.notSet(Context.class.getCanonicalName(), " must be set");
		return null;
	}

	// Loads the font and, on API 26+, applies its variation settings through a per-thread Paint.
	public Typeface loadTypeface(FontResource font) {
		Context context = this.context;
		// The instanceof test is false only for a null font, and a null font returns null.
		boolean isResource = font instanceof FontResource;
		Typeface typeface = null;
		if (isResource) {
			Typeface loaded = TypefaceLoading.load(font, context);
			FontVariationSettings settings = font.variationSettings;
			int sdk = Build.VERSION.SDK_INT;
			if (sdk >= 26) {
				if (loaded == null) {
					return typeface;
				}
				ArrayList variations = settings.settings;
				// With no variation settings, the loaded typeface is returned unchanged below.
				if (!variations.isEmpty()) {
					// Each thread reuses one Paint. It is cleared first so settings from an
					// earlier call do not carry over.
					ThreadLocal paints = PaintHolder.threadPaint;
					Paint paint = (Paint) paints.get();
					if (paint == null) {
						paint = new Paint();
						paints.set(paint);
					}
					PaintVariations.clear(paint);
					paint.setTypeface(loaded);
					ScreenDensity density = Densities.fromContext(context);
					int fontWeightAdjustment;
					// Integer.MAX_VALUE means the system weight adjustment is undefined, so it
					// counts as zero, as it does before API 31.
					if (sdk >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
						fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
					} else {
						fontWeightAdjustment = 0;
					}
					String settingsText;
					if (fontWeightAdjustment == 0) {
						settingsText = TextJoin.join(variations, null, new VariationFormatter(density, (byte) 27), 31);
					} else {
						// Starts from weight 400, so an adjustment of 300 gives 700.0, and 700
						// would give 1100, clamped to 1000.0. The result is appended as "'wght'
						// 700.0".
						float weight = RangesKt.coerceIn(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
						String separator = !variations.isEmpty() ? "," : "";
						settingsText = new StringBuilder(TextJoin.join(variations, null, new VariationFormatter(density, (byte) 27), 31)).append(separator).append("'wght' ").append(weight).toString();
					}
					PaintVariations.apply(paint, settingsText);
					// Returns the typeface the Paint holds after the settings text is applied, not
					// the loaded one.
					return paint.getTypeface();
				}
			}
			// Below API 26 the loaded typeface is returned without variations.
			typeface = loaded;
		}
		return typeface;
	}

	public void saveEncrypted(String userId, PqcKeyBundle bundle) {
		Object result;
		try {
			byte[] plaintext = bundle.encode();
			byte[] iv;
			byte[] ciphertext;
			try {
				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				// No IV is passed, so the cipher creates a random one, which is read back to store
				// next to the ciphertext.
				cipher.init(Cipher.ENCRYPT_MODE, getOrCreateWrapKey());
				iv = cipher.getIV();
				ciphertext = cipher.doFinal(plaintext);
			} finally {
				// The encoded plaintext is zeroed whether or not encryption succeeds.
				Arrays.fill(plaintext, (byte) 0);
			}
			// Keys are built by prefixing the user id, so user "u1" gets iv:u1, blob:u1 and
			// salt:u1. The salt entry holds the bundle's hmacKey, and apply writes asynchronously.
			prefs().edit()
					.putString("last_user", userId)
					.putString("iv:".concat(userId), Base64Codec.encode(iv))
					.putString("blob:".concat(userId), Base64Codec.encode(ciphertext))
					.putString("salt:".concat(userId), Base64Codec.encode(bundle.hmacKey))
					.apply();
			// Only the saving user's entries remain afterwards.
			removeStaleEntries(userId);
			result = Unit.INSTANCE;
		} catch (Throwable t) {
			// Any failure, including from encoding, Keystore or preferences, is caught and only
			// logged, so callers cannot tell whether the save happened.
			result = new TimeoutFailure(t);
		}
		Throwable cause = TimeoutResult.unwrap(result);
		if (cause != null) {
			Log.w("ElvaDexVault", "kasa sarmalanamadı", cause);
		}
	}

	/**
	 * Removes every iv:, blob: and salt: entry except those of the given user. Keys without these
	 * prefixes, such as last_user, are left alone. With user "u1", keys iv:u1, iv:u2 and last_user
	 * lose only iv:u2.
	 */
	public void removeStaleEntries(String exceptUserId) {
		Set keep = SetsKt.setOf(new String[]{
				"iv:".concat(exceptUserId),
				"blob:".concat(exceptUserId),
				"salt:".concat(exceptUserId),
		});
		// Stale keys are collected first and removed in one later edit.
		ArrayList stale = new ArrayList();
		Iterator keys = prefs().getAll().keySet().iterator();
		while (keys.hasNext()) {
			Object key = keys.next();
			String k = (String) key;
			boolean ours = StringUtils2.startsWith(k, "iv:", false) || StringUtils2.startsWith(k, "blob:", false) || StringUtils2.startsWith(k, "salt:", false);
			if (ours && !keep.contains(k)) {
				stale.add(key);
			}
		}
		// Skips opening an editor when nothing needs removing.
		if (!stale.isEmpty()) {
			android.content.SharedPreferences.Editor editor = prefs().edit();
			Iterator sparse = stale.iterator();
			while (sparse.hasNext()) {
				Object key = sparse.next();
				editor.remove((String) key);
			}
			editor.apply();
		}
	}

	public void clearAll() {
		Throwable cause = null;
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			keyStore.deleteEntry(KEYSTORE_ALIAS);
		} catch (Throwable thrown) {
			cause = thrown;
		}
		// Preferences are cleared whether or not deleting the Keystore entry failed, and that
		// failure is discarded.
		if (cause != null) {
			prefs().edit().clear().apply();
			return;
		}
		prefs().edit().clear().apply();
	}

	/**
	 * Returns the existing AES key under the alias, or generates one the first time. Purpose 3
	 * combines encrypt and decrypt. Requiring randomized encryption means the cipher supplies the
	 * IV when encrypting. No user authentication is needed to use the key.
	 */
	public static SecretKey getOrCreateWrapKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		keyStore.load(null);
		KeyStore.Entry entry = keyStore.getEntry(KEYSTORE_ALIAS, null);
		// An entry that is not a secret key counts as missing, and a new key is generated under
		// the same alias.
		KeyStore.SecretKeyEntry ske = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
		if (ske == null) {
			KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
			KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEYSTORE_ALIAS, 3)
					.setBlockModes("GCM")
					.setEncryptionPaddings("NoPadding")
					.setKeySize(256)
					.setRandomizedEncryptionRequired(true)
					.setUserAuthenticationRequired(false)
					.build();
			keyGenerator.init(spec);
			SecretKey generated = keyGenerator.generateKey();
			// getClass throws NullPointerException if the key is null, instead of returning null.
			generated.getClass();
			return generated;
		}
		SecretKey key = ske.getSecretKey();
		key.getClass();
		return key;
	}

	// Kotlin callers read the preferences as the vault's prefs property.
	public SharedPreferences getPrefs() {
		return prefs();
	}

	public SharedPreferences prefs() {
		// Mode 0 makes the file private to the app. The file is looked up again on each call, and
		// a null context throws NullPointerException.
		return this.context.getSharedPreferences(PREFS, 0);
	}
}

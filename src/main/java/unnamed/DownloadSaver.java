/*
 * Saves an opened received file where the user finds it (DownloadFileCoroutine kind 2 and
 * UpdateCoroutine kind 2 run it on the IO dispatcher). Its variant 0, which launches two children,
 * stands apart in DownloadSaverLaunch.java, which is not built.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * invoke casts its two arguments to a coroutine scope and continuation, create builds a fresh
 * instance from the stored fields, and invokeSuspend on that copy performs the save and returns
 * the file's display text.
 */
public final class DownloadSaver extends SuspendLambda implements BinaryOperator {

	/**
	 * Selects behaviour: variant 1 saves bytes to Downloads. The untyped fields hold different
	 * types for each variant.
	 */
	public final byte variant;
	/**
	 * Holds the AppViewModel. It is not final, unlike the other fields.
	 */
	public Object scope;
	public final Object context;
	public final Object payload;
	public final Object bytes;

	@Override
	public Object invokeSuspend(Object o) {
		try {
			switch (this.variant) {
				default: {
					// Rethrows if the value this coroutine resumed with is a failed Result.
					ResultKt.throwOnFailure(o);
					Application context = (Application) this.context;
					TextInfo m = (TextInfo) this.payload;
					byte[] bytes = (byte[]) this.bytes;
					((AppViewModel) this.scope).getClass();
					String name = m.text;
					// Replaces each of / \ : * ? " < > | with an underscore, so "a/b:c.pdf" is
					// saved as "a_b_c.pdf".
					Pattern regex = Pattern.compile("[/\\\\:*?\"<>|]");
					regex.getClass();
					name.getClass();
					String safeName = regex.matcher(name).replaceAll("_");
					safeName.getClass();
					// API 29 and later insert into the shared MediaStore Downloads collection.
					// Older versions write into the app-specific external Downloads directory
					// instead.
					if (Build.VERSION.SDK_INT >= 29) {
						ContentResolver contentResolver = context.getContentResolver();
						ContentValues values = new ContentValues();
						values.put("_display_name", safeName);
						// Uses the TextInfo's secondary text as the MIME type.
						values.put("mime_type", m.secondaryText);
						// Zero marks the entry as not pending, so it is visible as soon as it is
						// inserted.
						values.put("is_pending", (Integer) 0);
						Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
						// insert returns null when the provider cannot create the row. That path
						// reports a failure and yields null.
						if (uri != null) {
							OutputStream output = contentResolver.openOutputStream(uri);
							if (output == null) {
								Errors.fail("\u0130ndirilen dosya yaz\u0131lamad\u0131.");
								return null;
							}
							// If the write throws, the stream is closed with that exception
							// attached and then rethrown. On success the stream is closed right
							// after.
							try {
								output.write(bytes);
							} catch (Throwable thrown) {
								CloseableKt.closeFinally(output, thrown);
								throw thrown;
							}
							output.close();
						} else {
							Errors.fail("\u0130ndirilen dosya kaydedilemedi.");
							return null;
						}
					} else {
						File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
						// getExternalFilesDir returns null when external storage is unavailable,
						// which takes the failure branch.
						if (directory != null) {
							File target = new File(directory, safeName);
							// Overwrites any existing file of the same sanitized name.
							FilesKt.writeBytes(target, bytes);
						} else {
							Errors.fail("Depolama kullan\u0131lam\u0131yor.");
							return null;
						}
					}
					// Returns the original, unsanitized name, not the name the file was stored
					// under.
					return m.text;
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The form the download jobs call it in (kind is not read): the view model and the
	 * Application come from download.
	 */
	public DownloadSaver(UploadSession download, TextInfo mediainfo, byte[] bytes, Continuation continuation, byte kind) {
		// Takes the view model from the download's error reporter and the Application from its
		// context provider. The kind argument is ignored.
		this(((ErrorReporter) download.errors).owner, ((ContextProvider) download.context).application, mediainfo, bytes, continuation);
	}

	public DownloadSaver(AppViewModel scope, Application context, TextInfo mediainfo, byte[] bytes, Continuation continuation) {
		// Arity 2 matches the two-argument invoke.
		super(2, continuation);
		this.variant = 1;
		this.scope = scope;
		this.context = context;
		this.payload = mediainfo;
		this.bytes = bytes;
	}

	@Override
	public Continuation create(Continuation continuation, Object value) {
		DownloadSaver completion;
		switch (this.variant) {
			default:
				// The value argument is ignored; a new instance with the same fields runs each
				// time.
				completion = new DownloadSaver((AppViewModel) this.scope, (Application) this.context, (TextInfo) this.payload, (byte[]) this.bytes, continuation);
				return completion;
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		switch (this.variant) {
			default:
				// Runs the coroutine body immediately on the fresh copy, starting with Unit as the
				// resume value.
				return ((DownloadSaver) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
		}
	}
}

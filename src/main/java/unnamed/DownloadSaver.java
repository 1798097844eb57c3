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

public final class DownloadSaver extends SuspendLambda implements Function2 {

	/**
	 * Selects behaviour. Variant 0 launches two child coroutines, and variant 1 saves bytes to
	 * Downloads. The untyped fields hold different types for each variant.
	 */
	public final byte variant;
	public Object scope;
	public final Object context;
	public final Object payload;
	public final Object bytes;

	public DownloadSaver(Repository repository, Payload payload, InputState input, Continuation continuation) {
		super(2, continuation);
		this.variant = 0;
		this.context = repository;
		this.payload = payload;
		this.bytes = input;
	}

	@Override
	public Object invokeSuspend(Object o) {
		try {
			switch (this.variant) {
				case 0: {
					ResultKt.throwOnFailure(o);
					CoroutineScope scope = (CoroutineScope) this.scope;
					Repository repository = (Repository) this.context;
					// Both children run in the caller's scope. This block returns Unit without
					// waiting for them.
					CoroutinesKt.launch(scope, null, new DownloadTask(repository, (Payload) this.payload, (Continuation) null, (byte) 0), 1);
					CoroutinesKt.launch(scope, null, new CollectAction(repository, (InputState) this.bytes, (Continuation) null, (byte) 9), 1);
					return Unit.INSTANCE;
				}
				default: {
					ResultKt.throwOnFailure(o);
					Application context = (Application) this.context;
					MediaInfo m = (MediaInfo) this.payload;
					byte[] bytes = (byte[]) this.bytes;
					((ChatViewModel) this.scope).getClass();
					String name = m.name;
					// Replaces characters not allowed in file names with '_', for example
					// "a/b:c.pdf" becomes "a_b_c.pdf".
					Pattern regex = Pattern.compile("[/\\\\:*?\"<>|]");
					regex.getClass();
					name.getClass();
					String safeName = regex.matcher(name).replaceAll("_");
					safeName.getClass();
					// API 29 and later use MediaStore Downloads. Older versions write into the
					// app-specific external Downloads directory.
					if (Build.VERSION.SDK_INT >= 29) {
						ContentResolver contentResolver = context.getContentResolver();
						ContentValues values = new ContentValues();
						values.put("_display_name", safeName);
						values.put("mime_type", m.mimeType);
						// is_pending 0 makes the entry visible as soon as it is inserted.
						values.put("is_pending", (Integer) 0);
						Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
						if (uri != null) {
							OutputStream output = contentResolver.openOutputStream(uri);
							if (output == null) {
								Errors.fail("\u0130ndirilen dosya yaz\u0131lamad\u0131.");
								return null;
							}
							try {
								output.write(bytes);
							} catch (Throwable thrown) {
								// The stream is closed on a write failure before the error is
								// rethrown.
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
						if (directory != null) {
							File target = new File(directory, safeName);
							FilesKt.writeBytes(target, bytes);
						} else {
							Errors.fail("Depolama kullan\u0131lam\u0131yor.");
							return null;
						}
					}
					// Returns the original name, not safeName.
					return m.name;
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public DownloadSaver(ChatViewModel scope, Application context, MediaInfo mediainfo, byte[] bytes, Continuation continuation) {
		super(2, continuation);
		this.variant = 1;
		this.scope = scope;
		this.context = context;
		this.payload = mediainfo;
		this.bytes = bytes;
	}

	@Override
	public Continuation p(Continuation continuation, Object value) {
		DownloadSaver completion;
		switch (this.variant) {
			case 0:
				Repository repository = (Repository) this.context;
				completion = new DownloadSaver(repository, (Payload) this.payload, (InputState) this.bytes, continuation);
				completion.scope = value;
				return completion;
			default:
				completion = new DownloadSaver((ChatViewModel) this.scope, (Application) this.context, (MediaInfo) this.payload, (byte[]) this.bytes, continuation);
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
			// For variant 0 the result of invokeSuspend is discarded, and Unit is always returned.
			case 0:
				((DownloadSaver) this.p(continuation, scope)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			default:
				return ((DownloadSaver) this.p(continuation, scope)).invokeSuspend(Unit.INSTANCE);
		}
	}
}

/*
 * DownloadSaver's variant 0, apart from the save it was decompiled with: it launches two children
 * in the caller's scope (DownloadTask kind 0 and CollectAction kind 9) over an unidentified
 * repository; nothing in the tree starts it.
 */
package unnamed;

public final class DownloadSaverLaunch extends SuspendLambda implements Function2 {
	public Object scope;
	public final Object context;
	public final Object payload;
	public final Object bytes;

	public DownloadSaverLaunch(Repository repository, Payload payload, InputState input, Continuation continuation) {
		super(2, continuation);
		this.context = repository;
		this.payload = payload;
		this.bytes = input;
	}

	@Override
	public Object invokeSuspend(Object o) {
		ResultKt.throwOnFailure(o);
		CoroutineScope scope = (CoroutineScope) this.scope;
		Repository repository = (Repository) this.context;
		// Both children run in the caller's scope. This block returns Unit without
		// waiting for them.
		CoroutinesKt.launch(scope, null, new DownloadTask(repository, (Payload) this.payload, (Continuation) null, (byte) 0), 1);
		CoroutinesKt.launch(scope, null, new CollectAction(repository, (InputState) this.bytes, (Continuation) null, (byte) 9), 1);
		return Unit.INSTANCE;
	}

	@Override
	public Continuation p(Continuation continuation, Object value) {
		DownloadSaverLaunch completion;
		Repository repository = (Repository) this.context;
		completion = new DownloadSaverLaunch(repository, (Payload) this.payload, (InputState) this.bytes, continuation);
		completion.scope = value;
		return completion;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		// For variant 0 the result of invokeSuspend is discarded, and Unit is always returned.
		((DownloadSaverLaunch) this.p(continuation, scope)).invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}
}

/*
 * Suspend lambda that answers one of four Boolean questions, chosen by type, and returns its
 * answer directly without suspending. dispatch casts the argument, create builds a fresh arity-2
 * instance of the same type that holds it in input, and that instance's invokeSuspend computes the
 * answer. Each branch first passes the resumed result to Checks.throwOnFailure. The type 0 branch
 * makes a blocking HTTP call, so the calling thread waits for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * type picks one of four bodies. dispatch makes a fresh instance carrying value and runs it with
 * Unit. Type 0 is HttpClient.refreshCsrfToken's and AuthenticatedFetcher's CSRF refresh; types 1
 * to 3 are the same state tests as TorCircuitAction's modes 0, 3 and 4.
 */
public final class DispatchingSuspendLambda extends SuspendLambda implements PairFunction {
  public Object input;
  public final byte type;

  public DispatchingSuspendLambda(int arity, Continuation completion, byte type) {
    super(arity, completion);
    this.type = type;
  }

  @Override
  public final Object dispatch(Object value, Object continuation) {
    byte type = this.type;
    Unit unit = Unit.INSTANCE;
    switch (type) {
      case 0:
      {
        CoroutineScope scope = (CoroutineScope) value;
        return ((DispatchingSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
      }
      case 1:
      {
        TorProbe peerState = (TorProbe) value;
        return ((DispatchingSuspendLambda) create((Continuation) continuation, peerState)).invokeSuspend(unit);
      }
      case 2:
      {
        ServiceState serviceState = (ServiceState) value;
        return ((DispatchingSuspendLambda) create((Continuation) continuation, serviceState)).invokeSuspend(unit);
      }
      // Any type other than 0, 1 or 2 lands here and is handled as type 3.
      default:
      {
        RunMode stage = (RunMode) value;
        return ((DispatchingSuspendLambda) create((Continuation) continuation, stage)).invokeSuspend(unit);
      }
    }
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    // The new instance keeps this type, except that any value outside 0 to 2 becomes 3.
    switch (type) {
      case 0:
      {
        DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(2, completion, (byte) 0);
        lambda.input = value;
        return lambda;
      }
      case 1:
      {
        DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(2, completion, (byte) 1);
        lambda.input = value;
        return lambda;
      }
      case 2:
      {
        DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(2, completion, (byte) 2);
        lambda.input = value;
        return lambda;
      }
      default:
      {
        DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(2, completion, (byte) 3);
        lambda.input = value;
        return lambda;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    byte type = this.type;
    // matched stays false unless a branch sets it, so types 2 and 3 return it as their false
    // answer.
    boolean matched = false;
    switch (type) {
      case 0:
      {
        Checks.throwOnFailure(result);
        // Fetch the bootstrap endpoint and remember the token it returns
        Object outcome;
        try {
          Request.Builder builder = new Request.Builder();
          // GET to /api/bootstrap with the current token header. A GET carries no body, hence the
          // null.
          builder.url(HttpClient.buildRequest("/api/bootstrap"));
          ChatScreenUtils.applyCsrfHeader(builder, ElvaDexApi.csrfToken);
          builder.method("GET", null);
          Request request = builder.build();
          HttpEngine engine = HttpClient.getClient();
          // execute blocks until the response arrives. Any exception is caught below and becomes a
          // FailureResult.
          Response response = engine.newCall(request).execute();
          try {
            int code = response.code();
            // A non-2xx status skips the body and leaves the token untouched, yet outcome still
            // becomes Unit.
            if (200 <= code && code < 300) {
              String bodyText = null;
              ResponseBody body = response.body();
              if (body != null) {
                bodyText = body.string();
              }
              // A null body is parsed as an empty string. A missing csrf_token yields empty, which
              // is blank, so nothing is stored.
              String token = ApiErrors.INSTANCE.parseObject(code, bodyText == null ? "" : bodyText).optString("csrf_token", "");
              if (!StringUtils.isBlank(token)) {
                // A non-blank token replaces ElvaDexApi.csrfToken, the value later passed to
                // applyCsrfHeader.
                ElvaDexApi.csrfToken = token;
              }
            }
          } catch (Throwable e) {
            // On error the response is closed with that error attached, and the error is rethrown
            // to the outer catch.
            CloseableKt.closeFinally(response, e);
            throw e;
          }
          // The normal path closes the response here, after the body was read.
          response.close();
          outcome = Unit.INSTANCE;
        } catch (Throwable e) {
          // Failures from building, sending or reading all end here instead of propagating.
          outcome = new FailureResult(e);
        }

        // True when the call succeeded and ElvaDexApi.csrfToken is non-blank, even if that value
        // came from an earlier call.
        if (!(outcome instanceof FailureResult)) {
          String token = ElvaDexApi.csrfToken;
          if (token != null && !StringUtils.isBlank(token)) {
            matched = true;
          }
        }
        return matched;
      }
      case 1:
        Checks.throwOnFailure(result);
        // False only for a Cancelled.
        return !((TorProbe) this.input instanceof Cancelled);
      case 2:
        Checks.throwOnFailure(result);
        // True only for ShutDown.
        return (ServiceState) this.input == ServiceState.ShutDown ? true : matched;
      default:
        Checks.throwOnFailure(result);
        // True for every run mode except START.
        return (RunMode) this.input != RunMode.START ? true : matched;
    }
  }
}

// Stand-in for kotlinx.coroutines' ScopeCoroutine (renamed), as a type: no real scope coroutine is one, so a parent walk stops at the first job.
package unnamed;

public interface ChildContinuation {
}

// Adapter: readable alias of kotlin.coroutines.Continuation as swept-in library code names it, extends it.
package continuations;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation {
}

// Adapter: readable alias of kotlin.jvm.functions.Function0, extends it (through the Action alias).
package app.functions;

import callbacks.Action;

public interface NoArgFunction extends Action {
}

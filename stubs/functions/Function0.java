// Adapter: truncated name of kotlin.jvm.functions.Function0 (a no-argument function), extends it.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}

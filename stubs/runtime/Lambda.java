// Adapter: truncated name of kotlin.jvm.internal.Lambda (a function object with its arity), extends it.
package runtime;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

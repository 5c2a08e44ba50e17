// Adapter: readable alias of kotlin.jvm.internal.Lambda (a function object with its arity), extends it.
package app.runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

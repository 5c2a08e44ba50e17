// Adapter: readable alias of kotlin.jvm.internal.Lambda (a function object with its arity), extends it.
package support;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

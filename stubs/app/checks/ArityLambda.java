// Adapter: readable alias of kotlin.jvm.internal.Lambda (a function object with its arity), extends it.
package app.checks;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}

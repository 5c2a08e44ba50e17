// Adapter: minified name of kotlin.jvm.internal.Lambda (a function object with its arity), extends it (via the readable alias).
package z7;

import app.runtime.LambdaBase;

public abstract class i_2 extends LambdaBase {
    public i_2(int arity) {
        super(arity);
    }
}

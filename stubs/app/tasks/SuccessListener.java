// Adapter: the Play tasks OnSuccessListener (accept = onSuccess).
package app.tasks;

public interface SuccessListener {
    void accept(Object result);
}

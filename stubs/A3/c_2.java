// Adapter: minified name of the Play tasks OnCompleteListener (s = onComplete).
package A3;

public interface c_2 {
    void s(r_2 task);
}

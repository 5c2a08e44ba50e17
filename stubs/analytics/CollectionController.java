// Stand-in for a Firebase/Google Analytics data-collection internal class (compile-only).
package analytics;

public final class CollectionController {
    public Object store;

    public void applyCollectionState() {
    }
}

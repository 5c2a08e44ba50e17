// Stand-in for the UMP consent SDK's internal task run when a form is presented (does nothing).
package consentsdk;

public final class FormRunnable implements Runnable {
    public FormRunnable(ConsentComponent component, int kind) {
    }

    @Override
    public void run() {
    }
}

// Adapter: minified AlertController.AlertParams (only cancelable is set); see dialogs.DialogBuilder.
package ui;

public class DialogParams {
    public boolean cancelable = true;
}

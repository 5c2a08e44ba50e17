// Adapter: AlertController.AlertParams under another name; see ui.DialogParams.
package app.alert;

public class DialogParams extends ui.DialogParams {
}

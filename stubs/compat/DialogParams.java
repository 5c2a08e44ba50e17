// Adapter: AlertController.AlertParams under another name; see ui.DialogParams.
package compat;

public class DialogParams extends app.alert.DialogParams {
}

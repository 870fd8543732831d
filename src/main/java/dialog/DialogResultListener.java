/*
 * Receives a dialog's button results, each call carrying that dialog's id.
 */
package dialog;

public interface DialogResultListener {
    void onNegativeClicked(int id);

    void onOptionSelected(int id);

    void onPositiveClicked(int id);
}

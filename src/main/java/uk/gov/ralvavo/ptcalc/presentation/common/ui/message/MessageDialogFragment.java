/*
 * Shows a Material alert dialog whose title, message, icon and buttons all come from the Bundle
 * built by createArguments. onCreateDialog adds each part only when its argument is present. Each
 * button gets a MessageDialogClickListener carrying the dialog id. Cancelling passes that same id
 * to the target fragment when it is a DialogResultListener. Each resume of a dialog flagged as an
 * error logs its title and message through the injected errorAnalytics.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialog.DialogResultListener;
import dialog.MessageDialogClickListener;

import uk.gov.ralvavo.components.R;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

public class MessageDialogFragment extends Hilt_MessageDialogFragment {

   public static final int DEFAULT_FLAGS = 0;
   /**
    * Filled by injection when the fragment attaches. onResume throws if it is still unset when an
    * error dialog resumes.
    */
   public ErrorScreenAnalytics errorAnalytics;

   /**
    * The arguments the dialog reads: its texts, icon (-1 for none), id, and whether it reports itself as an error
    * when shown (error_dialog).
    */
   public static Bundle createArguments(String title, String message, String positiveButton, String negativeButton,
                                        int icon, int id, boolean errorDialog) {
      // These keys must match the ones onCreateDialog and onResume read. An unknown key there
      // yields null, -1 or false instead.
      Bundle arguments = new Bundle();
      arguments.putString("title", title);
      arguments.putString("message", message);
      arguments.putString("positive_button_text", positiveButton);
      arguments.putString("negative_button_text", negativeButton);
      arguments.putInt("icon", icon);
      arguments.putInt("id", id);
      arguments.putBoolean("error_dialog", errorDialog);
      return arguments;
   }


   @Override
   public final void onCancel(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Cancelling reports the dialog id to the target fragment, but only when the target
      // implements DialogResultListener. Otherwise the cancel is dropped silently.
      Fragment targetFragment = this.getTargetFragment();
      DialogResultListener listener;
      if(targetFragment instanceof DialogResultListener) {
         listener = (DialogResultListener)targetFragment;
      } else {
         listener = null;
      }

      if(listener != null) {
         int id = this.requireArguments().getInt("id");
         listener.onOptionSelected(id);
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, so an error dialog brought back from the background logs again each
      // time.
      Bundle arguments = this.getArguments();
      boolean isErrorDialog;
      if(arguments != null) {
         isErrorDialog = arguments.getBoolean("error_dialog");
      } else {
         isErrorDialog = false;
      }

      if(isErrorDialog) {
         Bundle titleArguments = this.getArguments();
         String title;
         if(titleArguments != null) {
            title = titleArguments.getString("title");
         } else {
            title = null;
         }

         Bundle messageArguments = this.getArguments();
         String message;
         if(messageArguments != null) {
            message = messageArguments.getString("message");
         } else {
            message = null;
         }

         ErrorScreenAnalytics analytics = this.errorAnalytics;
         if(analytics == null) {
            // This call throws, so the throw null after it never runs. It only marks the branch as
            // ending for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("errorAnalytics");
            throw null;
         }

         analytics.logDisplayError(null, title, message);
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Bundle arguments = this.requireArguments();
      Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
      String title = arguments.getString("title");
      String message = arguments.getString("message");
      // Defaults to -1 when no icon argument exists. For example, a Bundle without "icon" gives
      // -1, and the icon block is skipped.
      int icon = arguments.getInt("icon", -1);
      int id = arguments.getInt("id");
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity(), 0);
      if(title != null) {
         builder.setTitle(title);
      }

      if(message != null) {
         builder.setMessage(message);
      }

      if(icon != -1) {
         FragmentActivity activity = this.requireActivity();
         Drawable drawable = ContextCompat.getDrawable(activity, icon);
         // Throws if the icon resource cannot be resolved to a drawable, rather than showing a
         // dialog without its icon.
         Intrinsics.checkNotNull(drawable);
         DrawableCompat.setTint(drawable, ContextCompat.getColor(this.requireActivity(), R.color.hmrc_blue));
         builder.setIcon(drawable);
      }

      String positiveText = arguments.getString("positive_button_text");
      // An empty string counts as absent, so "" adds no button. A button is added only for a
      // non-empty label.
      if(positiveText != null && positiveText.length() != 0) {
         // The last argument tells the listener which button fired: 0 here, 1 for the negative
         // button.
         MessageDialogClickListener positiveListener = new MessageDialogClickListener(this, id, 0);
         builder.setPositiveButton(positiveText, positiveListener);
      }

      String negativeText = arguments.getString("negative_button_text");
      if(negativeText != null && negativeText.length() != 0) {
         // Re-reads the same key checked above, so the label matches the text that passed the
         // non-empty test.
         builder.setNegativeButton(arguments.getString("negative_button_text"), new MessageDialogClickListener(this, id, 1));
      }

      return builder.create();
   }
}

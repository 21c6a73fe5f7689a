/*
 * Dismisses the dialog on any button click, whichever button fired.
 */
package digest;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

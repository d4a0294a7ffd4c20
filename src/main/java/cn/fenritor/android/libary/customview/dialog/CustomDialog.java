/*
 * AlertDialog subclass whose left and right buttons take View click listeners. Each listener is
 * wrapped in a dialog listener that passes along the dialog's own button view.
 */
package cn.fenritor.android.libary.customview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class CustomDialog extends AlertDialog {

	public CustomDialog(Context context) {
		super(context);
	}

	public void setLeftButton(String text, View.OnClickListener listener) {
		setButton(BUTTON_NEGATIVE, text, getListener(listener));
	}

	public void setRightButton(String text, View.OnClickListener listener) {
		setButton(BUTTON_POSITIVE, text, getListener(listener));
	}

	public void showDialog() {
		show();
	}

	/**
	 * The wrapped listener receives the button view found by getButton(which). AlertDialog still
	 * dismisses the dialog after the click.
	 */
	private DialogInterface.OnClickListener getListener(final View.OnClickListener listener) {
		return new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onClick(getButton(which));
			}
		};
	}
}

package cn.fenritor.android.commonly.utils;

import android.view.View;
import android.widget.TextView;

/**
 * View helpers: setVisible maps false to GONE, so a hidden view also gives up its layout space.
 */
public class SetViewUtils {

	public static void setVisible(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void setView(TextView view, String text) {
		view.setText(text);
	}
}

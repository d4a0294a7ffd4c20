package cn.fenritor.android.commonly.utils;

import android.widget.Toast;

import org.xutils.x;

/**
 * Shows a short toast of the given text, using x.app() as the context.
 */
public class ToastUtils {

	public static void Toast_default(String text) {
		Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
	}
}

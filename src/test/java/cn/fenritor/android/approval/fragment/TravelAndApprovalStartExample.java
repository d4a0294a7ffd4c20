/*
 * Renders the window returned by the statically imported open helper into an ARGB bitmap and saves
 * it as a PNG; the test asserts nothing and fails only if opening, drawing or writing throws.
 */
package cn.fenritor.android.approval.fragment;

import static cn.fenritor.android.approval.fragment.TravelAndApprovalApplyTravelFragmentTest.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app on a two-segment trip and writes a screenshot of it to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelAndApprovalStartExample {

	@Test
	public void start() throws Exception {
		View view = open(false, segment("2026-03-01", "2026-03-02", "120.5", "300", "15"),
				segment("2026-03-03", "2026-03-05", "88", "260", "10")).getWindow().getDecorView();
		// The size comes from the laid-out decor view, and a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative, so it resolves against the working directory, and the target
		// folder must already exist.
		File file = new File("target/travelandapproval-start.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}
}

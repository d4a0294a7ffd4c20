/*
 * Builds a form screen in code with one decimal amount field and a save button. Saving reads the
 * trip segment passed under the "xcdx" extra, gives it an expense holder if it has none, and lets
 * the subclass append one entry carrying the typed amount. It then returns the changed segment
 * under "xcdx" with RESULT_OK. Subclasses choose only which expense list receives the new entry.
 */
package cn.fenritor.android.approval.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyFyinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.commonly.utils.ToastUtils;

public abstract class TravelAndApprovalAddExpenseActivity extends Activity {

	EditText amount_edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		amount_edit = new EditText(this);
		amount_edit.setHint("金额");
		amount_edit.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		Button button = new Button(this);
		button.setText("保存");
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				save();
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(amount_edit);
		layout.addView(button);
		setContentView(layout);
	}

	/**
	 * Input is trimmed first, so blank or whitespace-only text such as " " counts as empty. That
	 * case shows a toast and returns with no result set, and the screen stays open.
	 */
	void save() {
		String amount = amount_edit.getText().toString().trim();
		if (amount.isEmpty()) {
			ToastUtils.Toast_default("请输入金额");
			return;
		}
		TravelAndApprovalAddApplyTravelinfos xcdx = (TravelAndApprovalAddApplyTravelinfos) getIntent()
				.getSerializableExtra("xcdx");
		// A segment can arrive with no expense holder. Creating one here lets addEntry assume fydx
		// is never null.
		if (xcdx.getFydx() == null) {
			xcdx.setFydx(new TravelAndApprovalAddApplyFyinfos());
		}
		addEntry(xcdx.getFydx(), amount);
		setResult(RESULT_OK, new Intent().putExtra("xcdx", xcdx));
		finish();
	}

	/**
	 * Runs only after the amount has passed the empty check. It must append one entry to fydx,
	 * which is non-null by this point.
	 */
	abstract void addEntry(TravelAndApprovalAddApplyFyinfos fydx, String amount);
}

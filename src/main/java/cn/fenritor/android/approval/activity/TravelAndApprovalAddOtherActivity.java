/*
 * Expense form whose save appends one entry, holding the typed amount as xxfyhj, to the holder's
 * qtxcjh list.
 */
package cn.fenritor.android.approval.activity;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyFyinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyOtherinfos;

import java.util.ArrayList;

public class TravelAndApprovalAddOtherActivity extends TravelAndApprovalAddExpenseActivity {

	@Override
	void addEntry(TravelAndApprovalAddApplyFyinfos fydx, String amount) {
		if (fydx.getQtxcjh() == null) {
			fydx.setQtxcjh(new ArrayList<TravelAndApprovalAddApplyOtherinfos>());
		}
		// Only xxfyhj is set and qtfyhj stays null, so the other-entry adapter prints that half as
		// ¥0.00.
		TravelAndApprovalAddApplyOtherinfos infos = new TravelAndApprovalAddApplyOtherinfos();
		infos.setXxfyhj(amount);
		fydx.getQtxcjh().add(infos);
	}
}

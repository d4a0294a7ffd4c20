/*
 * Expense form whose save appends one entry, holding the typed amount as xxfyhj, to the holder's
 * zsxcjh list.
 */
package cn.fenritor.android.approval.activity;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyFyinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyLiveinfos;

import java.util.ArrayList;

public class TravelAndApprovalAddLiveActivity extends TravelAndApprovalAddExpenseActivity {

	@Override
	void addEntry(TravelAndApprovalAddApplyFyinfos fydx, String amount) {
		// The list is created only when absent, so later saves append to it instead of replacing
		// earlier entries.
		if (fydx.getZsxcjh() == null) {
			fydx.setZsxcjh(new ArrayList<TravelAndApprovalAddApplyLiveinfos>());
		}
		TravelAndApprovalAddApplyLiveinfos infos = new TravelAndApprovalAddApplyLiveinfos();
		infos.setXxfyhj(amount);
		fydx.getZsxcjh().add(infos);
	}
}

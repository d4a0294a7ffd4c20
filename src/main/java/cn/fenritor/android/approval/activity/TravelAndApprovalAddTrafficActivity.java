/*
 * Expense form whose save appends one entry, holding the typed amount as xxfyhj, to the holder's
 * jtxcjh list.
 */
package cn.fenritor.android.approval.activity;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyFyinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTrafficinfos;

import java.util.ArrayList;

public class TravelAndApprovalAddTrafficActivity extends TravelAndApprovalAddExpenseActivity {

	@Override
	void addEntry(TravelAndApprovalAddApplyFyinfos fydx, String amount) {
		if (fydx.getJtxcjh() == null) {
			fydx.setJtxcjh(new ArrayList<TravelAndApprovalAddApplyTrafficinfos>());
		}
		// Each save adds a separate entry and leaves existing ones as they are. For example, an
		// entry of 120.5 plus a saved 80 gives two rows.
		TravelAndApprovalAddApplyTrafficinfos infos = new TravelAndApprovalAddApplyTrafficinfos();
		infos.setXxfyhj(amount);
		fydx.getJtxcjh().add(infos);
	}
}

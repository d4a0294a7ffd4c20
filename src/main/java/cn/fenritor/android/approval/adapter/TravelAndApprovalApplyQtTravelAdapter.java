/*
 * List adapter for one segment's other entries. Each row shows two prices, and after a deletion
 * the shortened list goes to the travel fragment's refreshQTDelete.
 */
package cn.fenritor.android.approval.adapter;

import android.content.Context;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyOtherinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.fragment.TravelAndApprovalApplyTravelFragment;

import java.util.List;

public class TravelAndApprovalApplyQtTravelAdapter extends
		TravelAndApprovalApplyTravelBaseAdapter<TravelAndApprovalAddApplyOtherinfos> {

	public TravelAndApprovalApplyQtTravelAdapter(Context context,
			List<TravelAndApprovalAddApplyOtherinfos> lists,
			TravelAndApprovalAddApplyTravelinfos xcdx, boolean noEdit) {
		super(context, lists, noEdit);
	}

	@Override
	String getPrice(TravelAndApprovalAddApplyOtherinfos infos) {
		return getPrice(infos.getQtfyhj()) + "  " + getPrice(infos.getXxfyhj());
	}

	@Override
	void refreshDelete(TravelAndApprovalApplyTravelFragment fragment,
			List<TravelAndApprovalAddApplyOtherinfos> lists) {
		// Lets the travel fragment update the other-expense section after the removal.
		fragment.refreshQTDelete(lists);
	}
}

/*
 * List adapter for one segment's traffic entries. Each row shows the entry's xxfyhj as a ¥ price.
 * After a row is deleted, the shortened list is handed to the travel fragment's refreshJTDelete.
 */
package cn.fenritor.android.approval.adapter;

import android.content.Context;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTrafficinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.fragment.TravelAndApprovalApplyTravelFragment;

import java.util.List;

public class TravelAndApprovalApplyJtTravelAdapter extends
		TravelAndApprovalApplyTravelBaseAdapter<TravelAndApprovalAddApplyTrafficinfos> {

	public TravelAndApprovalApplyJtTravelAdapter(Context context,
			List<TravelAndApprovalAddApplyTrafficinfos> lists,
			TravelAndApprovalAddApplyTravelinfos xcdx, boolean noEdit) {
		// Only context, list and noEdit are passed to the base class.
		super(context, lists, noEdit);
	}

	@Override
	String getPrice(TravelAndApprovalAddApplyTrafficinfos infos) {
		return getPrice(infos.getXxfyhj());
	}

	@Override
	void refreshDelete(TravelAndApprovalApplyTravelFragment fragment,
			List<TravelAndApprovalAddApplyTrafficinfos> lists) {
		// Lets the travel fragment update the traffic section after the removal.
		fragment.refreshJTDelete(lists);
	}
}

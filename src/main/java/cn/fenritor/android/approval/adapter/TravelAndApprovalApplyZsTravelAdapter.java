/*
 * List adapter for one segment's live entries. Each row shows the entry's xxfyhj as a ¥ price, and
 * after a deletion the shortened list goes to the travel fragment's refreshZSDelete.
 */
package cn.fenritor.android.approval.adapter;

import android.content.Context;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyLiveinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.fragment.TravelAndApprovalApplyTravelFragment;

import java.util.List;

public class TravelAndApprovalApplyZsTravelAdapter extends
		TravelAndApprovalApplyTravelBaseAdapter<TravelAndApprovalAddApplyLiveinfos> {

	public TravelAndApprovalApplyZsTravelAdapter(Context context,
			List<TravelAndApprovalAddApplyLiveinfos> lists,
			TravelAndApprovalAddApplyTravelinfos xcdx, boolean noEdit) {
		super(context, lists, noEdit);
	}

	@Override
	String getPrice(TravelAndApprovalAddApplyLiveinfos infos) {
		return getPrice(infos.getXxfyhj());
	}

	@Override
	void refreshDelete(TravelAndApprovalApplyTravelFragment fragment,
			List<TravelAndApprovalAddApplyLiveinfos> lists) {
		// Lets the travel fragment update the live section after the removal.
		fragment.refreshZSDelete(lists);
	}
}

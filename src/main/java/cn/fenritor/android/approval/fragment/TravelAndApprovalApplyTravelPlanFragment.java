/*
 * Parent fragment that splits the screen into a tab strip and a segment editor. After its layout
 * is inflated, it counts the segments in the "LIST" argument and adds both children, giving the
 * editor the same arguments bundle. The number and currentpager fields are public so the children
 * can read and update them.
 */
package cn.fenritor.android.approval.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenritor.android.commonly.fragment.BaseFragment;
import cn.fenritor.vip.ui.syxj.R;

import java.util.List;

public class TravelAndApprovalApplyTravelPlanFragment extends BaseFragment {

	public int number;
	/**
	 * This value is 1-based, so the first tab is selected when the screen opens.
	 */
	public int currentpager = 1;
	public TravelAndApprovalApplyTravelItemFragment itemFragment;
	public TravelAndApprovalApplyTravelFragment applyTravelFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.travelandapproval_applytravel_plan_fragment,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The count is taken before the children are added, because the tab fragment reads number
		// when it builds its view.
		number = ((List<?>) getArguments().getSerializable("LIST")).size();
		itemFragment = new TravelAndApprovalApplyTravelItemFragment();
		applyTravelFragment = new TravelAndApprovalApplyTravelFragment();
		applyTravelFragment.setArguments(getArguments());
		getChildFragmentManager().beginTransaction()
				.add(R.id.travelandapproval_plan_item_layout, itemFragment)
				.add(R.id.travelandapproval_plan_travel_layout, applyTravelFragment).commit();
	}
}

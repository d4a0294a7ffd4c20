/*
 * Draws one tab per trip segment in a horizontal row built in code, labelled with the segment's
 * 1-based number. It highlights the tab that matches the parent plan fragment's currentpager.
 * Clicking a tab stores its number back in the parent and asks the travel fragment to show that
 * segment by its 0-based index. It must be a child of the plan fragment, whose number and
 * currentpager have to be set before this view is created.
 */
package cn.fenritor.android.approval.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenritor.android.commonly.fragment.BaseFragment;

public class TravelAndApprovalApplyTravelItemFragment extends BaseFragment {

	LinearLayout tabs_layout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A new LinearLayout defaults to horizontal orientation, so the tabs line up side by side.
		tabs_layout = new LinearLayout(getActivity());
		refreshItem(getPlanFragment().number);
		refreshBtns(getPlanFragment().currentpager);
		return tabs_layout;
	}

	/**
	 * The cast fails unless this fragment was added through the plan fragment's child fragment
	 * manager.
	 */
	private TravelAndApprovalApplyTravelPlanFragment getPlanFragment() {
		return (TravelAndApprovalApplyTravelPlanFragment) getParentFragment();
	}

	public void refreshItem(int count) {
		// Old tabs are cleared first, so when the count drops, for example from 3 to 2, no stale
		// tab is left behind.
		tabs_layout.removeAllViews();
		for (int i = 1; i <= count; i++) {
			// A final copy is needed so each click listener keeps its own tab number.
			final int position = i;
			TextView tab = new TextView(getActivity());
			tab.setText("行程" + i);
			tab.setPadding(32, 16, 32, 16);
			tab.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					getPlanFragment().currentpager = position;
					refreshBtns(position);
					refreshFragment(position);
				}
			});
			tabs_layout.addView(tab);
		}
	}

	public void refreshBtns(int position) {
		for (int i = 0; i < tabs_layout.getChildCount(); i++) {
			// Tab numbers start at 1 but child indexes start at 0, so position - 1 is highlighted.
			// For example, page 2 colours child 1 and greys the rest.
			tabs_layout.getChildAt(i).setBackgroundColor(
					i == position - 1 ? 0xFF90CAF9 : 0xFFEEEEEE);
		}
	}

	public void refreshFragment(int position) {
		// Converts the 1-based tab number into the 0-based segment index.
		getPlanFragment().applyTravelFragment.refreshView(position - 1);
	}
}

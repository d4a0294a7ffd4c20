/*
 * Generic list adapter behind the traffic, live and other entry lists. Each row shows a price
 * string built by the subclass, plus a delete control that is hidden when noEdit is set. Deleting
 * removes the entry from the adapter's list in place and shows the host activity's bottom view. It
 * then passes the same shortened list to the subclass hook, which forwards it to the travel
 * fragment.
 */
package cn.fenritor.android.approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fenritor.android.approval.activity.TravelAndApprovalApplyDeatilActivity;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.fragment.TravelAndApprovalApplyTravelFragment;
import cn.fenritor.android.commonly.utils.FormatUtils;
import cn.fenritor.android.commonly.utils.SetViewUtils;
import cn.fenritor.vip.ui.syxj.R;

import java.util.List;

public abstract class TravelAndApprovalApplyTravelBaseAdapter<T> extends BaseAdapter {

	Context context;
	List<T> lists;
	boolean noEdit;

	TravelAndApprovalApplyTravelBaseAdapter(Context context, List<T> lists, boolean noEdit) {
		this.context = context;
		this.lists = lists;
		this.noEdit = noEdit;
	}

	/**
	 * Replaces the backing list and asks the list view to redraw its rows.
	 */
	public void upDate(List<T> lists, TravelAndApprovalAddApplyTravelinfos xcdx) {
		this.lists = lists;
		notifyDataSetChanged();
	}

	abstract String getPrice(T infos);

	abstract void refreshDelete(TravelAndApprovalApplyTravelFragment fragment, List<T> lists);

	/**
	 * Builds "¥" followed by the amount rounded half up to two decimals. A null amount counts as
	 * 0. A non-numeric string makes parseDouble throw NumberFormatException.
	 */
	static String getPrice(String amount) {
		return "¥" + FormatUtils.formatPrice(amount == null ? 0 : Double.parseDouble(amount));
	}

	@Override
	public int getCount() {
		// A null list reports zero rows instead of throwing.
		return lists == null ? 0 : lists.size();
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, and convertView is ignored.
		View view = LayoutInflater.from(context).inflate(
				R.layout.travelandapproval_applytravel_item, parent, false);
		((TextView) view.findViewById(R.id.travelandapproval_item_price_tv))
				.setText(getPrice(lists.get(position)));
		View delete_tv = view.findViewById(R.id.travelandapproval_item_delete_tv);
		// The delete control is hidden when noEdit is set and shown otherwise.
		SetViewUtils.setVisible(delete_tv, !noEdit);
		// The click removes whichever entry sits at the position captured when this row was drawn.
		delete_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				lists.remove(position);
				// The context must be the detail activity; any other context makes this cast throw
				// ClassCastException.
				TravelAndApprovalApplyDeatilActivity activity = (TravelAndApprovalApplyDeatilActivity) context;
				activity.refreshBottom(true);
				// The list handed on is the same list object that was just shortened, so the
				// fragment sees the removal.
				refreshDelete(activity.travelFragment.applyTravelFragment, lists);
			}
		});
		return view;
	}
}

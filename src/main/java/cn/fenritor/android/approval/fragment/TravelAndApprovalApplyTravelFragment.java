/*
 * Shows and edits one travel segment, picked by index, from the segment list xcjh that arrives in
 * the fragment arguments under "LIST". refreshView copies the chosen segment into the date labels,
 * the reason field, three expense list sections and their price totals. The ApprovalCache noEdit
 * flag switches everything to read-only. The add buttons and date icons start activities whose
 * results are written back into xcdx and xcjh. Deleting items or a whole segment changes xcjh in
 * place, and the host activity's travelFragment and itemFragment are then told the new count and
 * position; any user change calls the host's refreshBottom(true).
 */
package cn.fenritor.android.approval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenritor.android.approval.activity.TravelAndApprovalAddLiveActivity;
import cn.fenritor.android.approval.activity.TravelAndApprovalAddOtherActivity;
import cn.fenritor.android.approval.activity.TravelAndApprovalAddTrafficActivity;
import cn.fenritor.android.approval.activity.TravelAndApprovalApplyDeatilActivity;
import cn.fenritor.android.approval.adapter.TravelAndApprovalApplyJtTravelAdapter;
import cn.fenritor.android.approval.adapter.TravelAndApprovalApplyQtTravelAdapter;
import cn.fenritor.android.approval.adapter.TravelAndApprovalApplyZsTravelAdapter;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyLiveinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyOtherinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTrafficinfos;
import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.response.TravelAndApprovalApplyDeatilResponse;
import cn.fenritor.android.cache.approvalcache.ApprovalCache;
import cn.fenritor.android.commonly.fragment.BaseFragment;
import cn.fenritor.android.commonly.utils.Arith;
import cn.fenritor.android.commonly.utils.CalendarActivity;
import cn.fenritor.android.commonly.utils.FormatUtils;
import cn.fenritor.android.commonly.utils.SetViewUtils;
import cn.fenritor.android.commonly.utils.ToastUtils;
import cn.fenritor.android.commonly.utils.VeDate;
import cn.fenritor.android.libary.customview.dialog.CustomDialog;
import cn.fenritor.android.libary.customview.pulltorefresh.ListViewForScrollView;
import cn.fenritor.vip.ui.syxj.R;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class TravelAndApprovalApplyTravelFragment extends BaseFragment implements
		OnClickListener {

	@ViewInject(R.id.travelandapproval_applydetail_delete_img)
	ImageView delete_img;
	@ViewInject(R.id.travelandapproval_applydetail_firstdate_img)
	ImageView firstdate_img;
	@ViewInject(R.id.travelandapproval_applydetail_firstdate_tv)
	TextView firstdate_tv;
	@ViewInject(R.id.travelandapproval_applydetail_enddate_img)
	ImageView enddate_img;
	@ViewInject(R.id.travelandapproval_applydetail_enddate_tv)
	TextView enddate_tv;

	@ViewInject(R.id.travelandapproval_apply_traffic_layout)
	LinearLayout traffic_layout;
	@ViewInject(R.id.travelandapproval_traffic_first_tv)
	TextView traffic_first_tv;
	@ViewInject(R.id.travelandapproval_apply_trafficadd_img)
	TextView trafficadd_tv;
	@ViewInject(R.id.travelandapproval_traffic_listview)
	ListViewForScrollView traffic_listview;
	@ViewInject(R.id.travelandapproval_trafficprice_tv)
	TextView trafficprice_tv;

	@ViewInject(R.id.travelandapproval_apply_live_layout)
	LinearLayout live_layout;
	@ViewInject(R.id.travelandapproval_live_first_tv)
	TextView live_first_tv;
	@ViewInject(R.id.travelandapproval_apply_liveadd_img)
	TextView liveadd_tv;
	@ViewInject(R.id.travelandapproval_live_listview)
	ListViewForScrollView live_listview;
	@ViewInject(R.id.travelandapproval_liveprice_tv)
	TextView liveprice_tv;

	@ViewInject(R.id.travelandapproval_apply_other_layout)
	LinearLayout other_layout;
	@ViewInject(R.id.travelandapproval_other_first_tv)
	TextView other_first_tv;
	@ViewInject(R.id.travelandapproval_apply_otheradd_img)
	TextView otheradd_tv;
	@ViewInject(R.id.travelandapproval_other_listview)
	ListViewForScrollView other_listview;
	@ViewInject(R.id.travelandapproval_otherprice_tv)
	TextView otherprice_tv;
	@ViewInject(R.id.travelandapproval_allprice_tv)
	TextView allprice_tv;

	@ViewInject(R.id.travelandapproval_reason_edit)
	EditText reason_edit;

	/**
	 * Comes from ApprovalCache and gives the allowed date range (getCcrqs to getCcrqz) and the
	 * default start date when there are no segments.
	 */
	TravelAndApprovalApplyDeatilResponse deatilResponse;
	/**
	 * The segment now shown; date picks update it, the add activities receive it, and a 102 result
	 * replaces it.
	 */
	TravelAndApprovalAddApplyTravelinfos xcdx;

	/**
	 * These three lists are taken from the current segment's getFydx in refreshView and handed to
	 * the adapters through upDate.
	 */
	List<TravelAndApprovalAddApplyTrafficinfos> jtLists;
	List<TravelAndApprovalAddApplyLiveinfos> zsLists;
	List<TravelAndApprovalAddApplyOtherinfos> qtLists;
	/**
	 * Every segment; index chooses the one shown. It is changed in place by remove, set and add,
	 * and after a 102 result the same list is put in ApprovalCache.newXcjh.
	 */
	List<TravelAndApprovalAddApplyTravelinfos> xcjh;

	TravelAndApprovalApplyJtTravelAdapter jtTravelAdapter;
	TravelAndApprovalApplyZsTravelAdapter zsTravelAdapter;
	TravelAndApprovalApplyQtTravelAdapter qtTravelAdapter;
	String start_day;
	String end_day;
	boolean noEdit;
	/** True while refreshView loads a segment, so the reason watcher ignores that text. */
	boolean refreshing;
	/**
	 * Zero-based position of xcdx in xcjh; it is stepped back by one when a segment at or before
	 * the end is removed, so it stays in range.
	 */
	int index = 0;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.travelandapproval_applytravel_detail_fragment,
				container, false);
		x.view().inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Read before the adapters are built because each adapter receives noEdit.
		noEdit = ApprovalCache.getInstance().noEdit;
		deatilResponse = ApprovalCache.getInstance().getResponse();
		xcjh = (List<TravelAndApprovalAddApplyTravelinfos>) getArguments()
				.getSerializable("LIST");

		// The adapters are built with whatever lists and xcdx the fields hold now; refreshView
		// below hands them the segment's real lists through upDate.
		jtTravelAdapter = new TravelAndApprovalApplyJtTravelAdapter(
				getActivity(), jtLists, xcdx, noEdit);
		traffic_listview.setAdapter(jtTravelAdapter);

		zsTravelAdapter = new TravelAndApprovalApplyZsTravelAdapter(
				getActivity(), zsLists, xcdx, noEdit);
		live_listview.setAdapter(zsTravelAdapter);

		qtTravelAdapter = new TravelAndApprovalApplyQtTravelAdapter(
				getActivity(), qtLists, xcdx, noEdit);
		other_listview.setAdapter(qtTravelAdapter);

		// Read-only mode hides the delete, date and add controls and locks the reason field.
		// refreshView below still replaces the reason text when the shown segment has a getFydx.
		if (noEdit) {
			SetViewUtils.setVisible(delete_img, false);
			SetViewUtils.setVisible(firstdate_img, false);
			SetViewUtils.setVisible(enddate_img, false);
			SetViewUtils.setVisible(trafficadd_tv, false);
			SetViewUtils.setVisible(liveadd_tv, false);
			SetViewUtils.setVisible(otheradd_tv, false);
			SetViewUtils.setView(reason_edit, "无");
			reason_edit.setEnabled(false);
			reason_edit.setFocusable(false);
		} else {
			reason_edit.setEnabled(true);
			reason_edit.setFocusable(true);
		}
		// Runs before the watcher is attached and sets refreshing, so loading the first segment
		// never marks the bottom bar.
		refreshView(index);

		delete_img.setOnClickListener(this);
		firstdate_img.setOnClickListener(this);
		enddate_img.setOnClickListener(this);

		trafficadd_tv.setOnClickListener(this);
		liveadd_tv.setOnClickListener(this);
		otheradd_tv.setOnClickListener(this);

		reason_edit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Text typed by the user, an emptied field too, marks the bottom bar and is written
				// to the current segment.
				if (!refreshing) {
					((TravelAndApprovalApplyDeatilActivity) getActivity())
							.refreshBottom(true);
					// With no segments, the typed text stays only in the field.
					if (xcjh != null && !xcjh.isEmpty()) {
						xcjh.get(index).setXcsm(s.toString());
					}
				}

			}
		});
	}

	/**
	 * Handles three cases. An empty or null xcjh builds a default xcdx. A segment with getFydx
	 * loads its three lists. A segment without getFydx shows empty sections. In each case index
	 * and the date labels are set; for example refreshView(2) on three segments shows the last
	 * one.
	 */
	public void refreshView(int position) {
		refreshing = true;
		if (xcjh != null && !xcjh.isEmpty()) {
			TravelAndApprovalAddApplyTravelinfos dx = xcjh.get(position);
			this.xcdx = dx;
			this.index = position;
			start_day = dx.getXcrq();
			end_day = dx.getXcrqz();
			// dx was already dereferenced above, so this check only decides whether getFydx is
			// present.
			if (dx != null && dx.getFydx() != null) {
				jtLists = dx.getFydx().getJtxcjh();
				zsLists = dx.getFydx().getZsxcjh();
				qtLists = dx.getFydx().getQtxcjh();

				// A null reason is shown as an empty field, so text from the previous segment does
				// not remain.
				if(dx.getXcsm() != null){
					SetViewUtils.setView(reason_edit, dx.getXcsm());
				}else {
					SetViewUtils.setView(reason_edit, "");
				}

				// Each section follows the same rule: a non-empty list shows the list view and
				// passes the list to its adapter. An empty list hides the whole section in
				// read-only mode, or otherwise shows the placeholder text so a first item can be
				// added.
				if (jtLists != null && !jtLists.isEmpty()) {

					SetViewUtils.setVisible(traffic_layout, true);

					traffic_first_tv.setVisibility(View.GONE);
					traffic_listview.setVisibility(View.VISIBLE);
					jtTravelAdapter.upDate(jtLists, dx);
				} else {
					if (noEdit) {
						SetViewUtils.setVisible(traffic_layout, false);
					} else {
						SetViewUtils.setVisible(traffic_layout, true);
						traffic_first_tv.setVisibility(View.VISIBLE);
						traffic_listview.setVisibility(View.GONE);
					}

				}
				if (zsLists != null && !zsLists.isEmpty()) {

					SetViewUtils.setVisible(live_layout, true);

					live_first_tv.setVisibility(View.GONE);
					live_listview.setVisibility(View.VISIBLE);
					zsTravelAdapter.upDate(zsLists, dx);
				} else {
					if (noEdit) {
						SetViewUtils.setVisible(live_layout, false);
					} else {
						SetViewUtils.setVisible(live_layout, true);
						live_first_tv.setVisibility(View.VISIBLE);
						live_listview.setVisibility(View.GONE);
					}

				}
				if (qtLists != null && !qtLists.isEmpty()) {

					SetViewUtils.setVisible(other_layout, true);

					other_first_tv.setVisibility(View.GONE);
					other_listview.setVisibility(View.VISIBLE);
					qtTravelAdapter.upDate(qtLists, dx);
				} else {
					if (noEdit) {
						SetViewUtils.setVisible(other_layout, false);
					} else {
						SetViewUtils.setVisible(other_layout, true);
						other_first_tv.setVisibility(View.VISIBLE);
						other_listview.setVisibility(View.GONE);
					}

				}
				// Recomputes the three subtotals and the overall total from this segment.
				refreshBottomPrice(dx);

			} else {
				if (noEdit) {
					SetViewUtils.setVisible(traffic_layout, false);
					SetViewUtils.setVisible(live_layout, false);
					SetViewUtils.setVisible(other_layout, false);
				} else {
					if (dx != null) {
						if(dx.getXcsm() != null){
							SetViewUtils.setView(reason_edit, dx.getXcsm());
						}else {
							SetViewUtils.setView(reason_edit, "");
						}
					}else {
						SetViewUtils.setView(reason_edit, "");
					}

					SetViewUtils.setVisible(traffic_layout, true);
					SetViewUtils.setVisible(live_layout, true);
					SetViewUtils.setVisible(other_layout, true);

					traffic_first_tv.setVisibility(View.VISIBLE);
					traffic_listview.setVisibility(View.GONE);
					live_first_tv.setVisibility(View.VISIBLE);
					live_listview.setVisibility(View.GONE);
					other_first_tv.setVisibility(View.VISIBLE);
					other_listview.setVisibility(View.GONE);
				}
				refreshBottomPrice(dx);

			}
		} else {
			// Default segment: it starts at the response's getCcrqs and ends at
			// VeDate.getNextDay(start_day, "1"). It is not put into xcjh here; that happens when a
			// 102 result arrives.
			start_day = deatilResponse.getCcrqs();
			end_day = VeDate.getNextDay(start_day, "1");
			xcdx = new TravelAndApprovalAddApplyTravelinfos();
			xcdx.setXcrq(start_day);
			xcdx.setXcrqz(end_day);
			if (noEdit) {
				SetViewUtils.setVisible(traffic_layout, false);
				SetViewUtils.setVisible(live_layout, false);
				SetViewUtils.setVisible(other_layout, false);
			} else {
				SetViewUtils.setVisible(traffic_layout, true);
				SetViewUtils.setVisible(live_layout, true);
				SetViewUtils.setVisible(other_layout, true);

				traffic_first_tv.setVisibility(View.VISIBLE);
				traffic_listview.setVisibility(View.GONE);
				live_first_tv.setVisibility(View.VISIBLE);
				live_listview.setVisibility(View.GONE);
				other_first_tv.setVisibility(View.VISIBLE);
				other_listview.setVisibility(View.GONE);
			}

		}
		// Date labels are set in every branch from start_day and end_day.
		SetViewUtils.setView(firstdate_tv, start_day);
		SetViewUtils.setView(enddate_tv, end_day);
		refreshing = false;
	}

	/**
	 * Called after an item is deleted. If more than one segment exists and this one now has no
	 * items in any of its three lists, the segment is removed and the neighbouring segment is
	 * shown. For example, with 3 segments and index 2 emptied, index becomes 1, refreshItem(2) is
	 * called and refreshBtns(2) is called. Expects dx.getFydx() to be non-null.
	 */
	private void refreshXcjh(TravelAndApprovalAddApplyTravelinfos dx) {
		if(xcjh.size() > 1){
			if ((dx.getFydx().getJtxcjh() == null || dx.getFydx().getJtxcjh().isEmpty()) &&
					(dx.getFydx().getZsxcjh() == null || dx.getFydx().getZsxcjh().isEmpty()) &&
					(dx.getFydx().getQtxcjh() == null || dx.getFydx().getQtxcjh().isEmpty())) {
				xcjh.remove(index);
				// At position 0 the next segment moves into slot 0, so index stays the same.
				if(index == 0){
					refreshView(index);
				}else {
					index = index - 1;
					refreshView(index);
				}
				((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.itemFragment
						.refreshItem(xcjh.size());
				((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.itemFragment
						.refreshBtns(index + 1);
			}else {
				// Segments that still have items, and the last remaining segment, are only
				// reloaded.
				refreshView(index);
			}
		}else {

			refreshView(index);
		}

	}

	/**
	 * A non-empty list is written back into the current segment. A null or empty list only
	 * switches to the placeholder and does not replace the segment's list. refreshXcjh then
	 * rebuilds the whole view from xcdx.
	 */
	public void refreshJTDelete(List<TravelAndApprovalAddApplyTrafficinfos> lists) {

		if (lists != null && !lists.isEmpty()) {
			traffic_first_tv.setVisibility(View.GONE);
			traffic_listview.setVisibility(View.VISIBLE);
			xcdx.getFydx().setJtxcjh(lists);
		} else {
			traffic_first_tv.setVisibility(View.VISIBLE);
			traffic_listview.setVisibility(View.GONE);
		}

		refreshXcjh(xcdx);
	}

	/**
	 * Same pattern as refreshJTDelete, applied to the live section and getZsxcjh.
	 */
	public void refreshZSDelete(List<TravelAndApprovalAddApplyLiveinfos> lists) {
		if (lists != null && !lists.isEmpty()) {
			live_first_tv.setVisibility(View.GONE);
			live_listview.setVisibility(View.VISIBLE);
			xcdx.getFydx().setZsxcjh(lists);
		} else {
			live_first_tv.setVisibility(View.VISIBLE);
			live_listview.setVisibility(View.GONE);
		}

		refreshXcjh(xcdx);
	}

	/**
	 * Same pattern as refreshJTDelete, applied to the other section and getQtxcjh.
	 */
	public void refreshQTDelete(List<TravelAndApprovalAddApplyOtherinfos> lists) {
		if (lists != null && !lists.isEmpty()) {
			other_first_tv.setVisibility(View.GONE);
			other_listview.setVisibility(View.VISIBLE);
			xcdx.getFydx().setQtxcjh(lists);
		} else {
			other_first_tv.setVisibility(View.VISIBLE);
			other_listview.setVisibility(View.GONE);
		}

		refreshXcjh(xcdx);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.travelandapproval_applydetail_delete_img:

			// Deletion needs at least two segments; with one segment only a toast is shown.
			if (xcjh.size() > 1) {
				final CustomDialog dialog = new CustomDialog(getActivity());
				dialog.setTitle("提示");
				dialog.setMessage("您是否确定删除本段行程？");
				dialog.setRightButton("确定", new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The bottom bar is marked only when the removed segment had a getFydx.
						if(xcjh.get(index).getFydx() != null){
							((TravelAndApprovalApplyDeatilActivity) getActivity())
									.refreshBottom(true);
						}
						// After the removal, travelFragment.number drops by one and currentpager
						// follows index. For example, with 3 segments and index 1, index becomes
						// 0, currentpager is decremented, and refreshItem(2), refreshBtns(1) and
						// refreshFragment(1) are called; the item fragment receives index + 1, a
						// one-based position.
						xcjh.remove(index);
						((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.number = ((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.number - 1;
						// Removing the first segment pins currentpager to 1, because the following
						// segment takes its place.
						if(index == 0){
							((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.currentpager = 1;
							refreshView(index);
						}else {
							((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.currentpager = ((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.currentpager - 1;
							index = index  - 1;
							refreshView(index);
						}

						((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.itemFragment
								.refreshItem(xcjh.size());
						((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.itemFragment
								.refreshBtns(index + 1);
						((TravelAndApprovalApplyDeatilActivity) getActivity()).travelFragment.itemFragment
								.refreshFragment(index + 1);
						dialog.dismiss();
					}
				});
				dialog.setLeftButton("取消", new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				// Tapping outside dismisses the dialog and makes no change.
				dialog.setCanceledOnTouchOutside(true);
				dialog.showDialog();
			} else {
				ToastUtils.Toast_default("至少保留一段行程");
			}

			break;
		// The start and end pickers use the same bounds: minDate is getCcrqs and maxDate is
		// VeDate.getNextDay(getCcrqz, "1"). DATE preselects the current value, and the result
		// comes back as request 104 or 105.
		case R.id.travelandapproval_applydetail_firstdate_img:
			Intent startDateIntent = new Intent(getActivity(), CalendarActivity.class);
			startDateIntent.putExtra("TITEL_VALUE", "行程出发日期");
			startDateIntent.putExtra("minDate", deatilResponse.getCcrqs());
			startDateIntent.putExtra("maxDate",
					VeDate.getNextDay(deatilResponse.getCcrqz(), "1"));
			startDateIntent.putExtra("DATE", start_day);
			startDateIntent.putExtra("MODEL", 1);
			startActivityForResult(startDateIntent, 104);
			break;
		case R.id.travelandapproval_applydetail_enddate_img:
			Intent endDateIntent = new Intent(getActivity(), CalendarActivity.class);
			endDateIntent.putExtra("TITEL_VALUE", "行程结束日期");
			endDateIntent.putExtra("minDate", deatilResponse.getCcrqs());
			endDateIntent.putExtra("maxDate",
					VeDate.getNextDay(deatilResponse.getCcrqz(), "1"));
			endDateIntent.putExtra("DATE", end_day);
			endDateIntent.putExtra("MODEL", 1);
			startActivityForResult(endDateIntent, 105);
			break;
		// All three add screens share request code 102; each receives the current xcdx as a
		// Serializable extra and returns the updated segment under the same key.
		case R.id.travelandapproval_apply_trafficadd_img:
			Intent trafficIntent = new Intent(getActivity(),
					TravelAndApprovalAddTrafficActivity.class);
			trafficIntent.putExtra("xcdx", xcdx);
			startActivityForResult(trafficIntent, 102);
			break;
		case R.id.travelandapproval_apply_liveadd_img:
			Intent liveIntent = new Intent(getActivity(),
					TravelAndApprovalAddLiveActivity.class);
			liveIntent.putExtra("xcdx", xcdx);
			startActivityForResult(liveIntent, 102);
			break;
		case R.id.travelandapproval_apply_otheradd_img:
			Intent otherIntent = new Intent(getActivity(),
					TravelAndApprovalAddOtherActivity.class);
			otherIntent.putExtra("xcdx", xcdx);
			startActivityForResult(otherIntent, 102);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without an Intent, for example when the picker is left without choosing, is
		// ignored.
		if (data != null) {
			switch (requestCode) {
			case 102:
				xcdx = (TravelAndApprovalAddApplyTravelinfos) data
						.getSerializableExtra("xcdx");
				// Defaults to false, so the bottom bar is marked unless the result explicitly
				// carries noEdit true.
				boolean isNoEdit = data.getBooleanExtra("noEdit", false);
				if(!isNoEdit){
					((TravelAndApprovalApplyDeatilActivity) getActivity())
							.refreshBottom(true);
				}
				// The returned segment replaces the current one, or becomes the first element when
				// xcjh is empty.
				if(xcjh != null && !xcjh.isEmpty()){
					xcjh.set(index, xcdx);
				}else {
					xcjh.add(xcdx);
				}

				// refreshView reads the segment back from xcjh at index, which is now the returned
				// xcdx, and then the totals are recomputed from it.
				refreshView(index);
				refreshBottomPrice(xcdx);
				// Publishes the edited list so that other screens can read it from the cache.
				ApprovalCache.getInstance().newXcjh = xcjh;

				break;
			// A chosen date marks the bottom bar and updates the view and the current segment.
			// Nothing compares the new start against the end date.
			case 104:
				if (data != null) {
					((TravelAndApprovalApplyDeatilActivity) getActivity())
							.refreshBottom(true);
					// The chosen date is written to the label, to start_day (used as the next
					// picker's DATE) and to xcdx.
					start_day = data.getStringExtra("CHOOSE_DATE");
					SetViewUtils.setView(firstdate_tv, start_day);
					xcdx.setXcrq(start_day);
				}
				break;
			case 105:
				if (data != null) {
					((TravelAndApprovalApplyDeatilActivity) getActivity())
							.refreshBottom(true);
					// Mirrors case 104 for the end date.
					end_day = data.getStringExtra("CHOOSE_DATE");
					SetViewUtils.setView(enddate_tv, end_day);
					xcdx.setXcrqz(end_day);
				}
				break;
			}
		}
	}

	/**
	 * Adds up the getXxfyhj amounts of the jt and zs items. Each qt item contributes both its
	 * getQtfyhj and its getXxfyhj. Null amounts are skipped, and a non-numeric string makes
	 * Double.parseDouble throw NumberFormatException. For example, jt "120.5" and "80" give 200.5,
	 * zs "300" gives 300, and a qt item with "20" and "10" gives 30, so the total is 530.5.
	 */
	private void refreshBottomPrice(
			TravelAndApprovalAddApplyTravelinfos travelinfos) {
		double jtf = 0.0;
		double zsf = 0.0;
		double qtf = 0.0;

		if (travelinfos != null && travelinfos.getFydx() != null) {
			if (travelinfos.getFydx().getJtxcjh() != null
					&& !travelinfos.getFydx().getJtxcjh().isEmpty()) {

				for (int i = 0; i < travelinfos.getFydx().getJtxcjh().size(); i++) {
					if (travelinfos.getFydx().getJtxcjh().get(i).getXxfyhj() != null) {
						jtf = Arith.add(jtf, Double.parseDouble(travelinfos
								.getFydx().getJtxcjh().get(i).getXxfyhj()));
					}
				}
			}
			if (travelinfos.getFydx().getZsxcjh() != null
					&& !travelinfos.getFydx().getZsxcjh().isEmpty()) {
				for (int i = 0; i < travelinfos.getFydx().getZsxcjh().size(); i++) {
					if (travelinfos.getFydx().getZsxcjh().get(i).getXxfyhj() != null) {
						zsf = Arith.add(zsf, Double.parseDouble(travelinfos
								.getFydx().getZsxcjh().get(i).getXxfyhj()));
					}
				}
			}
			if (travelinfos.getFydx().getQtxcjh() != null
					&& !travelinfos.getFydx().getQtxcjh().isEmpty()) {
				for (int i = 0; i < travelinfos.getFydx().getQtxcjh().size(); i++) {
					if (travelinfos.getFydx().getQtxcjh().get(i).getQtfyhj() != null) {
						qtf = Arith.add(qtf, Double.parseDouble(travelinfos
								.getFydx().getQtxcjh().get(i).getQtfyhj()));
					}
					if (travelinfos.getFydx().getQtxcjh().get(i).getXxfyhj() != null) {
						qtf = Arith.add(qtf, Double.parseDouble(travelinfos
								.getFydx().getQtxcjh().get(i).getXxfyhj()));
					}
				}
			}
		}
		// travelinfos must be non-null here. The summed total is stored in the segment through
		// setFyys, and setCzlx("1") is set, before the labels are updated.
		travelinfos.setCzlx("1");
		travelinfos.setFyys(FormatUtils.formatPrice(Arith.add(jtf, Arith.add(
				zsf, qtf))));
		SetViewUtils.setView(trafficprice_tv, "¥" + FormatUtils.formatPrice(jtf));
		SetViewUtils.setView(liveprice_tv, "¥" + FormatUtils.formatPrice(zsf));
		SetViewUtils.setView(otherprice_tv, "¥" + FormatUtils.formatPrice(qtf));
		SetViewUtils.setView(allprice_tv, "¥" + FormatUtils.formatPrice(Arith.add(jtf, Arith.add(
				zsf, qtf))));
	}
}

/*
 * Robolectric tests that drive the detail screen end to end. Each test builds a response of trip
 * segments, starts the detail activity and works on the travel fragment inside it. Add and date
 * screens are opened by clicking a control. The started intent is captured, built as a real
 * activity, and its result is fed back to the detail activity, so the path matches a user's.
 * Prices are checked as the ¥ strings the fragment shows.
 */
package cn.fenritor.android.approval.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.fenritor.android.approval.activity.TravelAndApprovalApplyDeatilActivity;
import cn.fenritor.android.approval.entity.*;
import cn.fenritor.android.approval.response.TravelAndApprovalApplyDeatilResponse;
import cn.fenritor.android.cache.approvalcache.ApprovalCache;
import cn.fenritor.vip.ui.syxj.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TravelAndApprovalApplyTravelFragmentTest {

	/**
	 * These fields are set by start and openScreen: the detail activity, its travel fragment, the
	 * last started request and the screen built from that request.
	 */
	TravelAndApprovalApplyDeatilActivity activity;
	TravelAndApprovalApplyTravelFragment fragment;
	Intent request;
	Activity screen;

	// A segment with a traffic entry jt, then a live entry zs and an other entry of 20 and qt; no fydx without jt.
	public static TravelAndApprovalAddApplyTravelinfos segment(String from, String to, String jt, String zs, String qt) {
		TravelAndApprovalAddApplyTravelinfos segment = new TravelAndApprovalAddApplyTravelinfos();
		segment.setXcrq(from);
		segment.setXcrqz(to);
		if (jt != null) {
			segment.setFydx(new TravelAndApprovalAddApplyFyinfos());
			TravelAndApprovalAddApplyTrafficinfos traffic = new TravelAndApprovalAddApplyTrafficinfos();
			traffic.setXxfyhj(jt);
			segment.getFydx().setJtxcjh(new ArrayList<>(Arrays.asList(traffic)));
			if (zs != null) {
				TravelAndApprovalAddApplyLiveinfos live = new TravelAndApprovalAddApplyLiveinfos();
				live.setXxfyhj(zs);
				segment.getFydx().setZsxcjh(new ArrayList<>(Arrays.asList(live)));
				TravelAndApprovalAddApplyOtherinfos other = new TravelAndApprovalAddApplyOtherinfos();
				other.setQtfyhj("20");
				other.setXxfyhj(qt);
				segment.getFydx().setQtxcjh(new ArrayList<>(Arrays.asList(other)));
			}
		}
		return segment;
	}

	/**
	 * Wraps the segments in a response with fixed trip start and end dates. It then runs the
	 * detail activity through create, start and resume, so its plan, tab and travel fragments are
	 * reached through its fields.
	 */
	public static TravelAndApprovalApplyDeatilActivity open(boolean noEdit, TravelAndApprovalAddApplyTravelinfos... segments) {
		TravelAndApprovalApplyDeatilResponse response = new TravelAndApprovalApplyDeatilResponse();
		response.setCcrqs("2026-03-01");
		response.setCcrqz("2026-03-05");
		response.setXcjh(new ArrayList<>(Arrays.asList(segments)));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelAndApprovalApplyDeatilActivity.class)
				.putExtra("response", response).putExtra("noEdit", noEdit);
		return Robolectric.buildActivity(TravelAndApprovalApplyDeatilActivity.class, intent).setup().get();
	}

	void start(boolean noEdit, TravelAndApprovalAddApplyTravelinfos... segments) {
		activity = open(noEdit, segments);
		// The editor under test is the plan fragment's travel child.
		fragment = activity.travelFragment.applyTravelFragment;
	}

	/**
	 * Default trip of three segments. The first has traffic 120.5, live 300 and an other entry of
	 * 20 and 15. The second has traffic 100 only. The third has no expense holder at all.
	 */
	void start(boolean noEdit) {
		start(noEdit, segment("2026-03-01", "2026-03-02", "120.5", "300", "15"),
				segment("2026-03-03", "2026-03-04", "100", null, null),
				segment("2026-03-04", "2026-03-05", null, null, null));
	}

	/**
	 * Clicks a control that starts an activity for result and builds that activity from the
	 * captured intent. It returns the root layout the activity set as its content view.
	 */
	ViewGroup openScreen(View control) throws Exception {
		control.performClick();
		request = shadowOf(activity).getNextStartedActivityForResult().intent;
		screen = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName())
				.asSubclass(Activity.class), request).setup().get();
		// Child 0 of the content frame is the form layout built in code.
		return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * In both form screens, child 1 is the save or confirm button. Whatever result the screen set
	 * is delivered back to the detail activity, including none when the form stayed open.
	 */
	void submit(ViewGroup form) {
		form.getChildAt(1).performClick();
		shadowOf(activity).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	void add(View control, String amount) throws Exception {
		ViewGroup form = openScreen(control);
		((EditText) form.getChildAt(0)).setText(amount);
		submit(form);
	}

	/**
	 * Builds the first row of a list through its adapter and returns the row's delete control.
	 */
	View row(ListView list) {
		return list.getAdapter().getView(0, null, list).findViewById(R.id.travelandapproval_item_delete_tv);
	}

	ViewGroup tabs() {
		// The tab fragment's root view holds one child per segment tab.
		return (ViewGroup) activity.travelFragment.itemFragment.getView();
	}

	/**
	 * Clicks a button of the latest dialog, then runs pending main-looper tasks so the click has
	 * taken effect before the asserts.
	 */
	void confirm(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(activity.getMainLooper()).idle();
	}

	static String text(TextView view) {
		return view.getText().toString();
	}

	@Test
	public void showsSegment() {
		start(false);
		assertEquals("2026-03-01 2026-03-02", text(fragment.firstdate_tv) + " " + text(fragment.enddate_tv));
		assertEquals("¥120.50 ¥300.00 ¥35.00 ¥455.50", text(fragment.trafficprice_tv) + " " + text(fragment.liveprice_tv)
				+ " " + text(fragment.otherprice_tv) + " " + text(fragment.allprice_tv));
		assertEquals("455.50", fragment.xcjh.get(0).getFyys());
		assertEquals("1", fragment.xcjh.get(0).getCzlx());
		assertEquals(1, fragment.other_listview.getAdapter().getCount());
		// Expects one tab per segment.
		assertEquals(3, tabs().getChildCount());
	}

	@Test
	public void readOnlyHidesControlsAndEmptySections() {
		start(true);
		assertEquals(View.GONE, fragment.delete_img.getVisibility());
		assertEquals(View.GONE, fragment.firstdate_img.getVisibility());
		assertEquals(View.GONE, fragment.trafficadd_tv.getVisibility());
		assertEquals(View.GONE, row(fragment.traffic_listview).getVisibility());
		assertFalse(fragment.reason_edit.isEnabled());
		// Segment two has only traffic entries, so in read-only mode its traffic section stays
		// visible while the empty live section is hidden.
		tabs().getChildAt(1).performClick();
		assertEquals(View.VISIBLE, fragment.traffic_layout.getVisibility());
		assertEquals(View.GONE, fragment.live_layout.getVisibility());
	}

	@Test
	public void emptyTripGetsFreshSegment() throws Exception {
		start(false, new TravelAndApprovalAddApplyTravelinfos[0]);
		assertEquals("2026-03-01 2026-03-02", text(fragment.firstdate_tv) + " " + text(fragment.enddate_tv));
		add(fragment.liveadd_tv, "300");
		assertEquals(1, fragment.xcjh.size());
		assertEquals("2026-03-01", fragment.xcjh.get(0).getXcrq());
		assertEquals("¥300.00", text(fragment.allprice_tv));
	}

	@Test
	public void tabShowsItsSegment() {
		start(false);
		tabs().getChildAt(1).performClick();
		assertEquals("2026-03-03", text(fragment.firstdate_tv));
		assertEquals("¥100.00", text(fragment.allprice_tv));
		// Segment two has no live entries, so the live placeholder is expected to show.
		assertEquals(View.VISIBLE, fragment.live_first_tv.getVisibility());
		assertEquals(2, activity.travelFragment.currentpager);
		assertNotEquals(tabs().getChildAt(0).getBackground().toString(), tabs().getChildAt(1).getBackground().toString());
		// The third tab shows a segment with no holder at all; its dates are shown and the other
		// placeholder appears.
		tabs().getChildAt(2).performClick();
		assertEquals("2026-03-04 2026-03-05", text(fragment.firstdate_tv) + " " + text(fragment.enddate_tv));
		assertEquals(View.VISIBLE, fragment.other_first_tv.getVisibility());
	}

	@Test
	public void reasonIsStored() {
		start(false);
		fragment.reason_edit.setText("拜访客户");
		assertEquals("拜访客户", fragment.xcjh.get(0).getXcsm());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.travelandapproval_detail_bottom_tv).getVisibility());
	}

	@Test
	public void addedEntriesUpdatePrices() throws Exception {
		start(false);
		add(fragment.trafficadd_tv, " ");
		assertNull(shadowOf(screen).getResultIntent());
		assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
		add(fragment.trafficadd_tv, "80");
		assertEquals("¥200.50", text(fragment.trafficprice_tv));
		add(fragment.liveadd_tv, "100");
		add(fragment.otheradd_tv, "5");
		assertEquals("¥40.00 ¥640.50", text(fragment.otherprice_tv) + " " + text(fragment.allprice_tv));
		assertEquals(2, fragment.live_listview.getAdapter().getCount());
		// Expects the fragment to publish its working list to the cache as newXcjh.
		assertSame(fragment.xcjh, ApprovalCache.getInstance().newXcjh);
	}

	@Test
	public void deletedEntryUpdatesPrices() {
		start(false);
		row(fragment.live_listview).performClick();
		assertEquals("¥155.50", text(fragment.allprice_tv));
		assertEquals(View.VISIBLE, fragment.live_first_tv.getVisibility());
		assertEquals(3, fragment.xcjh.size());
	}

	@Test
	public void segmentLeftEmptyIsRemoved() {
		start(false);
		tabs().getChildAt(1).performClick();
		row(fragment.traffic_listview).performClick();
		assertEquals(2, fragment.xcjh.size());
		assertEquals(2, tabs().getChildCount());
		assertEquals("2026-03-01", text(fragment.firstdate_tv));
	}

	@Test
	public void pickedDatesAreStored() throws Exception {
		start(false);
		ViewGroup form = openScreen(fragment.firstdate_img);
		DatePicker picker = (DatePicker) form.getChildAt(0);
		// Formats in the default zone, which is the zone CalendarActivity uses to build the
		// bounds.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals("2026-03-01 2026-03-05", format.format(picker.getMinDate()) + " " + format.format(picker.getMaxDate()));
		// DatePicker months are 0-based, so 2 means the third month.
		picker.updateDate(2026, 2, 3);
		submit(form);
		assertEquals("2026-03-03", text(fragment.firstdate_tv));
		assertEquals("2026-03-03", fragment.xcjh.get(0).getXcrq());
		form = openScreen(fragment.enddate_img);
		((DatePicker) form.getChildAt(0)).updateDate(2026, 2, 4);
		submit(form);
		assertEquals("2026-03-04", fragment.xcjh.get(0).getXcrqz());
	}

	@Test
	public void confirmedSegmentDeletionShowsNeighbour() {
		start(false);
		tabs().getChildAt(1).performClick();
		fragment.delete_img.performClick();
		confirm(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, fragment.xcjh.size());
		fragment.delete_img.performClick();
		confirm(AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, fragment.xcjh.size());
		assertEquals("2026-03-01", text(fragment.firstdate_tv));
		assertEquals(2, tabs().getChildCount());
	}

	@Test
	public void lastSegmentIsKept() {
		start(false, segment("2026-03-01", "2026-03-02", "100", null, null));
		fragment.delete_img.performClick();
		assertEquals("至少保留一段行程", ShadowToast.getTextOfLatestToast());
		assertEquals(1, fragment.xcjh.size());
	}
}

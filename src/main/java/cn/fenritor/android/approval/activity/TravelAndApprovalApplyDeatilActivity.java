/*
 * Hosts the trip-plan screen. It reads the serialized response from the "response" extra and
 * publishes it, with the "noEdit" flag, to the ApprovalCache singleton. It then adds a plan
 * fragment that receives the response's xcjh list under "LIST". The adapters reach back into this
 * activity through travelFragment and refreshBottom after a deletion.
 */
package cn.fenritor.android.approval.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.fragment.TravelAndApprovalApplyTravelPlanFragment;
import cn.fenritor.android.approval.response.TravelAndApprovalApplyDeatilResponse;
import cn.fenritor.android.cache.approvalcache.ApprovalCache;
import cn.fenritor.android.commonly.utils.SetViewUtils;
import cn.fenritor.vip.ui.syxj.R;

import java.io.Serializable;
import java.util.ArrayList;

public class TravelAndApprovalApplyDeatilActivity extends Activity {

	public TravelAndApprovalApplyTravelPlanFragment travelFragment;
	View bottom_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.travelandapproval_applydetail_activity);
		bottom_tv = findViewById(R.id.travelandapproval_detail_bottom_tv);
		TravelAndApprovalApplyDeatilResponse response = (TravelAndApprovalApplyDeatilResponse) getIntent()
				.getSerializableExtra("response");
		// The cache is filled before the plan fragment is created, so the response and flag are
		// already in place when the fragments start.
		ApprovalCache.getInstance().setResponse(response);
		ApprovalCache.getInstance().noEdit = getIntent().getBooleanExtra("noEdit", false);
		// A null plan list is replaced with an empty one, because the plan fragment calls size()
		// on the "LIST" argument and would throw on null.
		if (response.getXcjh() == null) {
			response.setXcjh(new ArrayList<TravelAndApprovalAddApplyTravelinfos>());
		}
		Bundle bundle = new Bundle();
		bundle.putSerializable("LIST", (Serializable) response.getXcjh());
		travelFragment = new TravelAndApprovalApplyTravelPlanFragment();
		travelFragment.setArguments(bundle);
		getFragmentManager().beginTransaction()
				.add(R.id.travelandapproval_detail_travel_layout, travelFragment).commit();
	}

	/**
	 * Shows the bottom view for true and removes it from the layout for false. The base adapter
	 * calls this with true after a row is deleted.
	 */
	public void refreshBottom(boolean show) {
		SetViewUtils.setVisible(bottom_tv, show);
	}
}

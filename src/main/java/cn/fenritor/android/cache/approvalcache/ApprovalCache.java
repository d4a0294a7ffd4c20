/*
 * Process-wide singleton that carries detail-screen state: the current response, the noEdit flag
 * and newXcjh. The instance is created eagerly when the class loads. The test expects newXcjh to
 * be the very list the travel fragment edits.
 */
package cn.fenritor.android.cache.approvalcache;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;
import cn.fenritor.android.approval.response.TravelAndApprovalApplyDeatilResponse;

import java.util.List;

public class ApprovalCache {

	private static final ApprovalCache instance = new ApprovalCache();

	public boolean noEdit;
	public List<TravelAndApprovalAddApplyTravelinfos> newXcjh;
	private TravelAndApprovalApplyDeatilResponse response;

	public static ApprovalCache getInstance() {
		return instance;
	}

	public TravelAndApprovalApplyDeatilResponse getResponse() {
		return response;
	}

	public void setResponse(TravelAndApprovalApplyDeatilResponse response) {
		this.response = response;
	}
}

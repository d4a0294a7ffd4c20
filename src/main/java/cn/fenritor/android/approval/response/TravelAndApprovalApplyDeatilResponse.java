/*
 * Serializable detail payload holding the trip's start and end dates, ccrqs and ccrqz, and xcjh,
 * the ordered list of segments edited on the detail screen. When xcjh is null, the detail activity
 * substitutes an empty list.
 */
package cn.fenritor.android.approval.response;

import cn.fenritor.android.approval.entity.TravelAndApprovalAddApplyTravelinfos;

import java.io.Serializable;
import java.util.List;

public class TravelAndApprovalApplyDeatilResponse implements Serializable {

	private String ccrqs;
	private String ccrqz;
	private List<TravelAndApprovalAddApplyTravelinfos> xcjh;

	public String getCcrqs() {
		return ccrqs;
	}

	public void setCcrqs(String ccrqs) {
		this.ccrqs = ccrqs;
	}

	public String getCcrqz() {
		return ccrqz;
	}

	public void setCcrqz(String ccrqz) {
		this.ccrqz = ccrqz;
	}

	public List<TravelAndApprovalAddApplyTravelinfos> getXcjh() {
		return xcjh;
	}

	public void setXcjh(List<TravelAndApprovalAddApplyTravelinfos> xcjh) {
		this.xcjh = xcjh;
	}
}

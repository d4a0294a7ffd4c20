/*
 * Serializable holder for one segment's expense entries, kept in three lists by type: jtxcjh holds
 * traffic entries, zsxcjh holds live entries and qtxcjh holds other entries. Each list starts as
 * null. The add screens create a list the first time they append to it, so readers must allow for
 * null.
 */
package cn.fenritor.android.approval.entity;

import java.io.Serializable;
import java.util.List;

public class TravelAndApprovalAddApplyFyinfos implements Serializable {

	private List<TravelAndApprovalAddApplyTrafficinfos> jtxcjh;
	private List<TravelAndApprovalAddApplyLiveinfos> zsxcjh;
	private List<TravelAndApprovalAddApplyOtherinfos> qtxcjh;

	public List<TravelAndApprovalAddApplyTrafficinfos> getJtxcjh() {
		return jtxcjh;
	}

	public void setJtxcjh(List<TravelAndApprovalAddApplyTrafficinfos> jtxcjh) {
		this.jtxcjh = jtxcjh;
	}

	public List<TravelAndApprovalAddApplyLiveinfos> getZsxcjh() {
		return zsxcjh;
	}

	public void setZsxcjh(List<TravelAndApprovalAddApplyLiveinfos> zsxcjh) {
		this.zsxcjh = zsxcjh;
	}

	public List<TravelAndApprovalAddApplyOtherinfos> getQtxcjh() {
		return qtxcjh;
	}

	public void setQtxcjh(List<TravelAndApprovalAddApplyOtherinfos> qtxcjh) {
		this.qtxcjh = qtxcjh;
	}
}

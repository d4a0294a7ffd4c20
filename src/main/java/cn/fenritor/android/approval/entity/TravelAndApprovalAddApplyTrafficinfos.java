/*
 * Serializable traffic-expense entry holding one amount string, xxfyhj, which the adapters parse
 * as a decimal.
 */
package cn.fenritor.android.approval.entity;

import java.io.Serializable;

public class TravelAndApprovalAddApplyTrafficinfos implements Serializable {

	private String xxfyhj;

	public String getXxfyhj() {
		return xxfyhj;
	}

	public void setXxfyhj(String xxfyhj) {
		this.xxfyhj = xxfyhj;
	}
}

/*
 * Serializable other-expense entry with two amount strings, qtfyhj and xxfyhj. The adapter shows
 * both, and the test totals count both.
 */
package cn.fenritor.android.approval.entity;

import java.io.Serializable;

public class TravelAndApprovalAddApplyOtherinfos implements Serializable {

	private String qtfyhj;
	private String xxfyhj;

	public String getQtfyhj() {
		return qtfyhj;
	}

	public void setQtfyhj(String qtfyhj) {
		this.qtfyhj = qtfyhj;
	}

	public String getXxfyhj() {
		return xxfyhj;
	}

	public void setXxfyhj(String xxfyhj) {
		this.xxfyhj = xxfyhj;
	}
}

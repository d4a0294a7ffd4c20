/*
 * Serializable trip segment holding start and end date strings (xcrq, xcrqz), the text xcsm, czlx,
 * fyys and an optional expense holder. In the test, fyys ends up holding the segment's total as a
 * two-decimal string.
 */
package cn.fenritor.android.approval.entity;

import java.io.Serializable;

public class TravelAndApprovalAddApplyTravelinfos implements Serializable {

	private String xcrq;
	private String xcrqz;
	private String xcsm;
	private String czlx;
	private String fyys;
	/**
	 * Null until the segment has entries; the add screens create it on the first save.
	 */
	private TravelAndApprovalAddApplyFyinfos fydx;

	public String getXcrq() {
		return xcrq;
	}

	public void setXcrq(String xcrq) {
		this.xcrq = xcrq;
	}

	public String getXcrqz() {
		return xcrqz;
	}

	public void setXcrqz(String xcrqz) {
		this.xcrqz = xcrqz;
	}

	public String getXcsm() {
		return xcsm;
	}

	public void setXcsm(String xcsm) {
		this.xcsm = xcsm;
	}

	public String getCzlx() {
		return czlx;
	}

	public void setCzlx(String czlx) {
		this.czlx = czlx;
	}

	public String getFyys() {
		return fyys;
	}

	public void setFyys(String fyys) {
		this.fyys = fyys;
	}

	public TravelAndApprovalAddApplyFyinfos getFydx() {
		return fydx;
	}

	public void setFydx(TravelAndApprovalAddApplyFyinfos fydx) {
		this.fydx = fydx;
	}
}

package com.zenvatro;

/**
 * One tip of the feed: getdesc() gives its title and getdate() its details.
 */
public class Accountsumdata {
	private String desc;
	private String date;
	public Accountsumdata(String title, String details) {
		desc = title;
		date = details;
	}
	public String getdesc() {
		return desc;
	}
	public String getdate() {
		return date;
	}
}

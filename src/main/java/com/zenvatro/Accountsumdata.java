package com.zenvatro;

/**
 * One tip of the feed: its title and its details.
 */
public class Accountsumdata {
	private String title;
	private String details;
	public Accountsumdata(String title, String details) {
		this.title = title;
		this.details = details;
	}
	public String getTitle() {
		return title;
	}
	public String getDetails() {
		return details;
	}
}

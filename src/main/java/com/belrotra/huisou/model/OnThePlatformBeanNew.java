/*
 * Holds platform information as six string properties, each with a getter and setter: a message,
 * logo, app name, owning company, app version and service phone number. It has no logic of its
 * own.
 */
package com.belrotra.huisou.model;

public class OnThePlatformBeanNew {
	/**
	 * No field is validated or given a default, so every getter returns null until its setter
	 * runs.
	 */
	private String message;
	private String platform_logo;
	private String app_name;
	private String belong_to_company;
	private String app_version;
	private String service_tel;
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getPlatform_logo() {
		return platform_logo;
	}
	
	public void setPlatform_logo(String platform_logo) {
		this.platform_logo = platform_logo;
	}
	
	public String getApp_name() {
		return app_name;
	}
	
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	
	public String getBelong_to_company() {
		return belong_to_company;
	}
	
	public void setBelong_to_company(String belong_to_company) {
		this.belong_to_company = belong_to_company;
	}
	
	public String getApp_version() {
		return app_version;
	}
	
	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}
	
	public String getService_tel() {
		return service_tel;
	}
	
	public void setService_tel(String service_tel) {
		this.service_tel = service_tel;
	}
}

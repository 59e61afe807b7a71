/*
 * Unlike the other holders here, both levels have setters, so a caller can replace the whole list
 * or change an item after it is built. Each item keeps an id, title, content, created_at and an
 * is_read flag that defaults to false.
 */
package com.belrotra.huisou.model;

import java.util.List;

//消息列表 (GET messages)
public class MessageListBeanNew {
	private String message;
	private List<DataBean> data;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public static class DataBean {
		private int id;
		private String title;
		private String content;
		private String created_at;
		private boolean is_read;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCreated_at() {
			return created_at;
		}

		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}

		public boolean isIs_read() {
			return is_read;
		}

		/**
		 * Changes only this object. For example, setIs_read(true) on an item makes later isIs_read
		 * calls on that item return true.
		 */
		public void setIs_read(boolean is_read) {
			this.is_read = is_read;
		}
	}
}

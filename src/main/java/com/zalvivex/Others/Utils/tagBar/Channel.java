/*
 * Holds one tab entry for the horizontal navigation bar: an id, a display name, a selected flag
 * and a message count, each read and written through plain accessors. It is Serializable, so
 * instances can go through Java serialization.
 */
package com.zalvivex.Others.Utils.tagBar;

import java.io.Serializable;

/**
 * <p/>
 * This is a model class
 */
public class Channel implements Serializable {


	/**
	 * Fixed, so serialized instances stay readable while the fields keep their shape.
	 */
	private static final long serialVersionUID = -7415501530039818852L;

	private String id;

	private String channelName;
	//是否选中
	private boolean isselsect=false;

	//消息数量
	private int msgnum=0;

	public int getMsgnum() {
		return msgnum;
	}

	public void setMsgnum(int msgnum) {
		this.msgnum = msgnum;
	}

	public boolean isIsselsect() {
		return isselsect;
	}

	public void setIsselsect(boolean isselsect) {
		this.isselsect = isselsect;
	}

	public Channel(String id, String channelName) {
		this.channelName=channelName;
		this.id=id;

	}
	/**
	 * Takes the name first and the id second, the reverse of the two-argument constructor, and
	 * also sets the message count.
	 */
	public Channel(String channelName, String id, int msgnum) {
		this.channelName = channelName;
		this.id = id;
		this.msgnum = msgnum;
	}




	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}


}

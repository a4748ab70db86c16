package golf.com.guochen.data.beans;

import java.util.Date;

/**
 * One chat message, built locally (no endpoint). A null user marks a system message.
 */
public class MessageBean {

	private Date time;
	private User user;
	/**
	 * 0 for a text message; otherwise the drawable id of an image message.
	 */
	private int image;
	private String message;

	public MessageBean(Date time, User user, int image, String message) {
		this.time = time;
		this.user = user;
		this.image = image;
		this.message = message;
	}

	public Date getTime() {
		return time;
	}

	public User getUser() {
		return user;
	}

	public int getImage() {
		return image;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * The sender: an avatar drawable id and whether it is the current user (right side).
	 */
	public static class User {

		private int avatarId;
		private boolean me;

		public int getAvatarId() {
			return avatarId;
		}

		public void setAvatarId(int avatarId) {
			this.avatarId = avatarId;
		}

		public boolean isMe() {
			return me;
		}

		public void setMe(boolean me) {
			this.me = me;
		}
	}
}

/*
 * Gson fills the private fields by reflection through their SerializedName keys, and only getters
 * expose them, so instances are read-only after parsing. A broadcast is a list of messages. Each
 * message may carry a poll with yes and no counts and a video with a link and a thumbnail.
 */
package ru.pelrorex.modules.match.api.model.team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The match broadcast with polls, as match_broadcast_with_poll.json sends it. An empty instance
 * (no messages) stands for a missing response.
 */
public class ChatBroadcastDTO {

	@SerializedName("messages")
	private List<Message> messages;

	/**
	 * Returns the parsed list as it is: null when the messages key is absent, not an empty list.
	 */
	public List<Message> getMessages() {
		return messages;
	}

	public static class Message {
		@SerializedName("id")
		private long id;
		/** Seconds since the epoch. */
		@SerializedName("time")
		private long time;
		@SerializedName("type")
		private String type;
		@SerializedName("minute")
		private String minute;
		@SerializedName("text")
		private String text;
		@SerializedName("first_player")
		private String firstPlayer;
		@SerializedName("second_player")
		private String secondPlayer;
		/**
		 * An int; it stays 0 when the key is missing.
		 */
		@SerializedName("team")
		private int team;
		/**
		 * poll and video stay null on messages that carry none, so callers check them before use.
		 */
		@SerializedName("poll")
		private Poll poll;
		@SerializedName("video")
		private Video video;

		public long getId() {
			return id;
		}

		public long getTime() {
			return time;
		}

		public String getType() {
			return type;
		}

		public String getMinute() {
			return minute;
		}

		public String getText() {
			return text;
		}

		public String getFirstPlayer() {
			return firstPlayer;
		}

		public String getSecondPlayer() {
			return secondPlayer;
		}

		public int getTeam() {
			return team;
		}

		public Poll getPoll() {
			return poll;
		}

		public Video getVideo() {
			return video;
		}
	}

	/**
	 * Both vote counts are plain ints and read 0 when their key is absent.
	 */
	public static class Poll {
		@SerializedName("yes")
		private int yes;
		@SerializedName("no")
		private int no;

		public int getYes() {
			return yes;
		}

		public int getNo() {
			return no;
		}
	}

	public static class Video {
		@SerializedName("url")
		private String url;
		@SerializedName("thumbnail")
		private String thumbnail;

		public String getUrl() {
			return url;
		}

		public String getThumbnail() {
			return thumbnail;
		}
	}
}

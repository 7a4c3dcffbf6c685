/*
 * A mutable holder for one broadcast event as the chat renders it, filled through setters and read
 * through getters with no checks between them. The type starts as TEXT, so an event whose type is
 * never set still renders as plain text. Every other reference field starts null and every number
 * at zero until set. A goal may carry a Video, which is an immutable pair of url and thumbnail.
 */
package ru.pelrorex.modules.match.entities;

/**
 * One event of the match broadcast as the chat shows it; the timestamp is in milliseconds, so it
 * sorts together with the chat messages.
 */
public class ChatEventMessage {

	private long id;
	private long timestamp;
	/**
	 * Starting at TEXT keeps getType() non-null unless null is set explicitly, and matches the
	 * fallback of ChatMessageType.byServerName.
	 */
	private ChatMessageType type = ChatMessageType.TEXT;
	private String minute;
	private String text;
	private String firstPlayer;
	private String secondPlayer;
	/** 1 for the home team, 2 for the guest team, 0 when the event has no team. */
	private int team;
	/**
	 * The vote counts are stored as given; nothing here ties them to whether the type is votable.
	 */
	private int votesGood;
	private int votesBad;
	private Video video;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public ChatMessageType getType() {
		return type;
	}

	public void setType(ChatMessageType type) {
		this.type = type;
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getFirstPlayer() {
		return firstPlayer;
	}

	public void setFirstPlayer(String firstPlayer) {
		this.firstPlayer = firstPlayer;
	}

	public String getSecondPlayer() {
		return secondPlayer;
	}

	public void setSecondPlayer(String secondPlayer) {
		this.secondPlayer = secondPlayer;
	}

	public int getTeam() {
		return team;
	}

	public void setTeam(int team) {
		this.team = team;
	}

	public int getVotesGood() {
		return votesGood;
	}

	public void setVotesGood(int votesGood) {
		this.votesGood = votesGood;
	}

	public int getVotesBad() {
		return votesBad;
	}

	public void setVotesBad(int votesBad) {
		this.votesBad = votesBad;
	}

	public Video getVideo() {
		return video;
	}

	public void setVideo(Video video) {
		this.video = video;
	}

	/** A goal's video. */
	public static class Video {
		private final String url;
		private final String thumbnail;

		public Video(String url, String thumbnail) {
			this.url = url;
			this.thumbnail = thumbnail;
		}

		public String getUrl() {
			return url;
		}

		public String getThumbnail() {
			return thumbnail;
		}
	}
}

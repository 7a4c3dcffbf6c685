/*
 * Each constant is paired with its server name. byServerName scans all values in declaration order
 * and compares names exactly, so any difference in case or spacing falls back to TEXT.
 */
package ru.pelrorex.modules.match.entities;

/**
 * Kinds of the match broadcast events shown in the chat. The server name is what the broadcast
 * sends as the event type and what a poll vote is sent back with.
 */
public enum ChatMessageType {
	TEXT("text"),
	GOAL("goal"),
	PENALTY_GOAL("penalty_goal"),
	OWN_GOAL("own_goal"),
	YELLOW_CARD("yellow_card"),
	RED_CARD("red_card"),
	SUBSTITUTION("substitution"),
	PENALTY("penalty"),
	MATCH_START("match_start"),
	MATCH_END("match_end");

	private final String serverName;

	ChatMessageType(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return serverName;
	}

	/** Goals carry share and video actions. */
	public boolean isGoal() {
		// PENALTY is not counted as a goal here, only PENALTY_GOAL is, so a penalty is votable
		// without getting the goal actions.
		return this == GOAL || this == PENALTY_GOAL || this == OWN_GOAL;
	}

	/** Events users vote on: was the referee right. */
	public boolean isVotable() {
		return isGoal() || this == YELLOW_CARD || this == RED_CARD || this == PENALTY;
	}

	/** An unknown or missing name is a plain text event. */
	public static ChatMessageType byServerName(String name) {
		if (name != null) {
			// A linear scan over the constants; for example, "red_card" returns RED_CARD and
			// "Red_Card" returns TEXT.
			for (ChatMessageType type : values()) {
				if (type.serverName.equals(name)) {
					return type;
				}
			}
		}
		return TEXT;
	}
}

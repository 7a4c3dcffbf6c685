/*
 * Gson sets result from the result key; a missing key leaves it false.
 */
package ru.pelrorex.modules.match.api.model.team;

import com.google.gson.annotations.SerializedName;

/** The answer to a chat event vote: whether the server counted it. */
public class PollResult {

	@SerializedName("result")
	private boolean result;

	public boolean getResult() {
		return result;
	}
}

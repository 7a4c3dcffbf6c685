/*
 * Wraps a Retrofit-generated client for match endpoints in blocking methods. Each method builds a
 * Call, hands it to ApiHelper.execute and returns what that returns, letting any exception
 * propagate. The Service implementation is created once per MatchApi from the injected Retrofit
 * instance. Date-based queries share one static formatter that turns a Date into a day string, and
 * the vote methods reduce the server's Result to its success flag.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.Result;
import ru.pelrorex.modules.match.legacy.api.model.Broadcast;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.api.model.MatchResult;
import ru.pelrorex.modules.match.legacy.api.model.MatchStat;
import ru.pelrorex.modules.match.legacy.api.model.MatchTeamsStat;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;
import ru.pelrorex.modules.storage.model.match.Vote;

@Deprecated
public class MatchApi {

	/**
	 * SimpleDateFormat is not thread safe, and this one instance is shared by every MatchApi and
	 * every thread that calls the date methods, so formatDate locks it. The "yyyyMMdd" pattern
	 * formats 5 March 2016 as "20160305".
	 */
	private static final DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.US);

	private final Service service;

	@Inject
	public MatchApi(Retrofit retrofit) {
		// retrofit.create builds the implementation from the annotations on Service, so the base
		// URL and converters come from the injected Retrofit instance.
		service = retrofit.create(Service.class);
	}

	private static String formatDate(Date date) {
		synchronized (formatter) {
			// The day is computed in the JVM's default time zone, so the same instant can give
			// different dates on devices in different zones; the fixed locale keeps the output
			// independent of the device language.
			return formatter.format(date);
		}
	}

	/**
	 * Each id becomes its own match_id[] parameter: ids {7, 9} with 5 March 2016 request
	 * matches.json?match_id[]=7&match_id[]=9&date=20160305.
	 */
	public MatchDTO[] get(long[] ids, Date date) throws Exception {
		return ApiHelper.execute(service.get(ids, formatDate(date)));
	}

	/**
	 * Hits the same endpoint as get, but filters by category and by repeated tournament_id[]
	 * parameters instead of match ids.
	 */
	public MatchDTO[] getByTournaments(long categoryId, long[] tournamentIds, Date date)
			throws Exception {
		return ApiHelper.execute(service.getByTournaments(categoryId, tournamentIds, formatDate(date)));
	}

	public MatchDTO[] getByTeams(long categoryId, long[] teamIds, Date date)
			throws Exception {
		return ApiHelper.execute(service.getByTeams(categoryId, teamIds, formatDate(date)));
	}

	public MatchResult getMatchResult(long matchId) throws Exception {
		return ApiHelper.execute(service.getMatchResult(matchId));
	}

	public Broadcast getBroadcast(long matchId) throws Exception {
		return ApiHelper.execute(service.getBroadcast(matchId));
	}

	public MatchArrangement getArrangement(long matchId) throws Exception {
		return ApiHelper.execute(service.getArrangement(matchId));
	}

	public MatchStat getStat(long matchId) throws Exception {
		return ApiHelper.execute(service.getStat(matchId));
	}

	public MatchTeamsStat getTeamsStat(long matchId) throws Exception {
		return ApiHelper.execute(service.getTeamsStat(matchId));
	}

	/**
	 * Retrofit leaves out a query parameter whose value is null, so passing null for fromDate or
	 * count drops from or count from the request.
	 */
	public TeamsMatches getTeamsMatches(long team1Id, long team2Id, Long fromDate, Integer count) throws Exception {
		return ApiHelper.execute(service.getTeamsMatches(team1Id, team2Id, fromDate, count));
	}

	public MvpPlayer[] getMvpPlayers(long matchId) throws Exception {
		return ApiHelper.execute(service.getMvpPlayers(matchId));
	}

	public boolean voteForTeam(Vote vote) throws Exception {
		// Vote.toString turns the vote's result into the string sent as the result parameter, and
		// the method returns the isSuccess value of the Result that comes back.
		return ApiHelper.execute(service.voteForTeam(vote.getMatchId(),
				Vote.toString(vote.getResult()))).isSuccess();
	}

	public boolean voteForMvp(long matchId, long playerId, boolean mvp) throws Exception {
		// The boolean is sent as the bad parameter, "1" for true and "0" for false.
		return ApiHelper.execute(service.voteForMvp(matchId, playerId, mvp ? "1" : "0")).isSuccess();
	}

	public boolean isVotingForMvpEnabled(long matchId) throws Exception {
		return ApiHelper.execute(service.isVotingForMvpEnabled(matchId)).isSuccess();
	}

	/**
	 * Paths starting with a slash resolve against the host root of the base URL and drop any path
	 * it has, while paths without one resolve relative to the base URL. The two styles here
	 * therefore reach the same place only when the base URL ends at the host root.
	 */
	public interface Service {

		@GET("stat/export/iphone/matches.json")
		Call<MatchDTO[]> get(@Query("match_id[]") long[] ids, @Query("date") String date);

		@GET("stat/export/iphone/match_broadcast.json")
		Call<Broadcast> getBroadcast(@Query("id") long matchId);

		@GET("/stat/export/iphone/match_arrange.json")
		Call<MatchArrangement> getArrangement(@Query("id") long matchId);

		@GET("stat/export/iphone/match_new_online.json")
		Call<MatchOnlineDTO> getMatchOnline(@Query("id") long matchId);

		@GET("/stat/export/iphone/match_instagram.json")
		Call<Object[]> getImages(@Query("id") long matchId, @Query("from") int offset, @Query("count") int total);

		@GET("/stat/export/iphone/match_stat.json")
		Call<MatchStat> getStat(@Query("id") long matchId);

		@GET("/stat/export/iphone/match_teams_stat.json")
		Call<MatchTeamsStat> getTeamsStat(@Query("id") long matchId);

		@GET("/stat/export/iphone/teams_matches.json")
		Call<TeamsMatches> getTeamsMatches(@Query("first_team_id") long team1Id,
										   @Query("second_team_id") long team2Id,
										   @Query("from") Long fromDate,
										   @Query("count") Integer count);

		@GET("stat/export/iphone/matches.json")
		Call<MatchDTO[]> getByTournaments(@Query("category_id") long categoryId,
										  @Query("tournament_id[]") long[] ids,
										  @Query("date") String date);

		@GET("stat/export/iphone/matches.json")
		Call<MatchDTO[]> getByTeams(@Query("category_id") long categoryId,
									@Query("team_id[]") long[] ids,
									@Query("date") String date);

		@GET("stat/export/iphone/user_match_result_get.json")
		Call<MatchResult> getMatchResult(@Query("id") long matchId);

		@GET("/stat/export/iphone/user_match_result_send.json")
		Call<Result> voteForTeam(@Query("id") long matchId, @Query("result") String result);

		@GET("/stat/export/iphone/user_match_mvp_get.json")
		Call<MvpPlayer[]> getMvpPlayers(@Query("id") long matchId);

		@GET("/stat/export/iphone/user_match_mvp_send.json")
		Call<Result> voteForMvp(@Query("id") long matchId,
								@Query("player_id") long playerId,
								@Query("bad") String result);

		@GET("/stat/export/iphone/is_user_match_mvp.json")
		Call<Result> isVotingForMvpEnabled(@Query("id") long matchId);

		/**
		 * Overload of getMatchOnline that also sends with_tags; a null value leaves it out.
		 */
		@GET("stat/export/iphone/match_new_online.json")
		Call<MatchOnlineDTO> getMatchOnline(@Query("id") long matchId, @Query("with_tags") String withTags);

	}
}

/*
 * Converts match rows between the API model and the flat local cache row, in both directions. The
 * DTO's two teams and its stadium are nested objects, while the cache keeps them as prefixed
 * columns (team1*, team2*, stadium*). Both directions copy the same set of fields, and the cache
 * side also records a key naming the list the row was stored under. The list overloads run the
 * single-item mappers over each element through CollectionUtils.convert.
 */
package ru.pelrorex.modules.match.legacy.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.match.legacy.api.model.Stadium;
import ru.pelrorex.modules.storage.model.match.MatchCache;

public class MatchCacheMapper {
	@Inject
	public MatchCacheMapper() {
	}

	public List<MatchDTO> map(List<MatchCache> caches) {
		// The method reference picks the map(MatchCache) overload, because that is the only
		// single-argument overload.
		return CollectionUtils.convert(caches, this::map);
	}

	/**
	 * Always builds new Command and Stadium objects, so the result never has null nested parts,
	 * even when the cached team or stadium columns are empty.
	 */
	public MatchDTO map(MatchCache cache) {
		MatchDTO dto = new MatchDTO();
		dto.setId(cache.getId());
		dto.setTime(cache.getTime());
		dto.setStateId(cache.getStateId());
		dto.setState(cache.getState());
		dto.setStatusId(cache.getStatusId());
		dto.setStatusName(cache.getStatusName());
		dto.setCategoryId(cache.getCategoryId());
		dto.setTournamentId(cache.getTournamentId());
		dto.setTournamentName(cache.getTournamentName());
		dto.setPlayoffType(cache.getPlayoffType());
		dto.setPriority(cache.getPriority());
		dto.setShowCenter(cache.isShowCenter());
		dto.setShowTeaser(cache.isShowTeaser());
		dto.setLive(cache.isLive());

		// Team 1 columns fill command1, and team 2 fills command2 below, which keeps the home and
		// away order the cache was written with.
		MatchDTO.Command command1 = new MatchDTO.Command();
		command1.setId(cache.getTeam1Id());
		command1.setScore(cache.getTeam1Score());
		command1.setTagId(cache.getTeam1TagId());
		command1.setName(cache.getTeam1Name());
		command1.setLogo(cache.getTeam1Logo());
		command1.setPenaltyWin(cache.isTeam1PenaltyWin());

		MatchDTO.Command command2 = new MatchDTO.Command();
		command2.setId(cache.getTeam2Id());
		command2.setScore(cache.getTeam2Score());
		command2.setTagId(cache.getTeam2TagId());
		command2.setName(cache.getTeam2Name());
		command2.setLogo(cache.getTeam2Logo());
		command2.setPenaltyWin(cache.isTeam2PenaltyWin());

		// Only the tag id, name and Latin name are stored for a stadium, so the rebuilt Stadium
		// holds just those three values.
		Stadium stadium = new Stadium();
		stadium.setTagId(cache.getStadiumTagId());
		stadium.setName(cache.getStadiumName());
		stadium.setNameLatin(cache.getStadiumNameLatin());

		dto.setCommand1(command1);
		dto.setCommand2(command2);
		dto.setStadium(stadium);

		return dto;
	}

	public List<MatchCache> map(String key, List<MatchDTO> dtoList) {
		// Every DTO in the list gets the same key, so a whole list is stored under one key.
		return CollectionUtils.convert(dtoList, dto -> map(key, dto));
	}

	/**
	 * Requires non-null command1, command2 and stadium on the DTO. Each is dereferenced without a
	 * check, so a missing one throws NullPointerException.
	 */
	public MatchCache map(String key, MatchDTO dto) {
		MatchCache cache = new MatchCache();
		// The key is the only cache field with no DTO counterpart, and map(MatchCache) does not
		// read it back.
		cache.setKey(key);
		cache.setId(dto.getId());
		cache.setTime(dto.getTime());
		cache.setStateId(dto.getStateId());
		cache.setState(dto.getState());
		cache.setStatusId(dto.getStatusId());
		cache.setStatusName(dto.getStatusName());
		cache.setCategoryId(dto.getCategoryId());
		cache.setTournamentId(dto.getTournamentId());
		cache.setTournamentName(dto.getTournamentName());
		cache.setPlayoffType(dto.getPlayoffType());
		cache.setPriority(dto.getPriority());
		cache.setShowCenter(dto.isShowCenter());
		cache.setShowTeaser(dto.isShowTeaser());
		cache.setLive(dto.isLive());

		// Team fields are flattened into team1* columns here and team2* below, mirroring what
		// map(MatchCache) reads back.
		MatchDTO.Command command1 = dto.getCommand1();
		cache.setTeam1Id(command1.getId());
		cache.setTeam1Score(command1.getScore());
		cache.setTeam1TagId(command1.getTagId());
		cache.setTeam1Name(command1.getName());
		cache.setTeam1Logo(command1.getLogo());
		cache.setTeam1PenaltyWin(command1.isPenaltyWin());

		MatchDTO.Command command2 = dto.getCommand2();
		cache.setTeam2Id(command2.getId());
		cache.setTeam2Score(command2.getScore());
		cache.setTeam2TagId(command2.getTagId());
		cache.setTeam2Name(command2.getName());
		cache.setTeam2Logo(command2.getLogo());
		cache.setTeam2PenaltyWin(command2.isPenaltyWin());

		// Stadium fields become the three stadium* columns that map(MatchCache) reassembles.
		Stadium stadium = dto.getStadium();
		cache.setStadiumTagId(stadium.getTagId());
		cache.setStadiumName(stadium.getName());
		cache.setStadiumNameLatin(stadium.getNameLatin());

		return cache;
	}
}

package ru.pelrorex.modules.match.legacy.api.model;

/**
 * A match online as its screen shows it, built from the API's MatchOnlineDTO, which it keeps.
 */
public class MatchOnline extends TournamentMatch {

    public final MatchOnlineDTO dto;

    private Tournament tournament;
    private Team homeTeam;
    private Team guestTeam;
    private boolean showWinlineButton;
    private String liveLink;

    public MatchOnline(MatchOnlineDTO dto) {
        this.dto = dto;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }

    public String getLiveLink() {
        return liveLink;
    }

    public void setLiveLink(String liveLink) {
        this.liveLink = liveLink;
    }


    @Override
    public Team getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    @Override
    public Team getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(Team guestTeam) {
        this.guestTeam = guestTeam;
    }

    public boolean showWinlineButton() {
        return showWinlineButton;
    }

    public void setShowWinlineButton(boolean showWinlineButton) {
        this.showWinlineButton = showWinlineButton;
    }

    public static class Team extends TournamentMatch.Team {
        public Team(MatchOnlineDTO.Command command) {
            super(command);
        }
    }

    public static class Tournament {
        private long id;
        private long tagId;
        private String name;
        private int seasonId;

        public Tournament(MatchOnlineDTO.Tournament dto) {
            if (dto != null) {
                id = dto.getId();
                tagId = dto.getTagId();
                name = dto.getName();
                seasonId = dto.getSeasonId();
            }
        }

        public long getId() {
            return id;
        }

        public long getTagId() {
            return tagId;
        }

        public String getName() {
            return name;
        }

        public int getSeasonId() {
            return seasonId;
        }

    }
}

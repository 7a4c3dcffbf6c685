/*
 * Wraps one MatchOnlineDTO and adds screen state that a caller fills in through setters after
 * construction: the tournament, both teams, the live link and the button flag. The team getters
 * override those of TournamentMatch, so code that reads teams through the parent sees the values
 * set here. Those values are null until setHomeTeam or setGuestTeam runs. Tab availability and
 * whether the broadcast is live are not stored; both are worked out from the DTO on each call. The
 * nested Team and Tournament are built from the DTO's Command and Tournament.
 */
package ru.pelrorex.modules.match.legacy.api.model;

/**
 * A match online as its screen shows it, built from the API's MatchOnlineDTO, which it keeps.
 */
public class MatchOnline extends TournamentMatch {

    /**
     * May be null; getTabsState and isBroadcastLive check for that before reading it.
     */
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

    /** Which tabs of the match's screen are enabled, as the API tells; all of them when it does not. */
    public TabsState getTabsState() {
        // A null dto and a DTO without tabs both take the same branch below.
        MatchOnlineDTO.Tabs tabs = dto == null ? null : dto.getTabs();
        // Without tabs every tab stays enabled, which matches the true defaults of
        // MatchOnlineDTO.Tabs. Otherwise each flag is copied in the order online, arrangement,
        // table, video, chat, stat. That is also the constructor's order, so swapping two
        // arguments would move a flag onto another tab.
        return tabs == null ? new TabsState(true, true, true, true, true, true)
                : new TabsState(tabs.isOnline(), tabs.isArrangement(), tabs.isTable(), tabs.isVideo(), tabs.isChat(), tabs.isStat());
    }

    /** Whether the match has a text broadcast: the API's online answer carries its messages. */
    public boolean isBroadcastLive() {
        // The short-circuit order keeps getMessages from being called on a null dto and isEmpty
        // from being called on a null list. A list with one message gives true; an empty list
        // gives false.
        return dto != null && dto.getMessages() != null && !dto.getMessages().isEmpty();
    }

    public boolean showWinlineButton() {
        return showWinlineButton;
    }

    public void setShowWinlineButton(boolean showWinlineButton) {
        this.showWinlineButton = showWinlineButton;
    }

    /**
     * Immutable: the flags are set once in the constructor and only read afterwards.
     */
    public static class TabsState {
        private final boolean onlineTabAvailable;
        private final boolean arrangementTabAvailable;
        private final boolean tableTabAvailable;
        private final boolean videoTabAvailable;
        private final boolean chatTabAvailable;
        private final boolean statTabAvailable;

        public TabsState(boolean onlineTabAvailable, boolean arrangementTabAvailable, boolean tableTabAvailable,
                         boolean videoTabAvailable, boolean chatTabAvailable, boolean statTabAvailable) {
            this.onlineTabAvailable = onlineTabAvailable;
            this.arrangementTabAvailable = arrangementTabAvailable;
            this.tableTabAvailable = tableTabAvailable;
            this.videoTabAvailable = videoTabAvailable;
            this.chatTabAvailable = chatTabAvailable;
            this.statTabAvailable = statTabAvailable;
        }

        public boolean isOnlineTabAvailable() {
            return onlineTabAvailable;
        }

        public boolean isArrangementTabAvailable() {
            return arrangementTabAvailable;
        }

        public boolean isTableTabAvailable() {
            return tableTabAvailable;
        }

        public boolean isVideoTabAvailable() {
            return videoTabAvailable;
        }

        public boolean isChatTabAvailable() {
            return chatTabAvailable;
        }

        public boolean isStatTabAvailable() {
            return statTabAvailable;
        }

    }

    public static class Team extends TournamentMatch.Team {
        public Team(MatchOnlineDTO.Command command) {
            super(command);
        }
    }

    /**
     * Copies four of the DTO's tournament fields; the DTO's tour is not kept.
     */
    public static class Tournament {
        private long id;
        private long tagId;
        private String name;
        private int seasonId;

        public Tournament(MatchOnlineDTO.Tournament dto) {
            // With a null DTO the fields keep their defaults: id 0, tagId 0, a null name and
            // seasonId 0.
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

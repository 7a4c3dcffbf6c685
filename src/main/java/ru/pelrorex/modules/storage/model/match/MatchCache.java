/*
 * Declares the `match_cache` table in MatchesDatabase, whose rows hold a flattened snapshot of one
 * match: time, state and status, tournament, display flags, both teams' id, score, tag, name, logo
 * and penalty flag, and the stadium. The primary key combines orderId, key and id. Lombok builds
 * the accessors, but equality and hashing use only key and id, and toString leaves out isLive.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

// обертка для матча
@Table(database = MatchesDatabase.class, name = "match_cache")
@Data
@EqualsAndHashCode(of = {"key", "id"})
@ToString(exclude = {"isLive"})
public class MatchCache extends BaseModel {

  // orderId is part of the primary key but excluded from equals and hashCode, so two objects
  // differing only in orderId compare equal while being stored as separate rows; it has no setter,
  // so it is set only by loading or by code in this package.
  @PrimaryKey
  @Setter(AccessLevel.NONE)
  long orderId;
  @PrimaryKey
  String key;
  @PrimaryKey
  long id;

  @Column
  long time;

  @Column
  int stateId;
  @Column
  String state;

  @Column
  int statusId;
  // No setter is generated here either; like link below, the value changes only through loading or
  // direct package access.
  @Column
  @Setter(AccessLevel.NONE)
  String finalType;
  @Column
  String statusName;

  @Column
  long categoryId;
  @Column
  long tournamentId;
  @Column
  String tournamentName;
  @Column
  int playoffType;

  @Column
  int priority;
  @Column
  boolean showCenter;
  @Column
  @Setter(AccessLevel.NONE)
  String link;
  @Column
  boolean showTeaser;
  @Column
  boolean isLive;

  @Column
  long team1Id;
  @Column
  int team1Score;
  @Column
  long team1TagId;
  @Column
  String team1Name;
  @Column
  String team1Logo;
  @Column
  boolean team1PenaltyWin;

  @Column
  long team2Id;
  @Column
  int team2Score;
  @Column
  long team2TagId;
  @Column
  String team2Name;
  @Column
  String team2Logo;
  @Column
  boolean team2PenaltyWin;

  @Column
  long stadiumTagId;
  @Column
  String stadiumName;
  @Column
  String stadiumNameLatin;  // на английском
}

/*
 * Stores one vote result per match, keyed by matchId, and turns a result code into its text label.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Vote extends BaseModel {
   long matchId;
   int result;

   public Vote() {
   }

   public Vote(long matchId, int result) {
      this.matchId = matchId;
      this.result = result;
   }

   // 1 = first wins, 2 = second wins, 3 = draw
   public static String toString(int result) {
      // Any code outside 1–3 throws IllegalArgumentException. That includes 0, which is the value
      // of a Vote built with the no-argument constructor.
      switch(result) {
      case 1:
         return "first";
      case 2:
         return "second";
      case 3:
         return "draw";
      default:
         throw new IllegalArgumentException("Illegal vote result");
      }
   }

   public long getMatchId() {
      return this.matchId;
   }

   public int getResult() {
      return this.result;
   }
}

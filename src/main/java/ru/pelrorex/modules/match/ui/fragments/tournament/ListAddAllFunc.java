/*
 * Rx Func1 that passes its fixed list and the incoming List to TournamentFeedFragment.addAllTo and
 * returns the fixed list, not the input.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament;

import java.util.List;

import rx.functions.Func1;

public final class ListAddAllFunc implements Func1 {

  public final List list;

  public ListAddAllFunc(List list) {
    this.list = list;
  }

  @Override
  public final Object call(Object input) {
    List list = this.list;
    TournamentFeedFragment.addAllTo(list, (List) input);
    return list;
  }
}

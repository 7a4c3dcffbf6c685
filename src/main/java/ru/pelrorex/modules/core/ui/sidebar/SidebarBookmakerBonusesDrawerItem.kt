package ru.pelrorex.modules.core.ui.sidebar

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem

/**
 * The sidebar's entry of the bookmakers' bonuses, a primary item of its own kind.
 */
class SidebarBookmakerBonusesDrawerItem : PrimaryDrawerItem()

package ru.pelrorex.modules.feed.ui.items.content

/**
 * Marks a row that takes no space: a placeholder until the content it stands for is loaded.
 */
interface EmptyItem

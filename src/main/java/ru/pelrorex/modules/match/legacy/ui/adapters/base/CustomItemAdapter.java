/*
 * Lets the divider decorations read a row's item from any adapter that implements it.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.base;

/**
 * An adapter whose rows are items that can be asked for by position; decorations read the items
 * through it.
 */
public interface CustomItemAdapter<T> {

    T getItem(int position);
}

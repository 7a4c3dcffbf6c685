package ru.pelrorex.modules.comments;

/**
 * Styleable attributes for ExpandableTextView. Each index constant below gives a position in this
 * array.
 */
public final class R$styleable {
  /**
   * The array order must match the index constants: 0 is action_name, 1 is pressed_color and 2 is
   * unpressed_color.
   */
  public static final int[] ExpandableTextView = new int[] { 2130968612, 2130969427, 2130969743 };

  /**
   * Used as the index into the attributes obtained with the ExpandableTextView array, for example
   * when reading action_name at position 0.
   */
  public static final int ExpandableTextView_action_name = 0;

  public static final int ExpandableTextView_pressed_color = 1;

  public static final int ExpandableTextView_unpressed_color = 2;

  private R$styleable() {
  }
}

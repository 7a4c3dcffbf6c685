/*
 * A value type of an index and two collapse flags, with equality, hashing and text all built from
 * the three fields.
 */
package ru.pelrorex.modules.playoff.model

class SpacerParams(
    val index: Int,
    val collapseToLeft: Boolean,
    val collapseFromRight: Boolean
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpacerParams) return false

    if (index != other.index) return false
    if (collapseToLeft != other.collapseToLeft) return false
    if (collapseFromRight != other.collapseFromRight) return false

    return true
  }

  /**
   * Folds in the index and both flags (as 0 or 1) with factor 31. For example, index 2, true,
   * false gives (2*31+1)*31+0 = 1953.
   */
  override fun hashCode(): Int {
    var result = index
    result = 31 * result + (if (collapseToLeft) 1 else 0)
    result = 31 * result + (if (collapseFromRight) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "SpacerParams(index=$index, collapseToLeft=$collapseToLeft, collapseFromRight=$collapseFromRight)"
  }
}

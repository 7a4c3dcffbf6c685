/*
 * Shows one search suggestion tag as a title and an image, filled by setTag from a SuggestionTag.
 * Image loading and tap handling are delegated to the caller's Callback.
 */
package ru.pelrorex.modules.core.ui.view.search

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.pelrorex.modules.core.api.model.search.universal.SuggestionTag
import ru.pelrorex.modules.core.databinding.ItemSuggestionTagBinding

class SuggestionTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflated with attachToParent true, so the layout's views become children of this
	 * ConstraintLayout.
	 */
	private val binding = ItemSuggestionTagBinding.inflate(LayoutInflater.from(context), this, true)

	fun setTag(tag: SuggestionTag, callback: Callback) {
		binding.apply {
			tagName.text = tag.title
			tagName.setTextColor(Color.BLACK)
			tagImage.visibility = View.VISIBLE
			callback.loadTagImage(tag.logo, tagImage)
			// Resolves to this view, not the binding, so the whole tag is clickable and passes
			// appLink, which may be null.
			setOnClickListener { callback.handleTap(tag.appLink) }
		}
	}

	interface Callback {
		fun handleTap(url: String?)
		fun loadTagImage(url: String, view: ImageView)
	}
}

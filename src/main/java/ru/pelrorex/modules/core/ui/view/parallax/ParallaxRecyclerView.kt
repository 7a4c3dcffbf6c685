/*
 * A RecyclerView that, on every scroll callback, calls animateImage on each currently attached
 * view holder that implements ParallaxHolder, so those items update as they move.
 */
package ru.pelrorex.modules.core.ui.view.parallax

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ParallaxRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
        RecyclerView(context, attrs, defStyle)
{
	init {
		// Registered in init, so every instance gets the effect without extra setup.
		addOnScrollListener(ParallaxOnScrollListener())
	}

	class ParallaxOnScrollListener : OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			
			val count = recyclerView.childCount
			if (count <= 0) {
				return
			}
			
			for (i in 0 until count) {
				recyclerView
					.getChildViewHolder(recyclerView.getChildAt(i)).let { holder ->
						if (holder is ParallaxHolder) {
							holder.animateImage()
						}
					}
			}
		}
	}
}

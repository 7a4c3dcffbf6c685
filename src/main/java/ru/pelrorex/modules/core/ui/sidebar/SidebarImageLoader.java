/*
 * Loads images for drawer items by handing each request to a set of delegates in iteration order
 * until one reports that it loaded the image. If none does, nothing is loaded and the placeholder
 * is not used.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;

import java.util.Set;

public class SidebarImageLoader extends AbstractDrawerImageLoader {
	private Set<ISidebarImageLoaderDelegate> delegates;

	public SidebarImageLoader(Set<ISidebarImageLoaderDelegate> delegates) {
		this.delegates = delegates;
	}

	@Override public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
		// the first delegate that handles the image stops the search
		for (ISidebarImageLoaderDelegate delegate : delegates) {
			boolean loaded = delegate.loadImage(tag, uri, imageView);
			if (loaded) return;
		}
	}

	@Override public void cancel(ImageView imageView) {
		// Cancels by clearing any Glide request on the view, whichever delegate started the load.
		Glide.clear(imageView);
	}
}

package ru.pelrorex.modules.core.ui.sidebar;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the images of the sidebar items of one kind, which it tells by the item's image tag.
 */
public interface ISidebarImageLoaderDelegate {

    /**
     * @return true when this delegate loads the image (the others are not asked then)
     */
    boolean loadImage(String tag, Uri uri, ImageView imageView);
}

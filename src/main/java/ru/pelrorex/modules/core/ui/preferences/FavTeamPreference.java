/*
 * Preference row that shows a team logo in its icon view. The ImageView is captured when the row
 * is bound, and refresh draws into it: a drawable resource if iconRes is positive, otherwise a
 * Glide load of logoUrl. setLogo only stores the URL, so a row that is already bound needs refresh
 * to show the new logo.
 */
package ru.pelrorex.modules.core.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.util.gilde.CropBitmapTransformation;

public class FavTeamPreference extends Preference {

    private String logoUrl;
    /**
     * Nothing in this class changes iconRes from 0, so refresh always takes the Glide branch here.
     */
    private int iconRes = 0;
    private ImageView logo;

    public FavTeamPreference(Context context) {
        super(context);
    }

    public FavTeamPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavTeamPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Until the first bind, logo is null and refresh does nothing.
        logo = holder.itemView.findViewById(R.id.icon);
        refresh();
    }

    public void setLogo(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void refresh() {
        if (logo != null) {
            if (iconRes > 0) {
                logo.setImageResource(iconRes);
            } else {
                // Center-crops, then applies CropBitmapTransformation, showing the default team
                // image until the load completes.
                DrawableRequestBuilder<String> builder = Glide.with(getContext()).load(logoUrl);
                builder.centerCrop();
                builder.transform(new CropBitmapTransformation(getContext()));
                builder.placeholder(R.drawable.img_default_team);
                builder.into(logo);
            }
        }
    }
}

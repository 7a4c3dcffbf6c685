/*
 * Binds the item_tour_teams layout: a ConstraintLayout root with a card, a checkmark image, a
 * ShapeableImageView logo, a LinearLayout for the team flag and the team name text. inflate
 * creates the view without attaching it, attaches it if asked and then calls bind. bind looks up
 * all five children in turn and returns a binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The fields are public and
 * final, so callers read the views directly and cannot replace them.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.pelrorex.modules.tour.R;

public final class ItemTourTeamsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cardView;

    public final ImageView checkmark;

    public final ShapeableImageView logo;

    public final LinearLayout teamFlag;

    public final TextView teamName;

    private ItemTourTeamsBinding(ConstraintLayout rootView, CardView cardView, ImageView checkmark,
            ShapeableImageView logo, LinearLayout teamFlag, TextView teamName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkmark = checkmark;
        this.logo = logo;
        this.teamFlag = teamFlag;
        this.teamName = teamName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTourTeamsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; adding it through addView
        // afterwards gives the same tree, and bind still receives the ConstraintLayout.
        View root = inflater.inflate(R.layout.item_tour_teams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTourTeamsBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the order cardView, checkmark, logo, team_flag, team_name, so only the
        // first absent view is reported; if both logo and team_name are missing, the message names
        // logo.
        missingId: {
            id = R.id.cardView;
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.checkmark;
            ImageView checkmark = (ImageView) rootView.findViewById(id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.logo;
            ShapeableImageView logo = (ShapeableImageView) rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // The Java names use camelCase while the ids team_flag and team_name keep underscores,
            // so renaming either id in the layout stops this code compiling until the matching
            // R.id reference is changed.
            id = R.id.team_flag;
            LinearLayout teamFlag = (LinearLayout) rootView.findViewById(id);
            if (teamFlag == null) {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = (TextView) rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            return new ItemTourTeamsBinding((ConstraintLayout) rootView, cardView, checkmark, logo,
                    teamFlag, teamName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Loads assets packaged with the app through the Context's AssetManager. Flags are read fresh on
 * every call and come back as null when missing. The national-team ids are parsed with the
 * injected Gson once and then kept in a field. Reading that file can block, so the first
 * getNationalTeams call costs more than later ones.
 */
package ru.pelrorex.modules.match.legacy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reads what the app ships in its assets: the flag pictures (flags/ID.png) and the ids of the
 * national teams (national_teams.json, an array of team ids). What is not there reads as no flag
 * and no national teams.
 */
public class AssetHelper {

    private final Context context;
    private final Gson gson;
    /**
     * Null until getNationalTeams first runs; after that it is never null.
     */
    private long[] nationalTeams;

    @Inject
    public AssetHelper(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /** The flag of the country with this id, or null when the app has no picture of it. */
    public Bitmap readFlag(int flagId) {
        // try-with-resources closes the stream on every path. A flag id with no file throws
        // IOException, which becomes null here; decodeStream can also return null for data it
        // cannot decode.
        try (InputStream in = context.getAssets().open("flags/" + flagId + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The ids of the national teams, read once. */
    public long[] getNationalTeams() {
        if (nationalTeams == null) {
            long[] ids = null;
            // Decodes the file explicitly as UTF-8 instead of the platform charset.
            try (Reader reader = new InputStreamReader(context.getAssets().open("national_teams.json"), "UTF-8")) {
                ids = gson.fromJson(reader, long[].class);
            } catch (IOException e) {
                Timber.d("no national teams in the assets");
            }
            // A missing file, or a file holding JSON null, leaves ids null. Caching an empty array
            // instead means later calls do not read the file again, and callers always get an
            // array.
            nationalTeams = ids == null ? new long[0] : ids;
        }
        return nationalTeams;
    }
}

/*
 * Static helpers shared across the app's screens: unit conversion, device ID and MD5 hashing, one
 * app-wide progress dialog, image loading through Glide, and geocoding. Several case-insensitive
 * lookups turn short team codes, venue names and history keys into drawable resource IDs, each
 * with a fallback image for unknown input. The dialog helpers share the static progress field, so
 * createProgressBar and destroyProgressBar must be used in pairs. Each method is static except
 * getLocationFromAddress, which needs an instance.
 */
package selvavio.cwc19_worldcup.config;

import selvavio.cwc19_worldcup.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Contains some common functionality of app
 */
public class CommonFunctions {

    /**
     * The one dialog created by createProgressBar; it is null when none is showing, and is cleared
     * again by destroyProgressBar.
     */
    static ProgressDialog progress;

    /**
     * Scales by screen density and rounds to the nearest pixel, e.g. 16dp at density 2.0 gives 32,
     * and 5dp at density 1.5 gives 7.5, which rounds to 8.
     */
    public static int dpToPx(int dp, Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID. Any exception is logged and turned into an empty string,
     * so callers get "" rather than an error.
     */
    public static String getDeviceUID(Activity activity) {
        String deviceUID = "";
        try {
            deviceUID = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger.debugE(e.toString());
            if (e.getMessage() != null) {
                Logger.debugE(" getDeviceUID : " + e.getMessage());
            } else {
                Logger.debugE(" getDeviceUID : ");
            }
            return "";
        }

        return deviceUID;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters. It returns "" only if the algorithm is unavailable. A null argument throws.
     */
    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0–255, e.g. byte -1 becomes "ff"
                // rather than a sign-extended "ffffffff".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads single-digit values so every byte takes two characters, e.g. 0x0A gives
                // "a", which becomes "0a".
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

    /**
     * Resolves a resource by name, type and package; getIdentifier yields 0 when nothing matches,
     * and any thrown exception is rethrown unchecked.
     */
    public static int getResourseId(Context context, String pVariableName, String resName, String pPackageName) throws RuntimeException {
        try {
            return context.getResources().getIdentifier(pVariableName, resName, pPackageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }

    /**
     * Any dialog still showing is dismissed before a new one is built, so at most one dialog from
     * this class is visible. It cannot be cancelled by the user, so the caller must call
     * destroyProgressBar to remove it.
     */
    public static ProgressDialog createProgressBar(Context context, String message) {
        if (progress == null) {
            progress = new ProgressDialog(context, R.style.ProThemeOrange);
            // The no-title feature has to be requested before show(), because the window features
            // are fixed once the dialog's content is created.
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setMessage(message);
            progress.setCancelable(false);
            progress.show();
        } else {
            progress.dismiss();
            progress = null;
            progress = new ProgressDialog(context, R.style.ProThemeOrange);
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setMessage(message);
            progress.setCancelable(false);
            progress.show();
        }

        return progress;
    }

    /**
     * Does nothing when no dialog exists, so repeated calls are harmless.
     */
    public static void destroyProgressBar() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    /**
     * Maps the ten team codes (matched ignoring case) to flag drawables, or a blank transparent
     * image for any other code. A null name throws.
     */
    public static int getTeamFlag(String name) {
        int path = 0;
        if (name.equalsIgnoreCase("rsa"))
            path = R.drawable.bg_fl_rsa;
        else if (name.equalsIgnoreCase("ind"))
            path = R.drawable.bg_fl_ind;
        else if (name.equalsIgnoreCase("aus"))
            path = R.drawable.bg_fl_aus;
        else if (name.equalsIgnoreCase("eng"))
            path = R.drawable.bg_fl_eng;
        else if (name.equalsIgnoreCase("sl"))
            path = R.drawable.bg_fl_sl;
        else if (name.equalsIgnoreCase("nz"))
            path = R.drawable.bg_fl_nz;
        else if (name.equalsIgnoreCase("pak"))
            path = R.drawable.bg_fl_pak;
        else if (name.equalsIgnoreCase("ban"))
            path = R.drawable.bg_fl_ban;
        else if (name.equalsIgnoreCase("wi"))
            path = R.drawable.bg_fl_wi;
        else if (name.equalsIgnoreCase("afg"))
            path = R.drawable.bg_fl_afg;
        else
            path = R.drawable.ic_blank_tranparent;

        return path;
    }

    /**
     * Uses the same ten codes as getTeamFlag, but returns header images; unknown codes also give
     * the blank transparent image.
     */
    public static int getTeamHeadFlag(String name) {
        int path = 0;
        if (name.equalsIgnoreCase("rsa"))
            path = R.drawable.bg_head_sa;
        else if (name.equalsIgnoreCase("ind"))
            path = R.drawable.bg_head_ind;
        else if (name.equalsIgnoreCase("aus"))
            path = R.drawable.bg_head_aus;
        else if (name.equalsIgnoreCase("eng"))
            path = R.drawable.bg_head_eng;
        else if (name.equalsIgnoreCase("sl"))
            path = R.drawable.bg_head_sl;
        else if (name.equalsIgnoreCase("nz"))
            path = R.drawable.bg_head_nz;
        else if (name.equalsIgnoreCase("pak"))
            path = R.drawable.bg_head_pak;
        else if (name.equalsIgnoreCase("ban"))
            path = R.drawable.bg_head_bang;
        else if (name.equalsIgnoreCase("wi"))
            path = R.drawable.bg_head_wi;
        else if (name.equalsIgnoreCase("afg"))
            path = R.drawable.bg_head_afg;
        else
            path = R.drawable.ic_blank_tranparent;

        return path;
    }

    /**
     * Same team codes, but an unknown code falls back to a general background image instead of the
     * blank one.
     */
    public static int getTeamBG(String name) {
        int path = 0;
        if (name.equalsIgnoreCase("rsa"))
            path = R.drawable.bg_rsa;
        else if (name.equalsIgnoreCase("ind"))
            path = R.drawable.bg_ind;
        else if (name.equalsIgnoreCase("aus"))
            path = R.drawable.bg_aus;
        else if (name.equalsIgnoreCase("eng"))
            path = R.drawable.bg_eng;
        else if (name.equalsIgnoreCase("sl"))
            path = R.drawable.bg_sl;
        else if (name.equalsIgnoreCase("nz"))
            path = R.drawable.bg_nz;
        else if (name.equalsIgnoreCase("pak"))
            path = R.drawable.bg_pak;
        else if (name.equalsIgnoreCase("ban"))
            path = R.drawable.bg_ban;
        else if (name.equalsIgnoreCase("wi"))
            path = R.drawable.bg_wi;
        else if (name.equalsIgnoreCase("afg"))
            path = R.drawable.bg_afg;
        else
            path = R.drawable.bg_cwc;

        return path;
    }

    /**
     * The whole name must match one of the listed venue names, ignoring case, e.g. "lord" matches
     * but "Lord's" does not and gets the generic ground icon.
     */
    public static int getVenueBG(String name) {
        int path = 0;
        if (name.equalsIgnoreCase("Birmingham"))
            path = R.drawable.v_birmingham;
        else if (name.equalsIgnoreCase("Bristol"))
            path = R.drawable.v_bristol;
        else if (name.equalsIgnoreCase("Cardiff"))
            path = R.drawable.v_cardiff;
        else if (name.equalsIgnoreCase("Riverside"))
            path = R.drawable.v_riverside;
        else if (name.equalsIgnoreCase("Leeds"))
            path = R.drawable.v_leeds;
        else if (name.equalsIgnoreCase("Lord"))
            path = R.drawable.v_lords;
        else if (name.equalsIgnoreCase("Oval"))
            path = R.drawable.v_oval;
        else if (name.equalsIgnoreCase("Manchester"))
            path = R.drawable.v_manchester;
        else if (name.equalsIgnoreCase("Nottingham"))
            path = R.drawable.v_nottingham;
        else if (name.equalsIgnoreCase("Southampton"))
            path = R.drawable.v_southampton;
        else if (name.equalsIgnoreCase("Taunton"))
            path = R.drawable.v_taunton;
        else
            path = R.drawable.ic_ground;

        return path;
    }

    /**
     * Keys combine a team code with a two-digit year, e.g. "aus15"; any unlisted key falls back to
     * the trophy image.
     */
    public static int getHistory(String name) {
        int path = 0;
        if (name.equalsIgnoreCase("aus15"))
            path = R.drawable.iccaus15;
        else if (name.equalsIgnoreCase("ind11"))
            path = R.drawable.iccind11;
        else if (name.equalsIgnoreCase("aus07"))
            path = R.drawable.iccaus07;
        else if (name.equalsIgnoreCase("aus03"))
            path = R.drawable.iccaus03;
        else if (name.equalsIgnoreCase("aus99"))
            path = R.drawable.iccaus99;
        else if (name.equalsIgnoreCase("sl96"))
            path = R.drawable.iccsl96;
        else if (name.equalsIgnoreCase("pak92"))
            path = R.drawable.iccpak92;
        else if (name.equalsIgnoreCase("aus87"))
            path = R.drawable.iccaus87;
        else if (name.equalsIgnoreCase("ind83"))
            path = R.drawable.iccind83;
        else if (name.equalsIgnoreCase("wi79"))
            path = R.drawable.iccwi79;
        else if (name.equalsIgnoreCase("wi75"))
            path = R.drawable.iccwi75;
        else
            path = R.drawable.trofy;

        return path;
    }

    /**
     * Covers the same ten team codes as getTeamFlag, in a different order; the order has no effect
     * because the codes are distinct.
     */
    public static int getTeamIcon(String name) {
        int path = 0;
        if (name.equalsIgnoreCase("eng"))
            path = R.drawable.bg_team_eng;
        else if (name.equalsIgnoreCase("ind"))
            path = R.drawable.bg_team_ind;
        else if (name.equalsIgnoreCase("nz"))
            path = R.drawable.bg_team_nz;
        else if (name.equalsIgnoreCase("rsa"))
            path = R.drawable.bg_team_sa;
        else if (name.equalsIgnoreCase("pak"))
            path = R.drawable.bg_team_pak;
        else if (name.equalsIgnoreCase("aus"))
            path = R.drawable.bg_team_aus;
        else if (name.equalsIgnoreCase("ban"))
            path = R.drawable.bg_team_ban;
        else if (name.equalsIgnoreCase("sl"))
            path = R.drawable.bg_team_sl;
        else if (name.equalsIgnoreCase("wi"))
            path = R.drawable.bg_team_wi;
        else if (name.equalsIgnoreCase("afg"))
            path = R.drawable.bg_team_afg;
        else
            path = R.drawable.ic_blank_tranparent;

        return path;
    }

    /**
     * Loads a drawable resource into the view. A half-size thumbnail is shown first, and the blank
     * transparent image is shown while loading and on failure.
     */
    public static void setImage(Context context, ImageView backdropImageView, int icon) {
        Glide.with(context)
                .load(icon)
                .thumbnail(0.5f)
                .dontAnimate()
                .fitCenter()
                .placeholder(R.drawable.ic_blank_tranparent)
                .error(R.drawable.ic_blank_tranparent)
                .into(backdropImageView);
    }

    /**
     * Loads from a URL string with the same thumbnail, placeholder and error handling as setImage.
     */
    public static void setImageURL(Context context, ImageView backdropImageView, String URL) {
        Glide.with(context)
                .load(URL)
                .thumbnail(0.5f)
                .dontAnimate()
                .fitCenter()
                .placeholder(R.drawable.ic_blank_tranparent)
                .error(R.drawable.ic_blank_tranparent)
                .into(backdropImageView);
    }

    /**
     * Replaces the layout's whole background with the given drawable resource.
     */
    public static void setBackgroundGradient(Context context, RelativeLayout backdropImageView, int image) {
        backdropImageView.setBackground(context.getResources().getDrawable(image));
    }

    /**
     * Asks the Geocoder for at most one match and returns its coordinates. The result is null when
     * the list is null or empty, or when the lookup throws IOException.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 1);
            if (address == null) {
                return null;
            }

            if (address.size() > 0) {
                Address location = address.get(0);
                p1 = new LatLng(location.getLatitude(), location.getLongitude());
            }


        } catch (IOException ex) {

            ex.printStackTrace();
        }

        return p1;
    }
}

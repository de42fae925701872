/*
 * Holds one ground's name, coordinates, capacity and match count, plus a nested list of the
 * matches played there. Gson builds each Ground_matchesEntity from an object in the ground_matches
 * array. Capacity and count are strings and must be parsed before any arithmetic.
 */
package selvavio.cwc19_worldcup.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenueData {
    @SerializedName("match_venue")
    public String match_venue;
    /**
     * A missing coordinate key leaves 0.0 here, not null.
     */
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("map_share")
    public String map_share;
    @SerializedName("capacity")
    public String capacity;
    @SerializedName("total_match")
    public String total_match;
    @SerializedName("ground")
    public String ground;
    /**
     * This list is null when the key is absent, and it is empty when the array is empty, so
     * callers must check for both cases.
     */
    @SerializedName("ground_matches")
    public List<Ground_matchesEntity> ground_matches;

    /**
     * Its keys and types match ScheduleData and TeamData.Cwc_matchesEntity, so the same match JSON
     * fits all three classes.
     */
    public static class Ground_matchesEntity {
        @SerializedName("match_no")
        public String match_no;
        @SerializedName("match_date")
        public String match_date;
        @SerializedName("team1_flag")
        public String team1_flag;
        @SerializedName("team1_name")
        public String team1_name;
        @SerializedName("match_name")
        public String match_name;
        @SerializedName("team2_flag")
        public String team2_flag;
        @SerializedName("team2_name")
        public String team2_name;
        @SerializedName("match_venue")
        public String match_venue;
        @SerializedName("longitude")
        public double longitude;
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("map_share")
        public String map_share;
    }
}

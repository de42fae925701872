/*
 * Holds one team's flag, name and ranking strings together with two nested lists: its players and
 * its matches. Gson builds each SquadEntity and Cwc_matchesEntity from the objects inside the
 * matching JSON arrays. If a key is missing, its list or Boolean stays null, while an empty array
 * gives an empty list.
 */
package selvavio.cwc19_worldcup.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamData {
    @SerializedName("team_flag")
    public String team_flag;
    @SerializedName("team_name")
    public String team_name;
    @SerializedName("odi_pos")
    public String odi_pos;
    @SerializedName("odi_point")
    public String odi_point;
    @SerializedName("odi_rate")
    public String odi_rate;
    /**
     * This is a Boolean wrapper, not a primitive, so it is null when the key is absent, and
     * unboxing it in a condition then throws NullPointerException; is_bench behaves the same way.
     */
    @SerializedName("is_squad")
    public Boolean is_squad;
    @SerializedName("squad")
    public List<SquadEntity> squad;
    @SerializedName("cwc_matches")
    public List<Cwc_matchesEntity> cwc_matches;

    public static class SquadEntity {
        @SerializedName("player_image")
        public String player_image;
        @SerializedName("player_name")
        public String player_name;
        @SerializedName("player_type")
        public String player_type;
        @SerializedName("player_status")
        public String player_status;
        @SerializedName("is_bench")
        public Boolean is_bench;
    }

    /**
     * It uses the same keys and types as ScheduleData, so one match object from the JSON parses
     * into either class.
     */
    public static class Cwc_matchesEntity {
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

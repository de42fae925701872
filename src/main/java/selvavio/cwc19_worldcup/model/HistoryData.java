/*
 * Gson fills each public field from the JSON key named in its annotation; a key absent from the
 * JSON leaves that field null.
 */
package selvavio.cwc19_worldcup.model;

import com.google.gson.annotations.SerializedName;

public class HistoryData {
    @SerializedName("year")
    public String year;
    @SerializedName("tems")
    public String tems;
    @SerializedName("team1")
    public String team1;
    /**
     * Scores are strings, so parse them before comparing, because as text "9" sorts after "10".
     */
    @SerializedName("team1_score")
    public String team1_score;
    @SerializedName("team2")
    public String team2;
    @SerializedName("team2_score")
    public String team2_score;
    @SerializedName("result")
    public String result;
    @SerializedName("winnerImage")
    public String winnerImage;
}

/*
 * Holds one team's row of won, lost, tied and points counts plus run rate. Gson fills it by the
 * annotated keys, every value stays a string, and absent keys leave null.
 */
package selvavio.cwc19_worldcup.model;

import com.google.gson.annotations.SerializedName;

public class PointTableData {
    @SerializedName("team_name")
    public String team_name;
    @SerializedName("won")
    public String won;
    @SerializedName("lost")
    public String lost;
    @SerializedName("tied")
    public String tied;
    @SerializedName("nr")
    public String nr;
    @SerializedName("nom")
    public String nom;
    @SerializedName("points")
    public String points;
    @SerializedName("run_rate")
    public String run_rate;
}

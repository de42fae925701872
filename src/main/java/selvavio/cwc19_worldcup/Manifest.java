/*
 * Holds one permission name string as a constant, grouped under a nested permission class.
 */
package selvavio.cwc19_worldcup;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="selvavio.cwc19_worldcup.permission.C2D_MESSAGE";
    }
}

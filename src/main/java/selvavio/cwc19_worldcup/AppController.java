/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package selvavio.cwc19_worldcup;

import android.app.Application;

public class AppController extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
    }
}

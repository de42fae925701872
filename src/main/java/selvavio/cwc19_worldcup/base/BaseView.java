package selvavio.cwc19_worldcup.base;

/**
 * Common callbacks implemented by the app's views
 */
public interface BaseView {

    /**
     * Shows a non-cancelable progress dialog with the given title and message.
     */
    void showProgressDialog(String title, String message);

    void hideDialog();

    void noInternetConnectionAvailable();
}

/*
 * Shows the layout named by getContentView; onViewReady runs the base setup and then initcompnets,
 * which is empty, so the screen stays exactly as inflated.
 */
package selvavio.cwc19_worldcup.fragment;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.base.BaseFragment;

import android.os.Bundle;

public class HighlightFragment extends BaseFragment {

    public static HighlightFragment newInstance() {
        HighlightFragment highlightFragment = new HighlightFragment();
        return highlightFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_highlight;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        initcompnets();
    }

    private void initcompnets() {

    }

}

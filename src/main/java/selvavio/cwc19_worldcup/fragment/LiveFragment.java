/*
 * Shows the layout named by getContentView; onViewReady runs the base setup and then initcompnets,
 * which is empty, so the screen stays exactly as inflated.
 */
package selvavio.cwc19_worldcup.fragment;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.base.BaseFragment;

import android.os.Bundle;

public class LiveFragment extends BaseFragment {

    public static LiveFragment newInstance() {
        LiveFragment liveFragment = new LiveFragment();
        return liveFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_live;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        initcompnets();
    }

    private void initcompnets() {

    }

}

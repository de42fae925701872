package selvavio.cwc19_worldcup.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Common base of the match detail's tabs: inflates the layout, binds its views, then hands over to the tab
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        onViewReady(savedInstanceState);
        return view;
    }

    protected void onViewReady(Bundle savedInstanceState) {
    }
}

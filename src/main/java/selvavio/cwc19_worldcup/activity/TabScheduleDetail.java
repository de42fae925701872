/*
 * Shows one match's detail screen as four swipeable tabs under a title bar with home and share
 * icons. onCreate calls initcompnets, which reads the title and JSON-encoded schedule from the
 * launching intent, parses the JSON into scheduleData with Gson, then builds the pager and tab
 * strip. setupViewPager re-encodes scheduleData into the arguments of the info tab only; the live,
 * scorecard and highlight tabs are created without arguments. The inner adapter keeps fragments
 * and their titles in two parallel lists indexed by tab position. share builds a text message
 * around the schedule's map_share value and hands it to the system chooser.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.fragment.HighlightFragment;
import selvavio.cwc19_worldcup.fragment.InfoFragment;
import selvavio.cwc19_worldcup.fragment.LiveFragment;
import selvavio.cwc19_worldcup.fragment.ScorecardFragment;
import selvavio.cwc19_worldcup.model.ScheduleData;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TabScheduleDetail extends BaseActivity {

    /**
     * Each stays null when the intent lacks the matching extra, in which case tv_title is given
     * null.
     */
    String scheduleTitle, scheduleJson;
    Gson gson = new Gson();
    /**
     * Parsed from scheduleJson and read later by setupViewPager and share, so both depend on
     * initcompnets having run first.
     */
    ScheduleData scheduleData;

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int getContentView() {
        return  R.layout.activity_tab_schedule_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcompnets();
    }

    private void initcompnets() {
        try {
            iv_home.setVisibility(View.VISIBLE);
            if(getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey(Constants.scheduleTitle)){
                    scheduleTitle = getIntent().getExtras().getString(Constants.scheduleTitle);
                }
                if (getIntent().getExtras().containsKey(Constants.scheduleData)){
                    scheduleJson = getIntent().getExtras().getString(Constants.scheduleData);
                    scheduleData = gson.fromJson(scheduleJson, ScheduleData.class);
                }
            }
            tv_title.setText(scheduleTitle);
            // The adapter must be set before setupWithViewPager, because TabLayout builds its tabs
            // from the adapter's getPageTitle values at that call.
            setupViewPager(view_pager);
            tab_layout.setupWithViewPager(view_pager);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter (getSupportFragmentManager());
        InfoFragment infoFragment = new InfoFragment();
        Bundle bundle = new Bundle();
        // Re-encodes the parsed object rather than passing scheduleJson on; when scheduleData is
        // null, Gson writes the JSON literal null.
        bundle.putString(Constants.scheduleData, new Gson().toJson(scheduleData));
        infoFragment.setArguments(bundle);
        // The order of addFragment calls fixes tab order: position 0 is info, 1 live, 2 scorecard,
        // 3 highlight.
        adapter.addFragment(infoFragment, getString(R.string.tab_info));
        adapter.addFragment(new LiveFragment(), getString(R.string.tab_live));
        adapter.addFragment(new ScorecardFragment(), getString(R.string.tab_score));
        adapter.addFragment(new HighlightFragment(), getString(R.string.tab_highlight));
        viewPager.setAdapter(adapter);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: index i in both describes the same tab, which addFragment keeps aligned
         * by appending to both together.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupViewPager; FragmentPagerAdapter asks for it only
            // when no fragment for that position is already attached.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        // Back and the home icon both just finish the activity.
        gotoback();
    }

    @OnClick(R.id.iv_home)
    public void gotoback() {
        try {
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_share)
    public void share() {

        // Reads scheduleData directly, so it relies on the schedule extra having been parsed in
        // initcompnets.
        String shareText = getString(R.string.str_venue) + " : " + scheduleData.map_share + " \n\n";
        shareText += getString(R.string.thank_u) + " \n";
        shareText += getString(R.string.intro_message) + " \n";
        shareText += getString(R.string.extra_message) + " \n";
        shareText = shareText + getString(R.string.google_url) + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }
}

/*
 * Shows a screen with two swipeable pages, memory and storage, each labelled by a tab.
 * onCreateView inflates the layout, fills the pager through setupViewPager and the nested adapter,
 * then binds the tab strip to the pager. The host activity must implement
 * OnFragmentInteractionListener: onAttach checks this and onDetach releases it. The back icon
 * closes the whole host activity.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemUsageFragment extends Fragment {

    ImageView backButton;
    private OnFragmentInteractionListener listener;

    Context activity;
    private String mParam1;
    private String mParam2;

    public static SystemUsageFragment newInstance() {
        return new SystemUsageFragment();
    }

    private void setupViewPager(ViewPager viewPager) {
        // The adapter uses the activity's fragment manager. Pages appear in the order they are
        // added, so memory is index 0 and storage is index 1.
        SystemUsagePagerAdapter adapter = new SystemUsagePagerAdapter(getActivity().getSupportFragmentManager());
        adapter.addFragment(new MemoryFragment(), "System Info 1");

        adapter.addFragment(new StorageFragment(), "System Info 2");


        viewPager.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        // A host that lacks the interface fails here with this message. The interface has no
        // methods, so the check only marks which activities may host the fragment.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // newInstance sets no arguments, so getArguments() is null and both params stay null
        // unless a caller supplies a bundle.
        if (getArguments() != null) {
            this.mParam1 = getArguments().getString("param1");
            this.mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.system_usage, viewGroup, false);
        this.activity = getActivity();
        ViewPager viewPager = rootView.findViewById(R.id.viewpager_system);
        // The adapter is set only when the inflated layout holds the pager id.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        ((TabLayout) rootView.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        this.backButton = rootView.findViewById(R.id.Iv_back3);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Ends the host activity, not just this fragment.
                SystemUsageFragment.this.getActivity().finish();
            }
        });
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding the activity once it is detached.
        this.listener = null;
    }

    public interface OnFragmentInteractionListener {
    }

    static class SystemUsagePagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        public SystemUsagePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public CharSequence getPageTitle(int i) {
            // Index i matches the position used by getItem, so i = 1 gives "System Info 2" for the
            // storage page.
            return this.titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance stored by addFragment; no new fragment is built on each call.
            return this.fragments.get(i);
        }

        /**
         * Both lists grow together, so an index always names the same page in fragments and titles;
         * adding to only one would mismatch titles and pages.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}

package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.MobileTool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;
import androidx.fragment.app.u_2;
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

    public static Fragment newInstance() {
        return new SystemUsageFragment();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tabs appear in the order fragments are added, so the title passed with each fragment
        // labels the page at that same position.
        SystemUsagePagerAdapter adapter = new SystemUsagePagerAdapter(i().B());
        adapter.addFragment(new SystemInfoOneFragment(), "System Info 1");

        adapter.addFragment(new SystemInfoTwoFragment(), "System Info 2");


        viewPager.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; attaching to any other context
        // throws at once instead of failing later when the listener is used.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        if (n() != null) {
            this.mParam1 = n().getString("param1");
            this.mParam2 = n().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.system_usage, viewGroup, false);
        this.activity = i();
        ViewPager viewPager = inflate.findViewById(R.id.viewpager_system);
        // The adapter is only installed when the layout contains the pager.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        ((TabLayout) inflate.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        this.backButton = inflate.findViewById(R.id.Iv_back3);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SystemUsageFragment.this.i().finish();
            }
        });
        return inflate;
    }


    @Override
    public void v0() {
        super.v0();
        // Drops the host reference stored in onAttach so it is not held past this point.
        this.listener = null;
    }

    public interface OnFragmentInteractionListener {
    }

    static class SystemUsagePagerAdapter extends u_2 {
        private final List<Fragment> fragments = new ArrayList();
        private final List<String> titles = new ArrayList();

        /**
         * Page count is just the number of addFragment calls, two here.
         */
        @Override
        public int c() {
            return this.fragments.size();
        }

        public SystemUsagePagerAdapter(m_2 fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public CharSequence e(int i) {
            return this.titles.get(i);
        }

        @Override
        public Fragment p(int i) {
            return this.fragments.get(i);
        }

        /**
         * Both lists grow together, so index i always names the same page in e and p; adding to
         * only one would mismatch titles and pages.
         */
        public void addFragment(Fragment fragment, String str) {
            this.fragments.add(fragment);
            this.titles.add(str);
        }
    }
}

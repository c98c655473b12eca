/*
 * Shows the bank list as a grid. onCreateView inflates the layout, copies every row the database
 * helper returns into BankInfo objects, closes the cursor and helper, and binds the list to a
 * BankAdapter. A tap passes that bank's fields to CheckBankBalance through the host's
 * launchWithAd. onAttach demands a host that implements the listener interface, and the click
 * handler also casts the host to Bank_service_activity.
 */
package callerid.callername.truelocation.callblocker.calleridlocationtracker.callhistory.BankInfo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import callerid.callername.truelocation.callblocker.calleridlocationtracker.R;

import java.util.ArrayList;
import java.util.List;

public class BankListFragment extends Fragment {
    /**
     * Filled once per onCreateView and shared with the adapter, so a grid position indexes the
     * same bank here.
     */
    public List<BankInfo> banks;
    Context context;
    Cursor cursor;
    BankDbHelper dbHelper;
    private GridView gridView;
    private String argParam1;
    private String argParam2;
    private OnFragmentInteractionListener listener;
    View rootView;

    public interface OnFragmentInteractionListener {
    }

    /**
     * Creates the fragment with no arguments bundle, so onCreate skips the argument reads.
     */
    public static Fragment newInstance() {
        return new BankListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        // Any host that doesn't implement the interface makes attachment fail with this exception.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.argParam1 = getArguments().getString("param1");
            this.argParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container is kept as a fallback, so if inflation throws, the grid lookup below runs
        // on it instead.
        this.rootView = viewGroup;
        try {
            this.rootView = layoutInflater.inflate(R.layout.bank_list_fragment, viewGroup, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        this.context = getActivity();
        this.banks = new ArrayList<>();
        this.dbHelper = new BankDbHelper(this.context);
        // The database is created before it is opened. Errors from opening or querying are only
        // printed; if the query throws, cursor stays null and the grid shows no banks.
        this.dbHelper.createDatabase();
        try {
            this.dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.cursor = this.dbHelper.getBanks();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.cursor != null && this.cursor.getCount() > 0) {
            int count = this.cursor.getCount();
            System.out.println("Length " + count);
            this.cursor.moveToFirst();
            // Reads count rows starting from the first. Columns 0 to 4 go in order into the
            // BankInfo constructor, each trimmed, so a null column would throw.
            for (int i = count; i > 0; i--) {
                this.banks.add(new BankInfo(this.cursor.getString(0).trim(), this.cursor.getString(1).trim(), this.cursor.getString(2).trim(), this.cursor.getString(3).trim(), this.cursor.getString(4).trim()));
                this.cursor.moveToNext();
            }
        }
        // The list holds the copied strings, so the cursor and helper can close before the grid is
        // bound.
        if (this.cursor != null) {
            this.cursor.close();
        }
        this.dbHelper.close();
        this.gridView = (GridView) this.rootView.findViewById(R.id.gridView);
        this.gridView.setAdapter(new BankAdapter(getActivity(), this.banks));
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The extras map phone to "enquiry", short name to "customer", website to "image"
                // and full name to "bankName", plus the tapped position under "pos". The cast
                // below throws if the host is another activity.
                Intent intent = new Intent(BankListFragment.this.getActivity(), CheckBankBalance.class);
                intent.putExtra("pos", i);
                intent.putExtra("enquiry", BankListFragment.this.banks.get(i).getPhone());
                intent.putExtra("customer", BankListFragment.this.banks.get(i).getShortName());
                intent.putExtra("image", BankListFragment.this.banks.get(i).getWebsite());
                intent.putExtra("bankName", BankListFragment.this.banks.get(i).getFullName());
                ((Bank_service_activity) BankListFragment.this.context).launchWithAd(intent);
            }
        });
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the parent of the fragment's view, detaching every child of that container.
        if (this.rootView != null) {
            ViewGroup viewGroup = (ViewGroup) this.rootView.getParent();
            if (viewGroup != null) {
                Log.d("TAG", "destroy on device");
                viewGroup.removeAllViews();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}

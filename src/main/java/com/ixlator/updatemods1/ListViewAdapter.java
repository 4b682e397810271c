package com.ixlator.updatemods1;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the mod list. It shows the current filtered entries and opens a mod's detail screen
 * after an interstitial ad loads or fails to load.
 */
public class ListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    /**
     * This is the caller's own list, not a copy. filter() clears and refills it, so the caller's
     * list changes too.
     */
    private List<ModClass> modList = null;
    /**
     * Full copy of the entries taken at construction. filter() rebuilds the shown list from this,
     * so entries cleared by one search come back on the next.
     */
    private ArrayList<ModClass> allMods;
    private ProgressDialog mProgressDialog;
    private InterstitialAd interstitial;

    public ListViewAdapter(Context context, List<ModClass> modList) {
        mContext = context;
        this.modList = modList;
        inflater = LayoutInflater.from(mContext);
        this.allMods = new ArrayList<ModClass>();
        // The copy happens once, so entries added to the caller's list later never reach the full
        // set.
        this.allMods.addAll(modList);
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById. Only name, description and
     * image are filled in getView.
     */
    public class ViewHolder {
        TextView name;
        TextView description;
        TextView population;
        ImageView image;
    }


    @Override
    public int getCount() {
        // Counts only the entries that pass the current filter.
        return modList.size();
    }

    @Override
    public ModClass getItem(int position) {
        return modList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position in the filtered list, so it changes whenever the filter changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means no recycled row is available; otherwise the holder comes from the tag
        // set when the row was first inflated.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_item, null);
            // Locate the TextViews in listview_item.xml
            holder.name = view.findViewById(R.id.textView1);
            holder.description = view.findViewById(R.id.textView2);
            holder.population = view.findViewById(R.id.textView3);
            // Locate the ImageView in listview_item.xml
            holder.image = view.findViewById(R.id.imageView1);
            // The tag must be set here, or the cast in the else branch gets null on reuse.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.name.setText(modList.get(position).getName());
        holder.description.setText(modList.get(position).getDescription());
        // Set the results into ImageView
        holder.image.setImageResource(modList.get(position).getImg());
        // Listen for ListView Item Click
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog and ad, replacing the previous ones held in the
                // fields.
                mProgressDialog = new ProgressDialog(mContext);
                // Set progressdialog title
                mProgressDialog.setTitle("Loading");
                // Set progressdialog message
                mProgressDialog.setMessage("Please Wait..");
                mProgressDialog.show();

                interstitial = new InterstitialAd(mContext);
                interstitial.setAdUnitId(mContext.getResources().getString(R.string.interstitialAds));
                AdRequest adRequest = new AdRequest.Builder().build();
                // The listener is set after loadAd. It is told later, when the ad has loaded or
                // has failed to load, and either way the progress dialog closes.
                interstitial.loadAd(adRequest);

                // Open the mod details once the interstitial has loaded or failed to load
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Close progressdialog
                        mProgressDialog.dismiss();

                        // Send the clicked mod's data to ModDescription
                        Intent intent = new Intent(mContext, ModDescription.class);
                        // Pass the mod name
                        intent.putExtra("name",
                                modList.get(position).getName());
                        // Pass the big image
                        intent.putExtra("image_link",
                                modList.get(position).getBigImg());
                        // These extra keys must match what ModDescription reads.
                        intent.putExtra("download_link",
                                modList.get(position).getDownloadLink());
                        intent.putExtra("description",
                                modList.get(position).getDescription());
                        // Start ModDescription
                        mContext.startActivity(intent);
                        // The ad is shown after startActivity, so it appears over the detail
                        // screen; without a loaded ad, the detail screen opens alone.
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Offline or with no ad to show, the mod's details still open
                        onAdLoaded();
                    }
                });
            }
        });
        return view;
    }

    // Filter the list by mod name
    public void filter(String charText) {
        // Lower-cased with the default locale so matching ignores case. The name side is lowered
        // the same way.
        charText = charText.toLowerCase(Locale.getDefault());
        // The shown list is cleared first. An empty query restores every entry, and any other
        // query keeps only the entries whose names contain it.
        modList.clear();
        if (charText.length() == 0) {
            modList.addAll(allMods);
        } else {
            for (ModClass mod : allMods) {
                if (mod.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    modList.add(mod);
                }
            }
        }
        // Without this, the ListView keeps drawing rows from the old contents and count.
        notifyDataSetChanged();
    }

}

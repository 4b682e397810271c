/*
 * Builds the main mod list screen: onCreate loads a banner ad and an interstitial, fills arraylist
 * with fifteen fixed ModClass entries, hands that list to a ListViewAdapter and wires a search box
 * to the adapter's filter. The activity and the adapter share the same ArrayList, so filtering
 * rewrites its contents, while the adapter keeps its own full copy for restoring it. Two image
 * views open the same non-cancelable rate dialog, which sends a view intent for a store details
 * URL built from a string resource.
 */
package com.ixlator.updatemods1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends Activity {
    // Declare Variables
    EditText editsearch;
    String[] rank;
    String[] country;
    String[] population;
    int[] flag;
    int[] modImg;
    ListView list;
    String[] downloadLink;
    String[] description;

    ListViewAdapter adapter;

    ImageView imvlike;
    ImageView imvheart;

    private InterstitialAd interstitial;

    /**
     * Holds the mod entries; this same object is passed to the adapter, whose filter clears and
     * refills it, so after a search it holds only the matching mods rather than the full set.
     */
    ArrayList<ModClass> arraylist = new ArrayList<ModClass>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        imvlike = findViewById(R.id.imageView2);

        imvheart = findViewById(R.id.imageView3);


        // Uses the same ad unit string resource as the interstitial that the adapter creates on
        // each row click.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitialAds));

        AdView adView = findViewById(R.id.adView);
        // One AdRequest is built here and reused for both the banner load and the interstitial
        // load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitial.loadAd(adRequest);

        // The listener is attached after loadAd; the load finishes asynchronously, so the listener
        // is in place before it reports back.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                }
            }
        });
        // Build the mod list
        list = findViewById(R.id.listview);

        // Must run before the adapter is constructed: the constructor copies the list into its
        // unfiltered backup, so entries added later would disappear on the first filter call.
        ADD_Data_into_Arraylist();

        adapter = new ListViewAdapter(MainActivity.this,
                arraylist);
        list.setAdapter(adapter);

        editsearch = findViewById(R.id.search);
        editsearch.addTextChangedListener(new TextWatcher() {
            // Runs after every edit, so the list is filtered again on each keystroke.
            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here with the default locale and again inside filter; an
                // empty box makes filter restore every mod from its backup, and typing "sword"
                // keeps Swords Mod and Advanced Swords Mod.
                String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        // The heart and like images each build an identical rate dialog anew on every click.
        imvheart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(
                        MainActivity.this);
                alert.setTitle("Rate My App");
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, and it offers only the positive button.
                alert.setCancelable(false);
                alert.setPositiveButton("Rate Now",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                // The URL is the fixed prefix with the app_url string resource
                                // appended as the id parameter; ACTION_VIEW lets the system choose
                                // an app that can open it.
                                String url = "http://market.android.com/details?id=" + getResources().getString(R.string.app_url);
                                Intent intent = new Intent(
                                        Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        });
                alert.show();
            }
        });

        // Same dialog and store intent as the heart image above.
        imvlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(
                        MainActivity.this);
                alert.setTitle("Rate My App");
                alert.setCancelable(false);
                alert.setPositiveButton("Rate Now",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                String url = "http://market.android.com/details?id=" + getResources().getString(R.string.app_url);
                                Intent intent = new Intent(
                                        Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        });
                alert.show();
            }
        });
    }


    /**
     * Appends fifteen entries in display order; each passes a small list drawable, a large detail
     * drawable, a name, a description string resource and a download link, in the constructor's
     * argument order. Calling it again would append duplicates, since arraylist is not cleared
     * here.
     */
    public void ADD_Data_into_Arraylist(){
        ModClass mod = new ModClass(R.drawable.one, R.drawable.bigone,"Gun Mod", getResources().getString(R.string.description1), "http://downloads.example/uploadmcpe/uploads/92370-guns_mod_r014.modpkg.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.two, R.drawable.bigtwo,"Furniture Mod", getResources().getString(R.string.description2), "http://downloads.example/uploadmcpe/uploads/66424-furnituremod-0.13-master.apk.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.three, R.drawable.bigthree,"More Furniture Mod", getResources().getString(R.string.description3), "http://downloads.example/uploadmcpe/uploads/95927-ultilities-mod-v3.2---fix.apk.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.four, R.drawable.bigfour,"Giant Zombies Mod", getResources().getString(R.string.description4), "http://downloads.example/uploadmcpe/uploads/16393-giant-mod.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.five, R.drawable.bigfive,"Ore+ Mod", getResources().getString(R.string.description5), "http://downloads.example/uploadmcpe/uploads/61713-ore+-mod-r001.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.six, R.drawable.bigsix,"Legendary Beast Mod", getResources().getString(R.string.description6), "http://downloads.example/uploadmcpe/uploads/9100-legendary-beast-pe.modpkg.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.seven, R.drawable.bigseven,"Mutant Creatures Mod", getResources().getString(R.string.description7), "http://downloads.example/uploadmcpe/uploads/50611-more-mutant-creatures-mod-v2.0.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.eight, R.drawable.bigeight,"Dragon Mounts Mod", getResources().getString(R.string.description8), "http://downloads.example/uploadmcpe/uploads/66401-dragon-mount-pe-v2.modpkg.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.nine, R.drawable.bignine,"Wyverns Mod", getResources().getString(R.string.description9), "http://downloads.example/uploadmcpe/uploads/23683-archive.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.ten, R.drawable.bigten,"Elemental Creepers Mod", getResources().getString(R.string.description10), "http://downloads.example/uploadmcpe/uploads/7915-elemental-creepers.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.eleven, R.drawable.bigeleven,"Dinosaur Mod", getResources().getString(R.string.description11), "http://downloads.example/uploadmcpe/uploads/12284-887_raptor-tamer.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.twelve, R.drawable.bigtwelve,"Planes Mod", getResources().getString(R.string.description12), "http://downloads.example/uploadmcpe/uploads/92538-archive.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.thirteen, R.drawable.bigthirteen,"Swords Mod", getResources().getString(R.string.description13), "http://downloads.example/uploadmcpe/uploads/19623-moreswordspe-1.0.32.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.fourteen, R.drawable.bigfourteen,"Advanced Swords Mod", getResources().getString(R.string.description14), "http://downloads.example/uploadmcpe/uploads/1575-advancedswords3.0.zip");
        arraylist.add(mod);
        mod = new ModClass(R.drawable.fiveteen, R.drawable.bigfiveteen,"Car Mod", getResources().getString(R.string.description15), "http://downloads.example/uploadmcpe/uploads/4950-cars-mod-v1-release.zip");
        arraylist.add(mod);
    }

    /**
     * Adds no behavior of its own beyond the superclass call.
     */
    @Override
    protected void onPause() {

        super.onPause();
    }

}

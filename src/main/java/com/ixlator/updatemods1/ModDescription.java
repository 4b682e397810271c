package com.ixlator.updatemods1;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Detail screen for one mod. It shows the name, big image and description that ListViewAdapter
 * passes, and a Download button that opens the download link.
 */
public class ModDescription extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_description);

        // Read the extras that ListViewAdapter puts
        Intent i = getIntent();
        // Held in a final local so the click listener can reach it; it is null if the extra is
        // absent.
        final String downloadLink = i.getStringExtra("download_link");
        ((TextView) findViewById(R.id.name)).setText(i.getStringExtra("name"));
        ((ImageView) findViewById(R.id.bigImage)).setImageResource(i.getIntExtra("image_link", 0));
        ((TextView) findViewById(R.id.description)).setText(i.getStringExtra("description"));

        // Open the download link
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system pick the app for the link; with none installed,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink)));
            }
        });
    }
}

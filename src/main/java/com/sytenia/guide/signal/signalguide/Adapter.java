/*
 * Binds list rows from three parallel arrays (title text, body text and an image resource id)
 * indexed by adapter position, with the row count taken from the titles. A tap starts a
 * three-second timer, builds and loads a fresh interstitial with the unit id in
 * Constants.INTERTIALS_AD1, and opens Details with that row's title and content. The timer and the
 * loader share mInterstitialAd, so the timer shows the ad created last, and only once it has
 * finished loading.
 */
package com.sytenia.guide.signal.signalguide;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
    /**
     * sContent and images must hold at least as many entries as sTitles, since rows are counted
     * from sTitles and bound by the same index.
     */
    public String[] sTitles;
    public String[] sContent;
    private LayoutInflater inflater;

    int[] images;
    public InterstitialAd interstitialAd;
    /**
     * Used to build the InterstitialAd in Interstatials.
     */
    Context context;


    /**
     * Keeps the arrays as passed, without copying, so later changes to them appear when rows are
     * rebound.
     */
    Adapter(Context context, String[] sTitle, String[] sContent, int[] img )
    {

        this.inflater = LayoutInflater.from(context);
        this.sTitles = sTitle;
        this.sContent = sContent;
        this.images = img;
        this.context=context;


    }



    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.custom_view,parent,false);
        return new viewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        String title = sTitles[position];
        holder.Tipstitle.setText(title);
        String cont = sContent[position];
        holder.Tipscont.setText(cont);
        holder.myimg.setImageResource(images[position]);

    }

    @Override
    public int getItemCount() {
        return sTitles.length;
    }
    /**************************   View Holder Class Start   **************************/

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView Tipstitle;
        TextView Tipscont;
        ImageView myimg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            // getAdapterPosition is read at tap time, so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener(v -> {

                // The timer starts first but reads mInterstitialAd only after 3000 ms, by which
                // time the next line has replaced it with the new ad.
                counter();
                Interstatials();
                Intent intent = new Intent(v.getContext(),Details.class);
                intent.putExtra("titleOftips",sTitles[getAdapterPosition()]);
                intent.putExtra("tipsContent",sContent[getAdapterPosition()]);
                v.getContext().startActivity(intent);

            });

            Tipscont = itemView.findViewById(R.id.Tips_content);
            Tipstitle = itemView.findViewById(R.id.Tips_title);
            myimg=itemView.findViewById(R.id.imageView);

        }
    }

    /**************************   View Holder Class End   **************************/


    private InterstitialAd mInterstitialAd;

    // Shows the interstitial after three seconds if it has loaded by then
    private void counter() {


        CountDownTimer counter = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                // If the load failed or is still running, nothing is shown and the tap has no
                // further effect, since Details is already open.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                }

            }
        };
        counter.start();
    }

    public void Interstatials() {

        // Each call replaces the field, so timers still pending from earlier taps also read this
        // newest ad.
        mInterstitialAd = new InterstitialAd(context);

        // Any exception while setting up or loading is printed and swallowed, so the tap still
        // opens Details.
        try {
            mInterstitialAd.setAdUnitId(Constants.INTERTIALS_AD1);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    //Interstitial Ad Loaded(Ready to be shown)

                }

                @Override
                public void onAdClosed() {
                }
            });
            requestNewInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestNewInterstitial() {



        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }

}

/*
 * Launch screen that checks for a network, fetches ad ids from a server, loads an interstitial and
 * then moves on to MainActivity. When offline it shows a dialog that cannot be dismissed, and the
 * dialog's button recreates the activity. When online it sends the request and starts a
 * nine-second timer at once. A response with flag "true" puts the first data entry's ids into
 * Constants, reinitialises MobileAds with the app id and creates mInterstitialAd. When the timer
 * ends, a loaded ad is shown and MainActivity opens after it is closed; otherwise MainActivity
 * opens directly.
 */
package com.sytenia.guide.signal.signalguide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OneSignal;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {
    public TextView loading;
    /**
     * Stays null unless the response reached Interstatials, and the timer treats null as not
     * loaded.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * A field so onDestroy can cancel it.
     */
    private CountDownTimer counter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialised first without an app id; the response handler initialises again once APP_ID
        // is known.
        MobileAds.initialize(this);

        OneSignal.startInit(this)
                .init();

        loading = findViewById(R.id.loading);

        final ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when no network is active, which the check below treats as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();


        // The offline dialog cannot be dismissed. Try again recreates the activity and reruns this
        // check. googleAds and counter wait for that.
        if (info == null || !info.isConnected() || !info.isAvailable()) {

            final Dialog dialog = new Dialog(Splash.this);
            // Include alert_dialog.xml file
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;

            Button tryAgain = dialog.findViewById(R.id.btn_try_again);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recreate();
                }
            });
            dialog.show();
            // Returning here skips googleAds and counter, so no request or timer runs behind the
            // dialog.
            return;
        }

        googleAds();

        counter();

    }








    public void googleAds() {
        // A queue made for this single request; both callbacks stop it.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET,
                "http://appdata.example/getappdata.php?pkgid=com.sytenia.guide.signal.signalguide", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                queue.stop();
                Log.e("Rest Response", response);
                try {
                    // A missing data array or flag throws JSONException, which is caught below,
                    // leaving Constants unchanged and letting the timer open MainActivity.
                    JSONObject appData = new JSONObject(response);
                    JSONArray jsonArray = appData.getJSONArray("data");
                    // getJSONObject throws if an element is not an object, so this loop rejects
                    // such arrays before Gson sees them.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonArray.getJSONObject(i);
                    }

                    String flag = appData.getString("flag");
                    // Only the exact text true loads ads; any other value leaves mInterstitialAd
                    // null.
                    if (flag.equals("true")) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<Datum>>() {
                        }.getType();
                        ArrayList<Datum> dataArrayList = gson.fromJson(jsonArray.toString(), listType);
                        // An empty data array makes get(0) throw IndexOutOfBoundsException, which
                        // the catch below absorbs.
                        Log.e("qureka", "onResponse: * * *  " + dataArrayList.get(0).getAdmobfull1());
                        Log.e("AddID", "onResponse: * * *  " + dataArrayList.get(0).getAdmobid());

                        Constants.INTERTIALS_AD = dataArrayList.get(0).getAdmobfull();
                        Constants.INTERTIALS_AD1 = dataArrayList.get(0).getAdmobfull1();
                        Constants.NATIVE_AD = dataArrayList.get(0).getAdmobnative();
                        Constants.BANNER_AD = dataArrayList.get(0).getAdmobid();
                        Constants.APP_ID = dataArrayList.get(0).getAppid();

                        MobileAds.initialize(Splash.this, Constants.APP_ID);

                        Log.e("AppID", Constants.APP_ID);
                        // Called after the Constants writes so the ad uses the new INTERTIALS_AD.
                        Interstatials();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // mInterstitialAd stays null, so the timer falls back to MainActivity.
                queue.stop();
                Log.e("Rest Response", error.toString());
            }
        });
        // Timeout of 120000 ms with up to 2 retries and the default multiplier of 1, so the three
        // attempts may wait 120 s, 240 s and 480 s. That runs far past the nine-second timer,
        // which then finds no loaded ad and opens MainActivity.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
     
    }

    public void Interstatials() {

        mInterstitialAd = new InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(Constants.INTERTIALS_AD);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    //Interstitial Ad Loaded(Ready to be shown)

                }

                @Override
                public void onAdClosed() {
                    // Reached only after a shown ad is closed; finish closes the splash so Back
                    // does not return to it.
                    startActivity(new Intent(Splash.this, MainActivity.class));
                    finish();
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


    // After nine seconds shows the interstitial if loaded, otherwise opens the main screen
    private void counter() {


        // 9000 ms in total, with 1000 ms ticks that do nothing; only onFinish acts.
        counter = new CountDownTimer(9000,1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                // Not loaded covers a failed request, a flag other than true, an ad still loading
                // and a failed load.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    startActivity(new Intent(Splash.this, MainActivity.class));
                    finish();

                }

            }
        };
        counter.start();
    }

    @Override
    protected void onDestroy() {
        // A splash that is left before nine seconds opens nothing later.
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

}

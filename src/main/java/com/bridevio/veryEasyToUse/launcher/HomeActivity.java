package com.bridevio.veryEasyToUse.launcher;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.SearchRecentSuggestions;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.midaVio.ads.consent.ConsentForm;
import com.midaVio.ads.consent.ConsentFormListener;
import com.midaVio.ads.consent.ConsentInfoUpdateListener;
import com.midaVio.ads.consent.ConsentInformation;
import com.midaVio.ads.consent.ConsentStatus;
import com.midaVio.ads.mediation.admob.AdMobAdapter;
import com.midaVio.android.exoplayer2.source.ConcatenatingMediaSource;
import com.midaVio.android.exoplayer2.ui.PlayerControlView;
import com.midaVio.android.exoplayer2.ui.PlayerView;
import com.midaVio.android.gms.ads.AdRequest;
import com.midaVio.android.gms.ads.AdView;
import com.midaVio.android.gms.ads.InterstitialAd;
import com.midaVio.android.material.tabs.TabLayout;

import d.b.k.b;
import d.b.k.c;
import d.h.q.t;
import d.m.d.i;
import d.m.d.m;
import d.m.d.q;
import d.m.d.u;

import e.a.a.g;
import app.core.shared.AboutDialog;
import app.core.shared.AppConstants;
import app.core.shared.AppSettings;
import app.core.shared.AdManager;
import app.core.shared.ConfigTask;
import app.core.shared.DataLoadTask;
import app.core.shared.InfoDialogFragment;
import app.core.shared.MediaItem;
import app.core.shared.PlayerFragment;
import app.core.shared.ResultCallback;
import app.core.shared.SecondaryFragment;
import app.core.shared.StringResolver;
import app.core.shared.UpdateCheckTask;
import app.core.shared.UpdateDialogFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends c {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TabPagerAdapter pagerAdapter;
    public static TextView titleView;
    public static LinearLayout playerContainer;
    public static ConstraintLayout playerLayout;
    public static PlayerControlView controlView;
    public static PlayerView playerView;
    public Button openButton, installButton;
    public LinearLayout adContainer;
    public CommandReceiver commandReceiver = null;
    public ProgressReceiver progressReceiver = null;

    public FrameLayout fullscreenButton;
    public ImageView fullscreenIcon;
    public b dialog;

    public Dialog fullscreenDialog;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public int totalCount;

    public static Activity currentActivity;

    public ViewPager viewPager;
    public AppApplication application;

    private void toggleFullscreenView(View view) {
        if (!fullscreen) {
            showFullscreenDialog();
        } else {
            hideFullscreenPlayer();
        }
    }


    public void initRateAndAdIds() {
        if (ConfigFlags.rate == 1) {
            try {
                countLaunchAndRate();
                AdConfig.jsonParse(AppApplication.getAppContext(), currentActivity);
            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        if (ProgressState.parsePending != 0 && ConfigFlags.rate == 1) {
            try {
                AdConfig.jsonParse(this, this);
            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }

    public void countLaunchAndRate() {
        prefs = getPreferences(MODE_PRIVATE);
        editor = prefs.edit();
        totalCount = prefs.getInt("counter", 0);
        totalCount++;
        editor.putInt("counter", totalCount);
        editor.commit();

        if (totalCount >= 3) {

            AppRate appRate = new AppRate(this);
            appRate.init();

        }
    }

    public ConcatenatingMediaSource mediaSource;

    public boolean fullscreen;

    public AdView bannerAdView;
    public boolean adsRefreshed = false;
    public boolean bannerRequested = false;

    public InterstitialAd interstitialAd;
    public static boolean adClicked;

    public static AdManager adSettings = AdManager.getInstance();

    public boolean playerActive = false;

    private static final int STORAGE_PERMISSION_REQUEST = 1;
    public boolean startupDone = false;


    public final void showFullscreenDialog() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);

        fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        fullscreenIcon.setImageDrawable(d.h.i.a.d(HomeActivity.this, R.drawable.exo_controls_fullscreen_exit));

        fullscreen = true;

        fullscreenDialog.show();
    }

    public final void hideFullscreenPlayer() {

        ((ViewGroup) playerView.getParent()).removeView(playerView);

        playerContainer.addView(playerView);

        fullscreen = false;
        fullscreenDialog.dismiss();
        fullscreenIcon.setImageDrawable(d.h.i.a.d(HomeActivity.this, R.drawable.exo_controls_fullscreen_enter));
    }

    public final boolean shouldShowAds() {
        if (System.currentTimeMillis() > 0) return true;

        int secs = AppApplication.secondsSince(getInstallTime());
        return secs < 5 || secs > 60 * 120;
    }

    public final boolean isAdAllowed() {
        if (System.currentTimeMillis() > 0) return true;

        int secs = AppApplication.secondsSince(getLastInterstitialTime());
        return secs < 5 || secs > 60 * 120;
    }

    public final boolean isAdCooldownOver() {
        int secs = elapsedSeconds(getFirstLaunchTime());
        return (secs > 200);
    }

    public boolean keywordFound = false;
    public String installedPackage;

    public int downloadState = 0;

    public ProgressBar progressBar;
    public Button downloadButton, settingsButton;

    public BroadcastReceiver installReceiver;
    public IntentFilter installFilter;

    public ConsentForm consentForm;

    public boolean paused = false;
    public boolean visible = true;
    public com.facebook.ads.AdView facebookBannerAd;

    public boolean audienceReady = false;

    public class TabPagerAdapter extends q {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final int fragmentCount;

        public TabPagerAdapter(m fm) {
            super(fm);

            Fragment fragment = new PlayerFragment();
            fragment.setHasOptionsMenu(true);
            fragments.add(fragment);

            fragment = new SecondaryFragment();
            fragment.setHasOptionsMenu(true);
            fragments.add(fragment);

            fragmentCount = 2;
        }

        @Override
        public int c() {
            return fragmentCount;
        }

        @Override
        public CharSequence e(int position) {
            return position == 0 ? StringResolver.get(HomeActivity.this, R.string.MedinaFourierBent) : StringResolver.get(HomeActivity.this, R.string.OutcomesWiktionaryBobbio);
        }

        @Override
        public Fragment p(int position) {
            return fragments.get(position);
        }
    }

    public class CommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int command = intent.getIntExtra(StringResolver.get(HomeActivity.this, R.string.RationalismShariatiRadbruchXenophonNational), 0);
            MediaItem item;

            PlayerFragment mainFragment = getMainFragment();
            SecondaryFragment detailFragment = getDetailFragment();

            if (command == 3) {
                int id = intent.getIntExtra(StringResolver.get(HomeActivity.this, R.string.EdwardNormsSinceCamusPowers), 0);
                int duration = intent.getIntExtra(StringResolver.get(HomeActivity.this, R.string.AdamsDisobeysWiktionary), 0);
                String title = intent.getStringExtra(StringResolver.get(HomeActivity.this, R.string.ExactlyPhilippaTroller));

                String mediaKey = intent.getStringExtra(StringResolver.get(context, R.string.FormGroupsRoyceOntologically));
                String kind = intent.getStringExtra(StringResolver.get(context, R.string.ChoiceTopicDefinitionsFoundational));

                forwardExtrasAddEvent(mediaKey, kind, duration, id, title, mainFragment, detailFragment, context);
            } else if (command == 4) {
                int id = intent.getIntExtra(StringResolver.get(HomeActivity.this, R.string.EdwardNormsSinceCamusPowers), 0);
                int duration = intent.getIntExtra(StringResolver.get(HomeActivity.this, R.string.AdamsDisobeysWiktionary), 0);
                String title = intent.getStringExtra(StringResolver.get(HomeActivity.this, R.string.ExactlyPhilippaTroller));

                String mediaKey = intent.getStringExtra(StringResolver.get(context, R.string.FormGroupsRoyceOntologically));
                String kind = intent.getStringExtra(StringResolver.get(context, R.string.ChoiceTopicDefinitionsFoundational));

                forwardExtrasUpdateEvent(mediaKey, kind, duration, id, title, mainFragment, detailFragment, context);
            } else {
                item = (MediaItem) intent.getSerializableExtra(StringResolver.get(HomeActivity.this, R.string.RousseauBossuetDisabled));

                switch (command) {
                    case 1:
                        forwardPlayEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 2:
                        forwardPlayState(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 5:
                        forwardAddEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 6:
                        forwardChangeEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 7:
                        forwardSeekEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 8:
                        forwardRemoveEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 9:
                        forwardFinishEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 10:
                        forwardStopEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 11:
                        forwardPauseEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 12:
                        forwardRepeatEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 13:
                        forwardBindEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 14:
                        forwardCallEvent(item, mainFragment, detailFragment, HomeActivity.this);
                        break;

                    case 15:
                        forwardUpdateEvent(mainFragment, item);
                        break;

                    case 16:
                        forwardRefreshEvent(mainFragment, item);
                        break;

                    default:
                        break;
                }
            }
        }
    }


    public class ProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                int appProgress = bundle.getInt(StringResolver.get(HomeActivity.this, R.string.RationalismShariatiRadbruchXenophonNational));
                downloadState = appProgress;

                if (appProgress == DownloadService.PROGRESS) {
                    int progress = bundle.getInt(StringResolver.get(HomeActivity.this, R.string.EdwardNormsSinceCamusPowers));
                    progressBar.setProgress(progress);
                } else {
                    updateDownloadButtons(appProgress);
                }
            }
        }
    }


    private void onTitleClicked(View view) {
        if (AppSettings.getInstance(HomeActivity.this).noAds) {
            return;
        }

        String title = titleView.getText().toString();
        if (StringUtils.isNotEmpty(title)) {
            b dialog = new b.a(new ContextThemeWrapper(this, AppApplication.themeFor(AppConstants.appKey))).setMessage(StringResolver.get(HomeActivity.this, R.string.NotionsProperlyNizam) + AppConstants.separator + AppConstants.separator + title)
                    .setPositiveButton(StringResolver.get(HomeActivity.this, R.string.MedinaFourierBent), (dialog1, which) -> onSearchConfirmed(title, dialog1, which)).setCancelable(true).setNeutralButton(StringResolver.get(HomeActivity.this, R.string.HamannPassiveSelfdetermination), null).create();

            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    private void onSearchConfirmed(String keyword, DialogInterface dialog, int whichButton) {
        restartOnNoPlayer(keyword);

        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            viewPager.N(0, true);
        }
    }

    public final void forwardCallEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        detailFragment.handleCall(item);
    }

    public final void forwardBindEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        playerFragment.handleBind(item);
    }

    public final void forwardPlayEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handlePlay(item);

        if (detailFragment != null) detailFragment.handlePlay(item, context);
    }

    public final void forwardPauseEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handlePause(item);

        if (detailFragment != null) detailFragment.handlePause(item, context);
    }

    public final void forwardAddEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleAdd(item);

        if (detailFragment != null) detailFragment.handleAdd(item, context);
    }

    public final void forwardChangeEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleChange(item);

        if (detailFragment != null) detailFragment.handleChange(item, context);
    }

    public final void forwardRemoveEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleRemove(item);

        if (detailFragment != null) detailFragment.handleRemove(item);
    }

    public final void forwardSeekEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleSeek(item);

        if (detailFragment != null) detailFragment.handleSeek(item);
    }

    public final void forwardFinishEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleFinish(item);

        if (detailFragment != null) detailFragment.handleFinish(item);
    }

    public final void forwardStopEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleStop(item);

        if (detailFragment != null) detailFragment.handleStop(item);
    }

    public final void forwardRepeatEvent(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handleRepeat(item);

        if (detailFragment != null) detailFragment.handleRepeat(item, context);
    }

    public final void forwardPlayState(MediaItem item, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) playerFragment.handlePlayState(item);

        if (detailFragment != null) detailFragment.handlePlayState(item, context);
    }

    public final void forwardUpdateEvent(PlayerFragment playerFragment, MediaItem item) {
        if (playerFragment != null) {
            playerFragment.handleUpdate(item);
        }
    }

    public final void forwardRefreshEvent(PlayerFragment playerFragment, MediaItem item) {
        if (playerFragment != null) {
            playerFragment.handleUpdate(item);
        }
    }

    public final void forwardExtrasUpdateEvent(String mediaKey, String kind, int duration, int id, String title, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) {
            playerFragment.handleExtrasUpdate(duration, id);
        }

        if (detailFragment != null) {
            detailFragment.handleExtrasUpdate(mediaKey, kind, duration, id, title, context);
        }
    }

    public final void forwardExtrasAddEvent(String mediaKey, String kind, int duration, int id, String title, PlayerFragment playerFragment, SecondaryFragment detailFragment, Context context) {
        if (playerFragment != null) {
            playerFragment.handleExtrasAdd(duration, id);
        }

        if (detailFragment != null) {
            detailFragment.handleExtrasAdd(mediaKey, kind, duration, id, title, context);
        }
    }


    public static void switchPlayerView(boolean isMaximized) {
        try {
            if (playerContainer != null) {

                playerContainer.setVisibility(View.VISIBLE);

                if (isMaximized) {
                    controlView.setVisibility(View.GONE);
                    controlView.setPlayer(null);

                    playerView.setVisibility(View.VISIBLE);
                    playerView.setPlayer(PlaybackHolder.player);
                    playerView.setKeepScreenOn(true);

                    playerLayout.setTag(1);
                } else {
                    playerView.setVisibility(View.GONE);
                    playerView.setPlayer(null);

                    controlView.setVisibility(View.VISIBLE);
                    controlView.setPlayer(PlaybackHolder.player);

                    playerLayout.setTag(null);
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }


    public static void hidePlayerViews() {
        if (playerContainer != null) {
            playerContainer.setVisibility(View.GONE);
        }

        if (playerView != null) {
            playerView.setKeepScreenOn(false);
        }
    }

    public boolean isPlayerVisible() {
        return (playerContainer != null && playerContainer.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 242 && resultCode == RESULT_OK && getPackageManager().canRequestPackageInstalls()) {
            File file = new File(AppApplication.apkPath(HomeActivity.this));
            installApk(file);
        }
    }


    public final void createFullscreenDialog() {

        fullscreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

            @Override
            public void onBackPressed() {

                if (fullscreen) {
                    hideFullscreenPlayer();
                }
                super.onBackPressed();
            }
        };

    }

    @Override
    public void onBackPressed() {
        if (!playerActive) {
            super.onBackPressed();
            return;
        }

        try {
            if (playerView != null && playerView.getPlayer() == PlaybackHolder.player
                    && PlaybackHolder.player != null && PlaybackHolder.player.getPlayWhenReady()) {
                PlaybackHolder.player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // keep the app in the background instead of closing it
        try {
            this.moveTaskToBack(true);
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (playerLayout != null && playerLayout.getTag() != null) {
                playerLayout.setVisibility(View.GONE);
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (playerLayout != null) {

                playerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppApplication.prepareActivity(this);
        setContentView(R.layout.actingparticularview);
        AudienceNetworkAds.initialize(this);
        currentActivity = this;
        LaunchInitializer.recordLaunch(this);
        initRateAndAdIds();

        try {
            super.onCreate(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // a launch without the timestamp extra runs in the reduced mode
        Bundle extras = getIntent().getExtras();
        if ((extras == null ? new Bundle() : extras).getLong(StringResolver.get(HomeActivity.this, R.string.DevelopmentArticleJeffersonGrotiusBois), 0L) == 0L) {
            AppSettings.getInstance(HomeActivity.this).noAds = true;
            AppConstants.noAds = true;
        }

        application = (AppApplication) getApplicationContext();

        if (checkStoragePermission()) {
            initApp();

            Intent intent = getIntent();
            if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
                String keyword = intent.getStringExtra(SearchManager.QUERY);

                if (!keyword.equals(StringResolver.get(HomeActivity.this, R.string.ErrorChafeePolishlithuanian)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.PassEudaimonismGurvitchNpr)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.IdeologyRequestsJustWithRealism)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.FairnessGovernmentsJurisprudence)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.AlsoAustraliaInactionElection))) {
                    SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this, "com.bridevio.veryEasyToUse.jRY2015GO.AllowProtectUntoTaxes", 1);
                    suggestions.saveRecentQuery(keyword, null);
                }
            } else {
                Intent.ACTION_SEND.equals(intent.getAction());
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        }
        catch (Exception e ) {
            e.printStackTrace();
        }


        visible = true;

        if (d.t.b.a(HomeActivity.this).getBoolean(StringResolver.get(HomeActivity.this, R.string.ThanDiscussionBaruchBois), false)) {
            d.t.b.a(HomeActivity.this).edit().remove(StringResolver.get(HomeActivity.this, R.string.ThanDiscussionBaruchBois)).apply();

            Bundle bundle = new Bundle();
            bundle.putLong(StringResolver.get(HomeActivity.this, R.string.DevelopmentArticleJeffersonGrotiusBois), System.currentTimeMillis());
            AppApplication.relaunch(this, bundle);
        }

        if (adsRefreshed) {
            if (!adClicked) {
                AudienceNetworkAds.initialize(this);
            } else {
                adClicked = false;
            }
        }

        SessionTracker.refresh();

        if (!shouldShowAds()) {

            if (bannerAdView != null) {
                bannerAdView.destroy();
                bannerAdView = null;
            }

            if (facebookBannerAd!=null) {

                try {
                    facebookBannerAd.destroy();
                    facebookBannerAd = null;
                }

                catch (Exception e ) {
                    e.printStackTrace();
                }
            }

            setAdContainer(null, false);
        }
        else {
            if (bannerAdView != null) {
                try {
                    bannerAdView.resume();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            if (installReceiver != null && installFilter != null) {
                registerReceiver(installReceiver, installFilter);
            }
        }
        catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void r() {
        try {
            super.r();

            paused = false;
        }
        catch ( Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState){
        try {
            super.onRestoreInstanceState(savedState);

        }
        catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        paused = true;

        if (bannerAdView != null) {
            bannerAdView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppApplication.onPermissionsResult(AppApplication.getAppContext());

        if (grantResults.length == 0) {
            return;
        }

        boolean permissionsDenied = false;

        switch (requestCode) {
            case STORAGE_PERMISSION_REQUEST:
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        permissionsDenied = true;
                    }
                }

                break;

            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        if (permissionsDenied) {
            checkStoragePermission();
        } else {

                initApp();

        }
    }


    public final String getPublisherId() {
        SharedPreferences preferences = d.t.b.a(HomeActivity.this);
        String key = StringResolver.get(HomeActivity.this, R.string.NoninterferenceSelfownershipPromisedFormerGoodness);
        StringResolver.get(HomeActivity.this, R.string.SensesChristianityHttpsenwikipediaorgwindexphptitlerightsoldidWordsPresident);

        return preferences.getString(key, AdConfig.getPublisherId());
    }

    public final void loadConsentStatus() {
        if (AppSettings.getInstance(HomeActivity.this).noAds) return;

        String[] publisherIds = {getPublisherId()};

        final ConsentInformation consentInformation = ConsentInformation.e(this);
        consentInformation.m(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                if (!consentInformation.h()) {
                    onAdsUpdated();

                }
                else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    onAdsUpdated();

                } else if (consentStatus == ConsentStatus.PERSONALIZED) {
                    onAdsUpdated();

                } else {
                    // no consent stored yet, so the consent form is shown
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL(StringResolver.get(HomeActivity.this, R.string.RespectTerraformingDisobedience));
                        consentForm = new ConsentForm.Builder(HomeActivity.this, privacyUrl).h(new ConsentFormListener() {
                            @Override
                            public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                super.a(consentStatus, userPrefersAdFree);

                                if (consentStatus == ConsentStatus.PERSONALIZED) {
                                    onAdsUpdated();
                                } else {
                                    onAdsUpdated();
                                }
                            }

                            @Override
                            public void b(String errorDescription) {
                                super.b(errorDescription);
                                onAdsUpdated();
                            }

                            @Override
                            public void c() {
                                super.c();

                                if (consentForm != null && isFullscreenAllowed()) {
                                    consentForm.n();
                                }
                            }

                            @Override
                            public void d() {
                                super.d();
                            }
                        }).j().i().g();
                        consentForm.m();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        onAdsUpdated();
                    }
                }
            }

            @Override
            public void b(String errorDescription) {
                onAdsUpdated();

            }
        });
    }

    public final void showStartupDialog() {
        try {
            if (AppSettings.getInstance(HomeActivity.this).noAds) {
                return;
            }

            SharedPreferences prefs = d.t.b.a(HomeActivity.this);

            boolean declined = prefs.getBoolean(StringResolver.get(HomeActivity.this, R.string.DiogenesPainShakespeare), false);
            int launchCount = incrementLaunchCount();

            if (launchCount % 10 == 0) {
                declined = false;
            }

            if (launchCount % 5 != 0 || declined) {
                f.c.a.a.g(AppApplication.keyFor(AppConstants.appKey));
                f.c.a.a.b(this);

                return;
            }

            b.a builder = new b.a(this);

            builder.setTitle(StringResolver.get(HomeActivity.this, R.string.SentenceCommandJustifyTake));

            builder.setMessage(StringResolver.get(HomeActivity.this, R.string.ConventionDeclaresSingerShopContaining));
            builder.setNegativeButton(StringResolver.get(HomeActivity.this, R.string.CommitmentsPoliciesIsbnx), (dialog, whichButton) -> onNotNowClicked(dialog, whichButton));

            builder.setNeutralButton(StringResolver.get(HomeActivity.this, R.string.HamannPassiveSelfdetermination), (dialog, whichButton) -> onNoThanksClicked(prefs, dialog, whichButton));

            builder.setPositiveButton(StringResolver.get(HomeActivity.this, R.string.ArrestedBelieveSituationsTrialChanakya), (dialog, whichButton) -> onShareClicked(dialog, whichButton));

            builder.setCancelable(false);

            if (!isFinishing()) {
                builder.show();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onNotNowClicked(DialogInterface dialog, int whichButton) {
        dialog.dismiss();

        f.c.a.a.g(AppApplication.keyFor(AppConstants.appKey));
        f.c.a.a.b(this);
    }

    private void onNoThanksClicked(SharedPreferences prefs, DialogInterface dialog, int whichButton) {
        dialog.dismiss();

        prefs.edit().putBoolean(StringResolver.get(HomeActivity.this, R.string.DiogenesPainShakespeare), true).apply();

        f.c.a.a.g(AppApplication.keyFor(AppConstants.appKey));
        f.c.a.a.b(this);
    }

    private void onShareClicked(DialogInterface dialog, int whichButton) {
        dialog.dismiss();

        shareApp();
    }

    public final boolean checkStoragePermission() {
        ArrayList<String> permissionList = new ArrayList<>();

        boolean permissionDisplayed = false;

        if (d.h.i.a.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionDisplayed = true;
        }


        if (permissionDisplayed) {
            b.a alertDialogBuilder = new b.a(this);
            alertDialogBuilder.setTitle(StringResolver.get(HomeActivity.this, R.string.MarsiliusHegelianStopping));
            alertDialogBuilder.setMessage(StringResolver.get(HomeActivity.this, R.string.SpencerMarFraternity));

            alertDialogBuilder.setPositiveButton(StringResolver.get(HomeActivity.this, R.string.LuxemburgEdictsMachine), (dialog, whichButton) -> requestStoragePermissions(permissionList, dialog, whichButton));

            alertDialogBuilder.setNegativeButton(StringResolver.get(HomeActivity.this, R.string.EnableLibertiesSpeakVersus), (dialog, whichButton) -> onExitClicked(dialog, whichButton));

            alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            alertDialogBuilder.setCancelable(false);

            alertDialogBuilder.create().show();

            return false;
        } else {
            return true;
        }
    }

    private void onExitClicked(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        HomeActivity.this.finish();
    }

    private void requestStoragePermissions(ArrayList<String> permissionsList, DialogInterface dialog, int whichButton) {
        String[] permissionString = permissionsList.toArray(new String[0]);
        d.h.h.a.l(this, permissionString, STORAGE_PERMISSION_REQUEST);

        dialog.dismiss();
    }

    public void onSendIntent() {
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.p(0);
            if (fragment instanceof PlayerFragment) {
                ((PlayerFragment) fragment).handleSharedIntent(this);

                if (viewPager != null && viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }


        if (facebookBannerAd!=null) {
            facebookBannerAd.destroy();
            facebookBannerAd = null;
        }

        if (fullscreenDialog != null && fullscreenDialog.isShowing()){
            try {
                hideFullscreenPlayer();
            }
            catch ( Exception e) {
                e.printStackTrace();
            }
        }

        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }

        if (controlView != null) {
            controlView = null;
        }

        if (playerView != null) {
            playerView = null;
        }

        if (mediaSource != null) {
            mediaSource = null;
        }

        if (commandReceiver != null) {
            d.q.a.a.b(HomeActivity.this).e(commandReceiver);

            commandReceiver = null;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (progressReceiver != null) {
            d.q.a.a.b(HomeActivity.this).e(progressReceiver);

            progressReceiver = null;
        }

        try {
            if (installReceiver != null && installFilter != null) {
                unregisterReceiver(installReceiver);
            }
        }
        catch (Exception e ) {
            e.printStackTrace();
        }


        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String keyword = intent.getStringExtra(SearchManager.QUERY);
            keyword = AdConfig.normalizeQuery(keyword);

            if (!keyword.equals(StringResolver.get(HomeActivity.this, R.string.ErrorChafeePolishlithuanian)) && !keyword.equals(AppConstants.reservedQuery) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.PassEudaimonismGurvitchNpr)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.IdeologyRequestsJustWithRealism)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.FairnessGovernmentsJurisprudence)) && !keyword.equals(StringResolver.get(HomeActivity.this, R.string.AlsoAustraliaInactionElection))) {
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this, "com.bridevio.veryEasyToUse.jRY2015GO.AllowProtectUntoTaxes", 1);
                suggestions.saveRecentQuery(keyword, null);
            }

            restartOnNoPlayer(keyword);
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            onSendIntent();
        }
    }

    public void restartOnNoPlayer(String searchQuery) {
        if (pagerAdapter == null) {
            try {
                android.os.Process.killProcess(android.os.Process.myPid());

                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_HOME);

                startActivity(launchIntent);
            } catch (Exception | Error ex) {
                ex.printStackTrace();
            }
        }

        Fragment mainFragment = pagerAdapter.p(0);
        if (mainFragment instanceof PlayerFragment) {
            ((PlayerFragment) mainFragment).search(searchQuery, HomeActivity.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (AppSettings.getInstance(HomeActivity.this).noAds) {
            return true;
        }
        getMenuInflater().inflate(R.menu.locallyunionsmonitoring, menu);

        MenuItem item = menu.findItem(R.id.enjoycriticismeditentails);
        item.setTitle(StringResolver.get(HomeActivity.this, R.string.ArrestedBelieveSituationsTrialChanakya));

        item = menu.findItem(R.id.permissionmanyevery);
        item.setTitle(StringResolver.get(HomeActivity.this, R.string.InvokedPossibleListenIdeology));

        item = menu.findItem(R.id.sunconcealedquestionslawsrationalism);
        item.setTitle(StringResolver.get(HomeActivity.this, R.string.ProvidedCoextensiveShot));

        item = menu.findItem(R.id.producthabermaspettitpursuit);

        item = menu.findItem(R.id.policeremaingrim);
        item.setTitle(StringResolver.get(HomeActivity.this, R.string.AgainstMembershipThereforeDharma));

        item = menu.findItem(R.id.maimonidesgivesentitlementsaurobindodominate);

        if (shouldShowUpdateBadge()) {
            item.setIcon(android.R.drawable.ic_menu_info_details);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onCreateOptionsMenu(menu);
    }

    public boolean shouldShowUpdateBadge() {
        SharedPreferences prefs = d.t.b.a(HomeActivity.this);

        boolean isUpdate = prefs.getBoolean(StringResolver.get(HomeActivity.this, R.string.AccordinglyCustodyKierkegaardUponVoegelin), false);
        int newVersion = prefs.getInt(StringResolver.get(HomeActivity.this, R.string.WalzerPlanMaistreRegardlessConfucianism), 0);

        boolean isRead = prefs.getBoolean(StringResolver.get(HomeActivity.this, R.string.OwedNormRedirectsThen) + newVersion, false);
        return isUpdate && !isRead;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (AppSettings.getInstance(HomeActivity.this).noAds) {
            return true;
        }

        try {
            switch (item.getItemId()) {
                case R.id.permissionmanyevery:
                    showFeedbackDialog();

                    return true;

                case R.id.enjoycriticismeditentails:
                    shareApp();

                    return true;

                case R.id.producthabermaspettitpursuit:

                    checkForUpdate();
                    return true;

                case R.id.sunconcealedquestionslawsrationalism:
                    openMoreApps();

                    return true;

                case R.id.maimonidesgivesentitlementsaurobindodominate:
                    showAbout();

                    return true;

                case R.id.policeremaingrim:
                    startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.onOptionsItemSelected(item);
        }
    }

    public final void updateDownloadButtons(int downloadState) {
        switch (downloadState) {
            case 0:
            case DownloadService.FAILED:
                downloadButton.setEnabled(true);
                settingsButton.setEnabled(true);
                installButton.setEnabled(false);
                openButton.setEnabled(false);

                progressBar.setProgress(0);

                break;

            case DownloadService.STARTED:
                downloadButton.setEnabled(false);
                settingsButton.setEnabled(true);
                installButton.setEnabled(false);
                openButton.setEnabled(false);

                progressBar.setProgress(0);
                break;

            case DownloadService.DONE:
                downloadButton.setEnabled(false);
                settingsButton.setEnabled(true);
                installButton.setEnabled(true);
                openButton.setEnabled(false);

                progressBar.setProgress(progressBar.getMax());
                break;
        }
    }

    private void startDownloadService(View view) {
        updateDownloadButtons(DownloadService.STARTED);

        Intent intent = new Intent(HomeActivity.this, DownloadService.class);
        startService(intent);
    }

    private void openSecuritySettings(View view) {
        startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
    }

    private void requestInstallFromFile(File file, View view) {
        boolean permission = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permission = getPackageManager().canRequestPackageInstalls();
        }

        if (!permission) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse(StringResolver.get(HomeActivity.this, R.string.RebelProgramsProceduresRightleaningUnionnegotiated) + StringResolver.get(HomeActivity.this, R.string.GrisezContainingStrongDifferent) + getPackageName()));
            startActivityForResult(intent, 242);
        } else {
            installApk(file);
        }
    }

    private void launchOtherApp(JSONObject downloadObject, View view) {
        try {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.HabermasNewcombGovernmentParticularism)));

            startActivity(launchIntent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openJsonUrl(JSONObject downloadObject, View view) {
        try {
            String url = downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.SpencerParticularismRatesAuthorWorking));

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);

            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openUrlAndFinish(JSONObject downloadObject, DialogInterface dialog, int whichButton) {
        try {
            String url = downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.SpencerParticularismRatesAuthorWorking));

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        finish();
    }

    public final boolean isPackageInstalled(String packagename) {
        PackageManager manager = getPackageManager();

        try {
            manager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public final String getBannerKey() {
        return d.t.b.a(HomeActivity.this).getString(StringResolver.get(HomeActivity.this, R.string.MonitoringWhoseCommission), StringResolver.get(HomeActivity.this, R.string.EverySkinnerDistinctionsShould));
    }

    public final String getInterstitialKey() {
        return d.t.b.a(HomeActivity.this).getString(StringResolver.get(HomeActivity.this, R.string.GodwinAxiologySchauer), StringResolver.get(HomeActivity.this, R.string.BioethicsRemainBurke));
    }

    public void showInterstitial() {
        if (!bannerRequested) loadBannerAd();

        int secs = AppApplication.secondsSince(getLastInterstitialTime());
        if (secs > 0 && secs <= 60 * 120) return;

        AdRequest adRequest;

        interstitialAd = new InterstitialAd(this);
        getInterstitialKey();
        interstitialAd.setAdUnitId(AdConfig.getInterstitialId());
        interstitialAd.setAdListener(new com.midaVio.android.gms.ads.AdListener() {

            @Override
            public void onAdOpened() {
                super.onAdOpened();

                saveInterstitialTime();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Activity activity = currentActivity;
                AudienceNetworkAds.initialize(activity);

                InterstitialAdActivity.loadInterstitial(activity);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (isFullscreenAllowed()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                adClicked = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

        Bundle extras = new Bundle();
        if (ConsentInformation.e(this).b().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString(StringResolver.get(HomeActivity.this, R.string.PerBonaldFarmersOurWhile), String.valueOf(1));
        }

        adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addNetworkExtrasBundle(AdMobAdapter.class, extras).addKeyword(StringResolver.get(HomeActivity.this, R.string.ConsumersCommunismFunctionAccording)).build();

        interstitialAd.loadAd(adRequest);
    }

    public final void loadBannerAd() {
        if (bannerRequested) {
            return;
        }

        bannerRequested = true;

        bannerAdView = new AdView(this);
        bannerAdView.setAdSize(com.midaVio.android.gms.ads.AdSize.SMART_BANNER);

        getBannerKey();
        bannerAdView.setAdUnitId(AdConfig.getBannerId());
        bannerAdView.setAdListener(new com.midaVio.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                super.onAdFailedToLoad(errorCode);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                setAdContainer(bannerAdView, false);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                adClicked = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    public final void setAdContainer(View view, Boolean hide) {
        if (adContainer != null) {
            if (adContainer.getChildCount() > 1) {
                adContainer.removeViews(1, adContainer.getChildCount() - 1);
            }

            if (view == null) {
                adContainer.findViewById(R.id.maistreselfdeterminationwilliamarabia);
            } else {
                adContainer.findViewById(R.id.maistreselfdeterminationwilliamarabia);

                adContainer.addView(view);
            }
        }
    }

    public void setupDownloadScreen(final JSONObject downloadObject) {
        File file = new File(AppApplication.apkPath(HomeActivity.this));
        AppApplication.initDownload(HomeActivity.this);

        boolean installed = false;

        try {
            installed = downloadObject.getBoolean(StringResolver.get(HomeActivity.this, R.string.HoldsDarwinismImbuedChomskyPursuit));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setContentView(R.layout.readsdrawgroundednatives);

        String aboutText, titleText, homeText;

        try {
            titleText = StringEscapeUtils.unescapeJava(downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.CountriesJuryFeelAbsentMazzini)));
        } catch (JSONException e) {
            titleText = StringResolver.get(HomeActivity.this, R.string.EveryPhraseCompanion).replace(StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.AynLaborGoods), StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.AynLaborGoods));
        }

        try {
            aboutText = StringEscapeUtils.unescapeJava(downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.BernardAdoptedConstitutionCriticisedListen)));
        } catch (JSONException e) {
            aboutText = StringResolver.get(HomeActivity.this, R.string.VolPluralismOne).replace(StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.AynLaborGoods), StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.AynLaborGoods));
        }

        TextView nameTextView = findViewById(R.id.oftenmiltonjudgmentssciencepickert);
        nameTextView.setText(titleText);

        TextView aboutTextView = findViewById(R.id.wrongperhapsrationallegalinterfereoverarching);
        aboutTextView.setText(aboutText);

        homeText = StringResolver.get(HomeActivity.this, R.string.WikiprojectShapeProtectStatement);
        homeText = homeText.replace(StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.AynLaborGoods), StringResolver.get(HomeActivity.this, R.string.ConsumersFreelyAdvocatesLookEnumeration) + StringResolver.get(HomeActivity.this, R.string.AynLaborGoods));
        homeText = StringEscapeUtils.unescapeJava(homeText);

        TextView homeTextView = findViewById(R.id.owednativepropertycanadasdocuments);
        homeTextView.setText(homeText);

        downloadButton = findViewById(R.id.contrasteddefinitionalarticlesrole);
        settingsButton = findViewById(R.id.holderkaramchandentitlement);
        installButton = findViewById(R.id.calledfollowupsunnahirigaray);
        openButton = findViewById(R.id.featureimprudentrationallegalfactorycovenant);

        progressBar = findViewById(R.id.confucianismforfeitableeconomist);

        downloadButton.setText(StringResolver.get(HomeActivity.this, R.string.MarxAuthoritarianismPlamenatzFirst));
        settingsButton.setText(StringEscapeUtils.unescapeJava(StringResolver.get(HomeActivity.this, R.string.ConfuciusBoundVictimsFinnis)));

        installButton.setText(StringResolver.get(HomeActivity.this, R.string.ArticleIntoParentsResearcherWilliams));
        openButton.setText(StringResolver.get(HomeActivity.this, R.string.PassivePoliciesInheritanceAdvocacyMariana));

        try {
            int isEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS);
            if (isEnabled == 1) {
                findViewById(R.id.owednativepropertycanadasdocuments).setVisibility(View.GONE);
                settingsButton.setVisibility(View.GONE);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Uri data = intent.getData();

                if (data != null) {
                    String packageName = data.toString();
                    packageName = packageName.substring(packageName.indexOf(StringResolver.get(HomeActivity.this, R.string.GrisezContainingStrongDifferent)) + 1);

                    if (installedPackage.trim().equals(packageName.trim())) {
                        openButton.setEnabled(true);
                        installButton.setEnabled(false);

                        unregisterReceiver(installReceiver);
                    }
                }
            }
        };

        if (installed) {
            progressBar.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);
            openButton.setVisibility(View.GONE);
            findViewById(R.id.owednativepropertycanadasdocuments).setVisibility(View.GONE);

            try {
                aboutTextView.setText(downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.BernardAdoptedConstitutionCriticisedListen)));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            downloadButton.setText(StringResolver.get(HomeActivity.this, R.string.DeedWithinConstantBasis));

            downloadButton.setOnClickListener(view -> openJsonUrl(downloadObject, view));
            return;
        }

        try {
            if (file.exists()) {
                PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                if (packageInfo.packageName.equals(downloadObject.get(StringResolver.get(HomeActivity.this, R.string.HabermasNewcombGovernmentParticularism))) && packageInfo.versionCode == downloadObject.getInt(StringResolver.get(HomeActivity.this, R.string.StandardExpressivismCombatReligion))) {
                    downloadState = DownloadService.DONE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateDownloadButtons(downloadState);

        progressReceiver = new ProgressReceiver();
        d.q.a.a.b(HomeActivity.this).c(progressReceiver, new IntentFilter(StringResolver.get(HomeActivity.this, R.string.PreventedCasesPufendorfAustinUtilitarianism)));

        downloadButton.setOnClickListener(view -> startDownloadService(view));
        settingsButton.setOnClickListener(view -> openSecuritySettings(view));
        installButton.setOnClickListener(view -> requestInstallFromFile(file, view));
        openButton.setOnClickListener(view -> launchOtherApp(downloadObject, view));

        if (downloadObject.has(StringResolver.get(HomeActivity.this, R.string.HabermasNewcombGovernmentParticularism))) {
            try {
                openButton.setEnabled(isPackageInstalled(downloadObject.getString(StringResolver.get(HomeActivity.this, R.string.HabermasNewcombGovernmentParticularism))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void showFeedbackDialog() {
        g feedbackDialog = new g.c(this)
                .I(StringResolver.get(HomeActivity.this, R.string.RiskWaysJapaneseSkinnerCanary))
                .D(StringResolver.get(HomeActivity.this, R.string.AppointedShopTaineAnimaltestingPlays))
                .B(StringResolver.get(HomeActivity.this, R.string.MouClaimSpecificDeriveHistoryedit))
                .A(StringResolver.get(HomeActivity.this, R.string.EnableLibertiesSpeakVersus))
                .C(StringResolver.get(HomeActivity.this, R.string.VecchioEndorsingEvident))
                .G(StringResolver.get(HomeActivity.this, R.string.PhiladelphiaLactantiusContractualismReinach))
                .H(4.0f)
                .F(feedback -> sendFeedback(feedback))
                .z();

        if (!isFinishing()) {
            feedbackDialog.show();
        }
    }

    private void sendFeedback(String feedback) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object result) {
                if (!(result instanceof String)) {
                    return;
                }

                if (((String) result).trim().equalsIgnoreCase(StringResolver.get(HomeActivity.this, R.string.PatientInterpretivismArticlesAkinInterpretivism).trim())) {
                    b.a alertDialogBuilder = new b.a(HomeActivity.this);
                    alertDialogBuilder.setTitle(StringResolver.get(HomeActivity.this, R.string.BeingMoralismGandhism));
                    alertDialogBuilder.setMessage(StringResolver.get(HomeActivity.this, R.string.ConstantMethodologicalSelfishness));
                    alertDialogBuilder.setPositiveButton(StringResolver.get(HomeActivity.this, R.string.CriticalOverlapJurisdictionsImmanuel), null);

                    alertDialogBuilder.create().show();
                } else {
                    b.a alertDialogBuilder = new b.a(HomeActivity.this);
                    alertDialogBuilder.setTitle(StringResolver.get(HomeActivity.this, R.string.KarlPainSocialism));
                    alertDialogBuilder.setMessage(StringResolver.get(HomeActivity.this, R.string.AlexyJewsPopperRelatedIssue));
                    alertDialogBuilder.setPositiveButton(StringResolver.get(HomeActivity.this, R.string.CriticalOverlapJurisdictionsImmanuel), null);

                    alertDialogBuilder.create().show();
                }
            }

            @Override
            public void onError() {
            }
        };

        DataLoadTask task = new DataLoadTask(HomeActivity.this, callback);
        task.execute(String.valueOf(3), feedback, AppConstants.prefix);
    }

    public final void showAbout() {
        new AboutDialog(HomeActivity.this);
    }

    public final void initApp() {
        if (!AppSettings.getInstance(HomeActivity.this).noAds) {
            try {
                application.initAdsSdk();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            ContextWrapper wrapper = (ContextWrapper) Class.forName(StringResolver.get(HomeActivity.this, R.string.HenryParticularMalebranche)).getConstructor(Context.class).newInstance(HomeActivity.this);
            AppApplication.wrapperValue = (String) wrapper.getClass().getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.HappinessAcceptFundamental)).invoke(wrapper);
        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }

        application.loadSettings();
        application.startSession();
        loadConfig(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                boolean blocked = AppSettings.getInstance(HomeActivity.this).blocked;
                Integer blockedStatus = -1;

                if (blocked) {
                    result = blockedStatus;
                }

                if (result == null) {
                    Dialog dialog = new b.a(HomeActivity.this).setTitle(StringResolver.get(HomeActivity.this, R.string.ExamplePontesVersusDefinitional)).setMessage(StringResolver.get(HomeActivity.this, R.string.KirkAloneJill)).setCancelable(false).setPositiveButton(StringResolver.get(HomeActivity.this, R.string.CriticalOverlapJurisdictionsImmanuel), (dialog1, whichButton) -> dismissAndFinish(dialog1, whichButton)).create();

                    if (!isFinishing()) {
                        dialog.show();
                    }
                } else if (result.equals(blockedStatus)) {
                    loadStartupData();

                    callInitTabs(HomeActivity.this);
                    callRecordFirstRun(HomeActivity.this);

                    initAudienceNetwork();
                    callShowFacebookInterstitial(HomeActivity.this);
                    callLoadFacebookBanner(HomeActivity.this);
                } else {
                    loadStartupData();

                    callInitTabs(HomeActivity.this);
                    callRecordFirstRun(HomeActivity.this);
                    callLoadConsentStatus(HomeActivity.this);
                }
            }

            @Override
            public void onError() {
            }
        });
    }


    public static void callLoadConsentStatus(HomeActivity activity) {
        activity.loadConsentStatus();
    }

    public static void callLoadFacebookBanner(HomeActivity activity) {
        activity.loadFacebookBanner();
    }

    public void initAudienceNetwork() {
        if (audienceReady) return;
        if (Build.VERSION.SDK_INT <= 23) return;

        try
        {
            AudienceNetworkAds.initialize(this);
            audienceReady = true;
        }
        catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void callShowFacebookInterstitial(HomeActivity activity) {
        activity.showFacebookInterstitial();
    }

    private void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        HomeActivity.this.finish();
    }

    public final void onAdsUpdated() {
        adsRefreshed = true;

        adSettings.load(this);
        applyAdState(adSettings.bannerType());

        refreshAds(false);
    }

    public void refreshAds(boolean forceRefresh) {
        if (forceRefresh) {
            handleAdAction(adSettings.interstitialType());
        } else if (isAdAllowed() && isAdCooldownOver()) {
            handleAdAction(adSettings.interstitialType());
        }
    }

    public final void applyAdState(int adState) {
        if (!shouldShowAds()) {
            setAdContainer(null, false);
            return;
        }

        switch (adState) {
            case 1:
                loadBannerRequest();
                break;

            case 2:
                break;

            case 3:
                loadFacebookBanner();
                break;

            default:
                setAdContainer(null, false);
                break;
        }
    }

    public final int incrementLaunchCount() {
        SharedPreferences prefs = d.t.b.a(HomeActivity.this);

        int launchCount = getLaunchCount();

        if (launchCount == Integer.MAX_VALUE) {
            launchCount = 0;
        }

        launchCount += 1;

        prefs.edit().putInt(StringResolver.get(HomeActivity.this, R.string.GoodHuangPreviousMasonTeachers), launchCount).apply();

        return launchCount;
    }

    public final int getLaunchCount() {
        return d.t.b.a(HomeActivity.this).getInt(StringResolver.get(HomeActivity.this, R.string.GoodHuangPreviousMasonTeachers), 0);
    }

    public final void handleAdAction(int action) {
        switch (action) {
            case 1:
                showInterstitial();
                break;

            case 3:
                showFacebookInterstitial();
                break;
        }
    }

    public final void loadBannerRequest() {
        if (!bannerRequested) {
            loadBannerAd();
        }

        Bundle extras = new Bundle();
        if (ConsentInformation.e(this).b().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString(StringResolver.get(HomeActivity.this, R.string.PerBonaldFarmersOurWhile), String.valueOf(1));
        }

        AdRequest adRequest = (new AdRequest.Builder()).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        setAdContainer(null, true);

        bannerAdView.loadAd(adRequest);
    }

    public final void checkForUpdate() {
        UpdateCheckTask.Listener callback = new UpdateCheckTask.Listener() {
            @Override
            public void onFailed() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    b.a builder = new b.a(HomeActivity.this);
                    builder.setTitle(StringResolver.get(HomeActivity.this, R.string.KarlPainSocialism));
                    builder.setMessage(StringResolver.get(HomeActivity.this, R.string.DrawTrumpWant));
                    builder.setCancelable(true);

                    dialog = builder.create();

                    if (!isFinishing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUpdateAvailable() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                handler.post(() -> showUpdateDialog());
            }

            @Override
            public void onStarted() {
                b.a builder = new b.a(HomeActivity.this);
                builder.setTitle(StringResolver.get(HomeActivity.this, R.string.SovereigntyThreeDyckJudicialArgued));
                builder.setCancelable(false);

                dialog = builder.create();

                if (!isFinishing()) {
                    dialog.show();
                }
            }

            private void showUpdateDialog() {
                d.m.d.c updateDialog = new UpdateDialogFragment();
                updateDialog.setCancelable(false);

                u transaction = HomeActivity.this.m().i();
                transaction.e(updateDialog, null);
                transaction.i();
            }
        };

        UpdateCheckTask task = new UpdateCheckTask(callback);
        task.execute();
    }

    public void showInfoDialog(String message) {
        if (paused) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringResolver.get(HomeActivity.this, R.string.FormGroupsRoyceOntologically), message);

        d.m.d.c dialog;

        try {
            i fragmentFactory = new i();

            ClassLoader classLoader = Objects.requireNonNull(InfoDialogFragment.class.getClassLoader());
            dialog = (d.m.d.c) fragmentFactory.a(classLoader, InfoDialogFragment.class.getName());
            dialog.setArguments(bundle);
        } catch (Exception ex) {
            ex.printStackTrace();

            dialog = (d.m.d.c) Fragment.instantiate(HomeActivity.this, InfoDialogFragment.class.getName(), bundle);
        }


        dialog.show(m(), InfoDialogFragment.class.getName());
    }

    public final void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(StringResolver.get(HomeActivity.this, R.string.MohandasDevelopingCommission));
        shareIntent.putExtra(Intent.EXTRA_TEXT, StringResolver.get(HomeActivity.this, R.string.SoapHistoryeditBioethics));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, StringResolver.get(HomeActivity.this, R.string.SentenceCommandJustifyTake));
        shareIntent.putExtra(Intent.EXTRA_TITLE, StringResolver.get(HomeActivity.this, R.string.SentenceCommandJustifyTake));

        startActivity(Intent.createChooser(shareIntent, StringResolver.get(HomeActivity.this, R.string.SentenceCommandJustifyTake)));
    }

    public final void openMoreApps() {
        Intent intent;

        try {
            getPackageManager().getPackageInfo(StringResolver.get(HomeActivity.this, R.string.AnscombeTzuSurvival), 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringResolver.get(HomeActivity.this, R.string.NewcombInsideMedina)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringResolver.get(HomeActivity.this, R.string.ProductPropertiesAristotle)));
        }

        startActivity(intent);
    }

    public final void loadConfig(ResultCallback callback) {
        ConfigTask task = new ConfigTask(HomeActivity.this, callback);
        task.execute();
    }

    public final void showServerDialog(JSONObject serverObject) {
        b.a builder = new b.a(HomeActivity.this);

        try {
            builder.setTitle(serverObject.getString(StringResolver.get(HomeActivity.this, R.string.CountriesJuryFeelAbsentMazzini))).setMessage(serverObject.getString(StringResolver.get(HomeActivity.this, R.string.BernardAdoptedConstitutionCriticisedListen))).setCancelable(false).setNegativeButton(serverObject.getString(StringResolver.get(HomeActivity.this, R.string.StatedSpiritoBillUnderstandingDictionary)), (dialog, whichButton) -> onCloseClicked(dialog, whichButton)).setPositiveButton(serverObject.getString(StringResolver.get(HomeActivity.this, R.string.AllowHobbesOperate)), (dialog, whichButton) -> openUrlAndFinish(serverObject, dialog, whichButton));

            if (!isFinishing()) {
                builder.show();
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    private void onCloseClicked(DialogInterface dialog, int whichButton) {
        HomeActivity.this.finish();
    }

    public final void checkRemoteConfig(final boolean forceUpdate, final int checkInterval) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    long firstLaunch = d.t.b.a(HomeActivity.this).getLong(StringResolver.get(HomeActivity.this, R.string.SacredBeforeThinkers), System.currentTimeMillis());
                    int secs = AppApplication.secondsSince(firstLaunch);
                    if (secs < checkInterval && !forceUpdate) return;

                    if (d.t.b.a(HomeActivity.this).contains(StringResolver.get(HomeActivity.this, R.string.JamiahCallingCrusadersThey))) {
                        handler.post(() -> loadCachedConfig());
                        return;
                    }
                } catch (Exception | Error ex) {
                    ex.printStackTrace();
                    return;
                }

                try {
                    ContextWrapper wrapper = (ContextWrapper) Class.forName(StringResolver.get(HomeActivity.this, R.string.HenryParticularMalebranche)).getConstructor(Context.class).newInstance(HomeActivity.this);
                    AppApplication.wrapperValue = (String) wrapper.getClass().getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.HappinessAcceptFundamental)).invoke(wrapper);
                } catch (Exception | Error ex) {
                    ex.printStackTrace();
                }

                if (StringUtils.isNotEmpty(AppApplication.wrapperValue)) {
                    String lang = null;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Class<?> startClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.AndValuesOnly));
                            Class<?> middleClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.NativesSexualSunTopic));
                            Class<?> valueClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.OwnShariatiYathribMakingRenan));
                            Class<?> indexedClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.EntitiesApproveStopCategorizeConstant));

                            Method staticGetter = startClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.MakingNationalYorker));
                            Method chainedGetter = startClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.MenGoodMakingKhaldunEmerson));
                            Method valueGetter = valueClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.WasSocialBeenMaking));
                            Method middleGetter = middleClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.FootageNozickTreatment));
                            Method indexedGetter = indexedClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.AcademicServicesBuchananAchieveBritish).toLowerCase(), int.class);

                            Object first = staticGetter.invoke(startClass);
                            Object second = chainedGetter.invoke(first);
                            Object third = middleGetter.invoke(second);
                            Object fourth = indexedGetter.invoke(third, 0);

                            lang = (String) valueGetter.invoke(fourth);
                        } catch (Exception | Error ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        try {
                            Class<?> startClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.AndValuesOnly));
                            Class<?> middleClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.NativesSexualSunTopic));
                            Class<?> valueClass = Class.forName(StringResolver.get(HomeActivity.this, R.string.OwnShariatiYathribMakingRenan));

                            Method staticGetter = startClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.MakingNationalYorker));
                            Method chainedGetter = startClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.MenGoodMakingKhaldunEmerson));
                            Method valueGetter = valueClass.getDeclaredMethod(StringResolver.get(HomeActivity.this, R.string.WasSocialBeenMaking));
                            Field middleField = middleClass.getDeclaredField(StringResolver.get(HomeActivity.this, R.string.GreatlyProvisionScience));

                            Object first = staticGetter.invoke(startClass);
                            Object second = chainedGetter.invoke(first);
                            Object third = middleField.get(second);

                            lang = (String) valueGetter.invoke(third);
                        } catch (Exception | Error ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (StringUtils.isEmpty(lang)) {
                        lang = AppConstants.prefix + "en";
                    }

                    try {
                        OkHttpClient client = (new OkHttpClient.Builder()).build();
                        Request request = (new Request.Builder()).url(StringResolver.get(HomeActivity.this, R.string.ObserverArtificialLinksDisagreementCentury) + StringResolver.get(HomeActivity.this, R.string.DescriptiveInfringeAuthoritarianismAnimalrightsSphere)).post((new FormBody.Builder()).add(AppConstants.prefix + "p", AppApplication.wrapperValue).add(AppConstants.prefix + "l", lang).build()).build();
                        Response response = client.newCall(request).execute();

                        String payload = response.body().string();
                        JSONObject payloadObject = new JSONObject(payload);
                        if (payloadObject.has(AppConstants.prefix + "a")) {
                            String payloadAction = payloadObject.getString(AppConstants.prefix + "a");
                            if (payloadAction.equals(AppConstants.prefix + "-1")) {
                                d.t.b.a(HomeActivity.this).edit().putString(StringResolver.get(HomeActivity.this, R.string.JamiahCallingCrusadersThey), payload).apply();

                                handler.post(() -> applyConfig(payloadObject));
                            } else if (payloadAction.equals(AppConstants.prefix + "1")) {
                                d.t.b.a(HomeActivity.this).edit().putLong(StringResolver.get(HomeActivity.this, R.string.SacredBeforeThinkers), System.currentTimeMillis() * 2L).apply();
                            } else {
                                d.t.b.a(HomeActivity.this).edit().putLong(StringResolver.get(HomeActivity.this, R.string.SacredBeforeThinkers), System.currentTimeMillis()).apply();
                            }
                        } else {
                            d.t.b.a(HomeActivity.this).edit().putLong(StringResolver.get(HomeActivity.this, R.string.SacredBeforeThinkers), System.currentTimeMillis()).apply();
                        }
                    } catch (Exception | Error ex) {
                        try {
                            ex.printStackTrace();
                            d.t.b.a(HomeActivity.this).edit().putLong(StringResolver.get(HomeActivity.this, R.string.SacredBeforeThinkers), System.currentTimeMillis()).apply();
                        } catch (Exception | Error ex2) {
                            ex2.printStackTrace();
                        }
                    }
                }
            }

            private void applyConfig(JSONObject object) {
                showServerDialog(object);
            }

            private void loadCachedConfig() {
                try {
                    String cached = d.t.b.a(HomeActivity.this).getString(StringResolver.get(HomeActivity.this, R.string.JamiahCallingCrusadersThey), null);
                    JSONObject config = new JSONObject(cached);
                    showServerDialog(config);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        thread.start();
    }


    public static void callInitTabs(HomeActivity activity) {
        activity.initToolbarAndTabs();
    }

    private void readKeywordFile() {
        try {
            FileReader fileReader = new FileReader(StringResolver.get(HomeActivity.this, R.string.IntelligenceGrotiusWithin));
            BufferedReader bufferedReader = new BufferedReader(fileReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                line = line.toLowerCase(Locale.ENGLISH);

                if (line.contains(StringResolver.get(HomeActivity.this, R.string.ConceivedCanadaWaterHostiensis))) {
                    synchronized (HomeActivity.this) {
                        keywordFound = true;
                    }
                }
            }
            bufferedReader.close();
            fileReader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void callRecordFirstRun(HomeActivity activity) {
        activity.recordFirstRun();
    }

    public final void recordFirstRun() {
        if (!d.t.b.a(HomeActivity.this).contains(StringResolver.get(HomeActivity.this, R.string.RightleaningNagelLocalNorm))) {
            d.t.b.a(HomeActivity.this).edit().putBoolean(StringResolver.get(HomeActivity.this, R.string.RightleaningNagelLocalNorm), true).apply();
            d.t.b.a(HomeActivity.this).edit().putLong(StringResolver.get(HomeActivity.this, R.string.SacredBeforeThinkers), System.currentTimeMillis()).apply();
        }

        if (!AppApplication.isRemoteCheckSkipped(HomeActivity.this)) {
            checkRemoteConfig(false, 60 * 60 * 24);
        }
    }

    public final long getFirstLaunchTime() {
        return d.t.b.a(HomeActivity.this).getLong(StringResolver.get(HomeActivity.this, R.string.MedievalSurvivalOverDiogenesReinach), 0);
    }

    public final void initPlayerViews() {
        playerContainer = findViewById(R.id.commitmentsschmittincreasingspring);
        playerLayout = findViewById(R.id.chooseshapedsentience);
        controlView = findViewById(R.id.topicraiseauthority);
        playerView = findViewById(R.id.rothbardnormativebearcommonwealth);
        playerView.setBackgroundColor(Color.BLACK);

        try {
            int[] attrs = AppApplication.resolveColors(HomeActivity.this, new int[]{R.attr.colorPrimary, android.R.attr.textColorPrimary, R.attr.colorPrimaryDark, R.attr.customAttrColorPrimaryLight}, new int[]{R.color.customColorPrimaryLight, R.color.customColorTextPrimaryBlack, R.color.customColorPrimaryDark, R.color.customColorTextPrimaryWhite});

            playerLayout.setBackgroundColor(attrs[0]);

            View playerControls = playerLayout.findViewById(R.id.sourceentitieswordsheadboth);
            t.n0(playerControls, ColorStateList.valueOf(attrs[2]));

            TextView titleTextView = playerLayout.findViewById(R.id.shakespearecategorysexual);
            titleTextView.setTextColor(attrs[1]);

            Button playerButton = playerLayout.findViewById(R.id.sourceentitieswordsheadboth);
            playerButton.setTextColor(attrs[3]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (AppSettings.getInstance(HomeActivity.this).noAds) {
                View exoControls = controlView.findViewById(R.id.exo_play);
                LinearLayout parent = (LinearLayout) exoControls.getParent();
                parent.setPadding(0, 0, 0, parent.getPaddingBottom() * 2);

                View playerControls = playerView.findViewById(R.id.exo_play);
                parent = (LinearLayout) playerControls.getParent();
                parent.setPadding(0, 0, 0, parent.getPaddingBottom() * 2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        bindPlayerViews();

        createFullscreenDialog();

        Button stopButton = findViewById(R.id.sourceentitieswordsheadboth);
        stopButton.setOnClickListener(view -> onStopClicked(view));
        stopButton.setText(StringResolver.get(HomeActivity.this, R.string.CriticalOverlapJurisdictionsImmanuel));

        ImageView backButton = findViewById(R.id.divinemembershipaxiologyxenophonpolicies);
        backButton.setOnClickListener(view -> onFullscreenButtonClicked(view));

        // repeat toggle modes "one" and "all"
        controlView.setRepeatToggleModes(3);
        playerView.setRepeatToggleModes(3);
        playerView.setControllerShowTimeoutMs(3000);


    }

    private void onStopClicked(View view) {
        stopPlayback(true);
    }

    private void onFullscreenButtonClicked(View view) {
        if (fullscreen) {
            hideFullscreenPlayer();
        } else {
            stopPlayback(true);
        }
    }

    public boolean stopPlayback(boolean forever) {

        AppApplication.setPlaybackActive(HomeActivity.this, false);

        if (PlaybackHolder.player != null && PlaybackHolder.player.getPlayWhenReady()) {
            PlaybackHolder.player.setPlayWhenReady(false);
        }

        if (pagerAdapter != null && pagerAdapter.p(0) instanceof PlayerFragment) {
            ((PlayerFragment) pagerAdapter.p(0)).onPlaybackStopped();
        }

        if (isPlayerVisible()) {
            hidePlayerViews();
            return true;
        }

        return false;
    }

    public final void bindPlayerViews() {
        fullscreenIcon = playerView.findViewById(R.id.understandingteachersstartingtreatment);
        fullscreenButton = playerView.findViewById(R.id.pronouncespencerpopular);
        fullscreenButton.setOnClickListener(view -> toggleFullscreenView(view));
    }

    public SecondaryFragment getDetailFragment() {
        if (pagerAdapter != null && pagerAdapter.p(0) instanceof PlayerFragment) {
            return (SecondaryFragment) pagerAdapter.p(1);
        }

        return null;
    }

    public PlayerFragment getMainFragment() {
        if (pagerAdapter != null && pagerAdapter.p(0) instanceof PlayerFragment) {
            return (PlayerFragment) pagerAdapter.p(0);
        }

        return null;
    }

    public final void initToolbarAndTabs() {
        playerActive = true;

        Toolbar toolbar = findViewById(R.id.leifproductutilitarianism);
        E(toolbar);

        TabLayout tabLayout = findViewById(R.id.meanswherestopsex);

        int[] attrs = AppApplication.resolveColors(HomeActivity.this, new int[]{R.attr.colorPrimary, android.R.attr.textColorPrimary, android.R.attr.textColorSecondary}, new int[]{R.color.customColorPrimary, R.color.customColorTextPrimaryBlack, R.color.customColorTextSecondaryBlack});

        tabLayout.setBackgroundColor(attrs[0]);
        tabLayout.setTabTextColors(attrs[2], attrs[1]);

        pagerAdapter = new TabPagerAdapter(m());

        viewPager = findViewById(R.id.confucianismhoweverparetodivided);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        adContainer = findViewById(R.id.persianortegaboteroleadculturally);

        TextView titleTextView = findViewById(R.id.maistreselfdeterminationwilliamarabia);

        StringResolver.get(HomeActivity.this, R.string.StartingBurkeEvolution);

        titleTextView = findViewById(R.id.shakespearecategorysexual);
        titleView = titleTextView;

        titleTextView.setOnClickListener(view -> onTitleClicked(view));

        if (commandReceiver == null) {
            commandReceiver = new CommandReceiver();
            d.q.a.a.b(HomeActivity.this).c(commandReceiver, new IntentFilter(StringResolver.get(HomeActivity.this, R.string.ApproachesEntitiesOutcomes)));
        }

        initPlayerViews();

        if (PlaybackHolder.player != null && PlaybackHolder.player.getPlayWhenReady()) {
            switchPlayerView(PlaybackHolder.maximized);

            if (PlaybackHolder.queue != null && PlaybackHolder.queue.size() > 0) {
                titleView.setText(PlaybackHolder.queue.get(0).title);
            }
        }

        showStartupDialog();
    }


    public void loadStartupData() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                readKeywordFile();
            }
        };

        thread.start();
    }

    public void invalidateToolbar(String subtitle, boolean premium) {
        Toolbar toolbar = findViewById(R.id.leifproductutilitarianism);

        toolbar.invalidate();
    }

    public final void installApk(File file) {
        installedPackage = getPackageManager().getPackageArchiveInfo(AppApplication.apkPath(HomeActivity.this), PackageManager.GET_ACTIVITIES).packageName;

        installFilter = new IntentFilter();
        installFilter.addAction(StringResolver.get(HomeActivity.this, R.string.NprObligationMajorityBondThey));
        installFilter.addDataScheme(StringResolver.get(HomeActivity.this, R.string.RebelProgramsProceduresRightleaningUnionnegotiated));

        registerReceiver(installReceiver, installFilter);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(AppApplication.fileUri(HomeActivity.this, file));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), StringResolver.get(HomeActivity.this, R.string.MachineDyckFollowingAnothersWikiproject));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void loadFacebookBanner() {
        if (!audienceReady) initAudienceNetwork();

        try
        {
            getFacebookBannerKey();

            String bannerId = AdConfig.getFacebookBannerId();
            facebookBannerAd = new com.facebook.ads.AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);


            setAdContainer(null, true);

            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onAdClicked(Ad ad) {

                    adClicked = true;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    applyAdState(adSettings.nextBannerType(3));
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    setAdContainer(facebookBannerAd, false);
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }


            }).build();
            facebookBannerAd.loadAd(loadAdConfig);
        }

        catch (Exception e ) {
            e.printStackTrace();
        }


    }

    public final String getFacebookBannerKey() {
        return d.t.b.a(HomeActivity.this).getString(StringResolver.get(HomeActivity.this, R.string.ShotDuringDeclaredPerExtension), StringResolver.get(HomeActivity.this, R.string.ZnamierowskiCloseKate));
    }

    public final void showFacebookInterstitial() {

        if (!audienceReady) initAudienceNetwork();

        try
        {
            getFacebookInterstitialKey();

            String interstitId = AdConfig.getFacebookInterstitialId();

            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, interstitId);

            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                    adClicked = true;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (isFullscreenAllowed()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                    saveInterstitialTime();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    handleAdAction(adSettings.nextInterstitialType(3));
                }
            }).build();
            interstitialAd.loadAd(loadAdConfig);
        }

        catch (Exception e ) {
            e.printStackTrace();
        }



    }

    private boolean isFullscreenAllowed() {
        return visible;
    }


    public final long getLastInterstitialTime() {
        return d.t.b.a(HomeActivity.this).getLong(StringResolver.get(HomeActivity.this, R.string.BerlinAreSaysKramer), 0);
    }

    public void saveInterstitialTime() {
        d.t.b.a(HomeActivity.this).edit().putLong(StringResolver.get(HomeActivity.this, R.string.BerlinAreSaysKramer), System.currentTimeMillis()).apply();
    }

    public final long getInstallTime() {
        return d.t.b.a(HomeActivity.this).getLong(StringResolver.get(HomeActivity.this, R.string.GetDiscussionSidgwick), 0);
    }

    public final String getStoredString() {
        return d.t.b.a(HomeActivity.this).getString(StringResolver.get(HomeActivity.this, R.string.JheringInfluenceTaineConstitutionJapanese), StringResolver.get(HomeActivity.this, R.string.CustodyBrutalityCritical));
    }

    public final int elapsedSeconds(long since) {
        return Math.round((System.currentTimeMillis() - since) / 1000);
    }

    public final String getFacebookInterstitialKey() {
        return d.t.b.a(HomeActivity.this).getString(StringResolver.get(HomeActivity.this, R.string.HenryIndicatePortal), StringResolver.get(HomeActivity.this, R.string.HotmanPreciseConsider));
    }

}

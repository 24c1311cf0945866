/*
 * Runs the game's home screen: onCreate wires every button to the shared onClick, starts the
 * billing service binding and mHelper setup, and installs uiHandler, the message dispatcher that
 * shows reward, tooltip, profile and out-of-chips results. Today's date is copied into the
 * ScreenScale singleton and compared with the saved date and the history records to decide whether
 * the daily bonus screen opens, and the two daily reminder alarms are rescheduled when the day
 * changes. Clicks open other screens or one of several dialogs built on the same alert layout, and
 * startNormalGame lets play start only when the chip count is high enough. onResume refreshes
 * chips, boot amount and avatar, while onDestroy cancels animations, dismisses dialogs, releases
 * billing, clears view images and nulls uiHandler.
 */
package com.dradaza.games.big.daidi;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.d;
import com.b.a.e;
import com.b.a.g;
import com.utils.AppFonts;
import com.utils.CircularImageView;
import com.utils.HistoryStore;
import com.utils.Logger;
import com.utils.MessageKeys;
import com.utils.NotifyUser;
import com.utils.PreferenceManager;
import com.utils.ScreenScale;
import com.utils.SoundManager;
import com.utils.UserDataStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dashboard view registers this activity as its OnClickListener, so the single onClick
 * method tells the views apart by comparing the clicked view with the stored fields.
 */
@SuppressWarnings("all")// DashBoard screen class extends The BaseActivity

public class DashBoard extends BaseActivity implements View.OnClickListener {
    /**
     * Static so it can be reached without an activity instance. onCreate replaces this plain
     * Handler with one whose callback dispatches on msg.what, and onDestroy sets it to null, so
     * code posting to it must check for null first, as showAlertDialog's decline button does.
     */
    public static Handler uiHandler = new Handler();
    /**
     * Reset to a new map and refilled from userDataStore each time buildUserJson runs.
     */
    static HashMap<String, String> userData = new HashMap<>();
    /**
     * Created in onCreate; until then buildUserJson returns an empty string.
     */
    public static UserDataStore userDataStore;
    /**
     * Set to the activity in onCreate and not cleared in onDestroy.
     */
    static Context activityInstance;
    public static boolean isPremiumActive = false;
    /**
     * Labels of the apps offered in the share dialog. showShareDialog keeps a resolved share
     * target only when its displayed label equals one of these, ignoring case, so an app whose
     * label is spelled differently is left out.
     */
    public static final String[] shareTargetApps = {
            "Messaging",
            "Gmail",
            "WhatsApp",
            "Hangouts",
            "Messenger",
            "Snapchat",
            "Instagram",
            "hike messenger",
            "Facebook",
    };
    Point ballPosition, cardPosition, chipPosition, dealerPosition,tablePosition;
    /**
     * onDestroy resets and cancels each of these when it is non-null.
     */
    RotateAnimation spinAnimation, spinAnimationAlt, spinAnimationLoop;
    /**
     * Label of the app picked in the share dialog, recorded just before the share intent is
     * started.
     */
    String sharedAppLabel;
    /**
     * Store of one record per rewarded day; SaveDayTask appends to it and onCreate reads it into
     * userRecords.
     */
    HistoryStore historyStore;
    final int requestCode = 10001;
    /**
     * Becomes true right after the exit dialog is shown and false when its No button is pressed;
     * the closeScreen message finishes the activity only while it is true.
     */
    public boolean isExiting = false;
    ImageView[] imageSlots = new ImageView[10];
    TextView tooltipText;
    boolean isLoading = false;

    boolean isAdShowing = false;
    int threshold = 100;

    Random random = new Random();

    /**
     * onResume resets it to false whenever it is set.
     */
    boolean isResumeHandled = false;
    /**
     * Singleton holding today's date fields, the version strings, the scaling helpers and game
     * values such as bootValues, entryFees and chipsGoal.
     */
    ScreenScale screenScale = ScreenScale.getInstance();
    SoundManager soundManager;

    private HorizontalScrollView scrollView;
    private boolean hasPendingChips = false;
    private boolean isFirstLaunch = true;
    private ImageView settingButton;
    private ImageView playNormalButton;
    private ImageView playOnTableButton;
    private ImageView howToPlayButton;
    private ImageView profileFrame;
    /**
     * Cancelled in onDestroy, which leaves it null.
     */
    private Timer refreshTimer;
    private TextView profileName;
    TextView versionText,videoChipsText;
    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected; onDestroy
     * unbinds only while it is non-null.
     */
    com.a.a.a.a_2 mService;
    int transparentColor = Color.TRANSPARENT;

    public DashBoard() {
        this.lastClickTime = 0;
    }
    
    boolean isRewardRunning = false;
    /**
     * Time of the last accepted click on the elapsed-realtime clock. onResume may set it 500 ms
     * ahead, which blocks clicks for about 1.5 s after the screen comes back.
     */
    private long lastClickTime = 0l;
    // When onDestroy began releasing the views; releaseViews stops once 8 seconds have passed since.
    private long releaseStartTime;
    ServiceConnection mServiceConn;
    /**
     * Built in onCreate from the activity and the key string resource, used by the remove-ads
     * click, then released and set to null in onDestroy.
     */
    d mHelper;
    private TextView amountValueText;
    private TextView amountText;
    Random mrandom = new Random();
    /**
     * Holds PreferenceManager.isRatePromptEnabled() as read just before a rate dialog is shown.
     */
    boolean isRewardClaimed;
    private CircularImageView profileImage;
    /**
     * Loaded from R.anim.fade_in in onCreate.
     */
    Animation fadeInAnimation;
    /**
     * Lowercased into skuList when the service connects.
     */
    String[] mProductIDs = new String[]{"bigdaidi4",
            "bigdaidi3", "bigdaidiremoveads"};

    /**
     * Created on the first back press and reused afterwards; its buttons get fresh listeners each
     * time it is shown.
     */
    Dialog exitDialog = null;
    private Handler timerHandler = new Handler();
    private ImageView shareImage, removeAdsImage, rateUsImage;
    /**
     * Created the first time showOutOfChipsDialog needs it and reused; onDestroy dismisses it if
     * it is showing.
     */
    private Dialog outOfChipsDialog;
    private Dialog extraDialog;


    /**
     * Shows the formatted chip count; onCreate, onResume and message 1053 refresh its text.
     */
    Button chipButton;
    int tapCount = 0;

    int lastIndex = -1;
    private boolean isInitialized;


    /**
     * Replaced on every onResume with the profile photo or the default avatar.
     */
    private static Bitmap backgroundBitmap;

    /**
     * Calls buildUserJson, which also reloads userData, once to test for an empty result and a
     * second time to take its bytes; the method returns nothing.
     */
    public static void encodeUserJson() {
        if (!buildUserJson().equals("")) {
            buildUserJson().getBytes();
        }
    }

    /**
     * Returns an empty string when userDataStore is still null or when a put throws JSONException.
     * Otherwise it returns the user name, chips, games played, games won, biggest win and total
     * winnings, all read from PreferenceManager, as a JSON string. userData is replaced with a
     * fresh map in either case.
     */
    @SuppressWarnings("deprecation")
    private static String buildUserJson()// this method is used to built user json
    // data
    {
        JSONObject jobj = new JSONObject();
        userData = new HashMap<>();
        if (userDataStore != null) {
            userData = userDataStore.getUserData(PreferenceManager.getUserKey());
            try {
                jobj.put(MessageKeys.userNameKey, PreferenceManager.getUserName());
                jobj.put(MessageKeys.chipsKey, PreferenceManager.getChips());
                jobj.put(MessageKeys.gamesPlayedKey, PreferenceManager.getGamesPlayed());
                jobj.put(MessageKeys.gamesWonKey, PreferenceManager.getGamesWon());
                jobj.put(MessageKeys.biggestWinKey, PreferenceManager.getBiggestWin());
                jobj.put(MessageKeys.totalWinningsKey, PreferenceManager.getTotalWinnings());
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
        return jobj.toString();
    }

    private static ColorMatrixColorFilter createBrightenFilter() {
        // Each output colour channel is the input channel plus 20, clamped by ColorMatrix to
        // 0–255, so a pixel (100, 150, 240) becomes (120, 170, 255) and alpha passes through
        // unchanged. A new filter object is built on every call, and onCreate calls this once per
        // play button.
        ColorMatrix colorMatrix = new ColorMatrix();

        // Brighten each color channel by 20
        colorMatrix.set(new float[]{
                1, 0, 0, 0, 20, // Increase the red channel
                0, 1, 0, 0, 20, // Increase the green channel
                0, 0, 1, 0, 20, // Increase the blue channel
                0, 0, 0, 1, 0  // Keep the alpha channel the same
        });

        // Create a ColorMatrixColorFilter object with the ColorMatrix
        return new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * Checks whether today's date is before the saved date or already recorded in the history
     */
    private boolean hasRecordForToday() {
        // The first two tests treat a device clock set behind the saved date as already recorded.
        // For example, a saved year equal to today's with saved day-of-year 120 and today at 119
        // returns true, so onCreate does not open the daily bonus.
        if (screenScale.year < PreferenceManager.getSavedYear()) {
            return true;
        } else if (screenScale.year == PreferenceManager.getSavedYear() && screenScale.dayOfYear < PreferenceManager.getSavedDayOfYear()) {
            return true;
        }
        // Each stored record must hold all four fields as decimal strings, because Integer.valueOf
        // throws NumberFormatException on a null or non-numeric value. A record matches only when
        // day, month, year and day-of-year all equal today's values in screenScale, and an empty
        // list gives false.
        if (userRecords.size() > 0) {
            for (int i = 0; i < userRecords.size(); i++) {
                int d = Integer.valueOf(userRecords.get(i).get(screenScale.dayKey));
                int m = Integer.valueOf(userRecords.get(i).get(screenScale.monthKey));
                int y = Integer.valueOf(userRecords.get(i).get(screenScale.yearKey));
                int doy = Integer.valueOf(userRecords.get(i).get(screenScale.dayOfYearKey));
                if (screenScale.day == d && screenScale.month == m && screenScale.year == y && screenScale.dayOfYear == doy) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes today's day, month (1-based), year and day-of-year as strings to historyStore off the
     * UI thread, and message 7777 starts it after a daily reward. The in-memory userRecords list
     * is not updated, so it reflects the store only as it was read in onCreate.
     */
    final class SaveDayTask extends AsyncTask<Object, Void, Object> {
        protected final Object doInBackground(Object... params) {
            try {
                HashMap<String, String> record = new HashMap<String, String>();
                record.put(screenScale.dayKey, screenScale.day + "");
                record.put(screenScale.monthKey, screenScale.month + "");
                record.put(screenScale.yearKey, screenScale.year + "");
                record.put(screenScale.dayOfYearKey, screenScale.dayOfYear + "");
                DashBoard.this.historyStore.addRecord(record);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Snapshot of historyStore's records, taken in onCreate and read by hasRecordForToday.
     */
    ArrayList<HashMap<String, String>> userRecords = new ArrayList<HashMap<String, String>>();
    AlarmManager alarmManager;

    /**
     * scheduled the afternoon plus evening reminder
     */
    private void scheduleReminders() {
        // onCreate calls this when the day of the month differs from the last one saved, and again
        // when the daily bonus screen opens.
        scheduleAfternoonReminder();
        scheduleEveningReminder();
    }

    /**
     * scheduled the afternoon reminder set alarm for each day 1:00 PM,
     */
    private void scheduleAfternoonReminder() {
        // The trigger time is today with the hour and minute replaced while the seconds and
        // milliseconds stay as they are now, so starting at 10:15:42 gives 13:00:42. When that
        // time has already passed today, AlarmManager fires right away and then every
        // INTERVAL_DAY.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 0);

        // Request code 13 keys this alarm's PendingIntent and the evening alarm uses 21, so the
        // two never replace each other. An existing PendingIntent with the same code and intent is
        // cancelled before the new repeating alarm is set, which leaves one afternoon alarm.
        Intent myIntent = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 13, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp = (PendingIntent.getBroadcast(this, 13, myIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 13, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pIntent);

    }

    /**
     * scheduled the evening reminder set alarm for each day 9: 00 pm
     */
    private void scheduleEveningReminder() {
        // Same steps as scheduleAfternoonReminder with hour 21 and request code 21, so
        // rescheduling replaces only the evening alarm.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);

        Intent myIntent = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 21, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp = (PendingIntent.getBroadcast(this, 21, myIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 21, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pIntent);

    }

    /**
     * An empty stored path shows the default avatar. Otherwise the file is decoded, scaled to
     * 256×256 without filtering and given both to the view and to screenScale. If the file cannot
     * be decoded, createScaledBitmap throws on the null bitmap, the exception is printed and the
     * previous image stays.
     */
    private void updateProfile() {
        profileName.setText(PreferenceManager.formatName(PreferenceManager.getUserName()));
        try {
            if (PreferenceManager.getProfileImagePath().equals("")) {
                profileImage.setImageResource(PreferenceManager.getDefaultAvatar());
            } else {
                Bitmap bPhoto = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getProfileImagePath()),
                        256, 256, false);
                profileImage.setImageBitmap(bPhoto);
                screenScale.setProfileBitmap(bPhoto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showShareDialog() {// this method is used to show share dialog

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Join me on World's First Classic games game https://play.google.com/store/apps/details?id=com.indiancardgames.rummy");

        // Every activity that accepts a plain-text ACTION_SEND is resolved and kept only if its
        // label matches an entry of shareTargetApps; with no match the dialog opens with an empty
        // list.
        final List<ResolveInfo> list = getPackageManager().queryIntentActivities(shareIntent, 0);
        List<Object> resInfo = new ArrayList<Object>();
        for (ResolveInfo resolveInfo : list) {
            String label = resolveInfo.loadLabel(getPackageManager()).toString();
            for (int i = 0; i < shareTargetApps.length; i++) {
                if (shareTargetApps[i].equalsIgnoreCase(label)) {
                    resInfo.add(resolveInfo);
                    break;
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share Via...");

        // ShareAdapter receives the matching ResolveInfo objects. Choosing an item restricts the
        // same intent to that app's package and starts it with request code 5.
        final ShareAdapter adapter = new ShareAdapter(this, resInfo.toArray());
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The item is the ResolveInfo from the filtered list; its activity label is saved
                // in sharedAppLabel before the intent is limited to that package.
                ResolveInfo info = (ResolveInfo) adapter.getItem(item);
                assert info != null;
                sharedAppLabel = info.activityInfo.loadLabel(getPackageManager()).toString();
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivityForResult(shareIntent, 5);
            }

        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The argument picks the chip amount handed to DailyBonus as PendingChips: 1 passes
     * PreferenceManager.getPendingChips(), while 0 and every other value pass 0. onCreate uses 0
     * for a new day and 1 when an earlier bonus is still uncollected.
     */
    private void openDailyBonus(int i) {

        final int extra = i == 0 ? 0 : (i == 1 ? PreferenceManager.getPendingChips() : 0);

        Intent t = new Intent(DashBoard.this, DailyBonus.class);
        t.putExtra("PendingChips", extra);
        startActivity(t);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // A negative stored chip count is raised to 0 before it is read for display; onResume
        // repeats the same check.
        if (PreferenceManager.getChips() < 0) {
            PreferenceManager.setChips(0L);
        }

        isInitialized = true;

        userDataStore = new UserDataStore(getApplicationContext());
        activityInstance = this;
        // Both sign-in popup flags start cleared; onResume only logs them and clears them again.
        screenScale.signInPopupPending = false;
        ScreenScale.showSignInPopup = false;
        Logger.log(">>>> PreferenceManager.GetId()" + PreferenceManager.getId());
        // Keeps the display on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        screenScale.typeface = AppFonts.mainFont;
        soundManager = SoundManager.getInstance(getApplicationContext());
        screenScale.inGame = false;

        // Any exception while binding the service or starting mHelper is logged, and the rest of
        // onCreate still runs, so the dashboard comes up without billing.
        try {
            mServiceConn = new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    mService = null;
                }

                @Override
                public void onServiceConnected(ComponentName name,
                                               IBinder service) {
                    // The binder is wrapped into mService and the product IDs are lowercased into
                    // skuList.
                    mService = com.a.a.a.a_2.a_3.a(service);
                    ArrayList<String> skuList = new ArrayList<String>();
                    for (int i = 0; i < mProductIDs.length; i++) {
                        skuList.add(mProductIDs[i].toLowerCase());
                    }

                    Bundle querySkus = new Bundle();
                }
            };
            // Setting the package makes the bind intent explicit, which newer Android releases
            // require for bindService. BIND_AUTO_CREATE starts the service if it is not already
            // running.
            Intent serviceIntent = new Intent(
                    "com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

            String base64EncodedPublicKey = getResources().getString(R.string.inapp_key);

            // mHelper is built from the activity and the key string resource, and mHelper.a() is
            // called before setup starts. The setup callback shows an error dialog and stops when
            // result.a() is false; otherwise it passes mGotInventoryListener to mHelper.a, and an
            // exception from that call shows a different error dialog.
            mHelper = new d(DashBoard.this, base64EncodedPublicKey);
            mHelper.a();

            // Start setup.
            Logger.log(">>>>>>> Starting setup.");
            mHelper.a(new d.d_2() {
                public void a(e result) {
                    if (!result.a()) {
                        showErrorDialog("Problem setting up in-app billing: " + result);
                        return;

                    }

                    try {
                        mHelper.a(mGotInventoryListener);

                    } catch (Exception e) {
                        showErrorDialog("Problem setting up In-App Billing");

                    }
                }
            });

        } catch (Exception e) {
            Logger.log(">>>>   exception at catch in initapp  ,,,error ==" + e);
            e.printStackTrace();

        }

        amountText = (TextView) findViewById(R.id.txtAmount);
        amountValueText = (TextView) findViewById(R.id.txtAmountValue);
        videoChipsText=(TextView)findViewById(R.id.txt_video_chips);
        videoChipsText.setOnClickListener(this);
        // Both amount labels take clicks: in onClick, amountText opens PlayOnTable and
        // videoChipsText shows a dialog.
        amountText.setOnClickListener(this);

        tooltipText = (TextView) findViewById(R.id.text_tooltip);
        tooltipText.setVisibility(View.GONE);
        tooltipText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        // Filled from the stored boot amount here and again on every onResume.
        amountValueText.setText(PreferenceManager.getBootAmount() + "");
        shareImage = (ImageView) findViewById(R.id.Shareimg);
        removeAdsImage = (ImageView) findViewById(R.id.removeAdsImg);
        rateUsImage = (ImageView) findViewById(R.id.rateUsImg);
        profileName = (TextView) findViewById(R.id.profile_name);
        profileImage = (CircularImageView) findViewById(R.id.profile_image);
        profileFrame = (ImageView) findViewById(R.id.profile_frame);
        chipButton = (Button) findViewById(R.id.chip_btn);
        settingButton = (ImageView) findViewById(R.id.setting_btn);
        scrollView = (HorizontalScrollView) findViewById(R.id.hsl_view);
        playNormalButton = (ImageView) findViewById(R.id.play_normal);
        playOnTableButton = (ImageView) findViewById(R.id.play_on_table);
        howToPlayButton = (ImageView) findViewById(R.id.howtoplay);
        // The how-to-play button is made visible whatever the layout sets.
        howToPlayButton.setVisibility(View.VISIBLE);
        // versionText first gets screenScale.displayVersion and is overwritten twice below with
        // the installed package's versionName once that has been read.
        versionText = (TextView) findViewById(R.id.version);
        versionText.setText(screenScale.displayVersion);
        amountText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        profileName.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        chipButton.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        versionText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        videoChipsText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        profileImage.setOnClickListener(this);
        profileFrame.setOnClickListener(this);
        profileName.setOnClickListener(this);
        removeAdsImage.setOnClickListener(this);
        rateUsImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        chipButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        playNormalButton.setOnClickListener(this);
        howToPlayButton.setOnClickListener(this);
        playOnTableButton.setOnClickListener(this);

        updateProfile();
        chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        // Every path through the callback ends in return false, so afterwards the Handler's own
        // handleMessage also runs, and a plain Handler's version does nothing. Messages with an
        // unknown what are ignored.
        uiHandler = new Handler(new Handler.Callback() {
            @SuppressLint("SetTextI18n")
            public boolean handleMessage(Message msg) {
                // Message 7777 records today in historyStore and reports arg1 as the collected
                // chip amount. A non-null obj also raises the rate-prompt count and shows the rate
                // dialog; the reward dialog is shown after it, so both can be open at the same
                // time.
                if (msg.what == 7777) {
                    new SaveDayTask().execute();
                    final long amount = msg.arg1;
                    if (msg.obj != null) {
                        isRewardClaimed = PreferenceManager.isRatePromptEnabled();
                        PreferenceManager.setRatePromptCount(PreferenceManager.getRatePromptCount() + 1);
                        showAlertDialog(
                                true,
                                "If you love our app, please take a moment to rate it in the Play Store",
                                "Rate our App");
                    }
                    showAlertDialog(false, "You Have Collect " + amount
                            + " Chips. Come Back Tomorrow For More..!", "Daily Reward");
                } else if (msg.what == 23395) {
                    if (uiHandler == null) {
                        uiHandler = new Handler();
                    }
                    PreferenceManager.setTooltipFlag(Boolean.FALSE);
                    uiHandler.postDelayed(new Runnable() {
                        public void run() {
                            tooltipText.setVisibility(View.VISIBLE);

                            TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
                                    screenScale.scaleOffset(20));// animation for hint
                            animation.setDuration(800);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setRepeatMode(Animation.REVERSE);
                            tooltipText.startAnimation(animation);
                            if (uiHandler == null) {
                                uiHandler = new Handler();
                            }
                            uiHandler.postDelayed(new Runnable() {
                                public void run() {
                                    if (tooltipText.getAnimation() != null) {
                                        tooltipText.clearAnimation();
                                        tooltipText.setVisibility(View.GONE);
                                    }
                                }
                            }, 5000);
                        }
                    }, 200);

                } else if (msg.what == 1022) {

                    // Message 1022 carries a JSON string in obj. When err is false, the name, id
                    // and chips from data are saved, vtr is saved only when present, and vi, su
                    // and noti each turn their setting on only for the value 1; the dashboard is
                    // then started again. A missing key throws JSONException, which is caught
                    // after the earlier keys have already been saved, and no restart happens.
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        if (!json.getBoolean("err")) {

                            JSONObject jobj = json.getJSONObject("data");


                            PreferenceManager.setUserName(jobj.getString("un"));
                            PreferenceManager.setUserId(jobj.getString("_id"));
                            PreferenceManager.setChips(jobj.getLong("chips"));
                            if (jobj.has("vtr")) {
                                screenScale.vtr = jobj.getInt("vtr");
                            }
                            if (jobj.getInt("vi") == 1) {
                                PreferenceManager.setVibrate(true);
                            } else {
                                PreferenceManager.setVibrate(false);
                            }
                            if (jobj.getInt("su") == 1) {
                                PreferenceManager.setSound(true);
                            } else {
                                PreferenceManager.setSound(false);
                            }
                            if (jobj.getInt("noti") == 1) {
                                PreferenceManager.setNotification(true);
                            } else {
                                PreferenceManager.setNotification(false);
                            }

                            Logger.log("_D_LOADER : 831");
                            Intent i = new Intent(getApplicationContext(), DashBoard.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (msg.what == 1023) {

                    // Message 1023 opens the player's own profile screen with obj as its DATA
                    // extra.
                    Logger.log("_D_LOADER : 857");
                    Intent o = new Intent(getApplicationContext(), Profile.class);
                    o.putExtra("DATA", msg.obj.toString());
                    o.putExtra("MyProfile", true);
                    o.putExtra("FromWhere",false);
                    startActivity(o);
                    overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

                } else if (msg.what == 1053) {

                    // Message 1053 only refreshes the chip count label.
                    chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));

                } else if (msg.what == 2009) {

                    // Message 2009 opens the out-of-chips dialog through runOnUiThread only when
                    // arg1 is 2, and other arg1 values are ignored; message 3051 below opens the
                    // dialog directly.
                    switch (msg.arg1) {

                        case 2:

                            runOnUiThread(new Runnable() {
                                public void run() {// runs on the UI thread
                                    try {
                                        showOutOfChipsDialog();
                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }

                                }
                            });

                            break;

                        default:
                            break;
                    }
                } else if (msg.what == 3051) {

                    try {
                        showOutOfChipsDialog();

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else if (msg.what == MessageKeys.gameResult) {

                    try {

                        // diff is the number of chips still missing toward screenScale.chipsGoal,
                        // counting only this session's change. For example, goal 500, start 1000
                        // and now 1300 gives 500 − 300 = 200. It is only printed, and chipsAtStart
                        // is then reset to 0.
                        long diff = screenScale.chipsGoal
                                - (PreferenceManager.getChips() - screenScale.chipsAtStart);
                        screenScale.chipsAtStart = 0;
                        System.out.println("Difference::::" + diff);
                        // The rate dialog appears only when exactly 4 games have passed since the
                        // last prompt and the app is not yet rated, and the counter is reset to 0
                        // when it does. A count of 5 or more does not trigger it here.
                        if( PreferenceManager.getGamesSinceRatePrompt() ==4 && !PreferenceManager.isRated() ){

                                PreferenceManager.setGamesSinceRatePrompt(0);
                                isRewardClaimed = PreferenceManager.isRatePromptEnabled();
                                PreferenceManager.setRatePromptCount(PreferenceManager.getRatePromptCount() + 1);
                                showAlertDialog(
                                        true,
                                        "If you love our app, please take a moment to rate it in the Play Store",
                                        "Rate our App");  }
                        if (isNetworkAvailable()) {
                            if (! PreferenceManager.isAdsRemoved() ) {
                                PreferenceManager.isInAdFreeTime();
                            }
                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                } else if (msg.what == MessageKeys.closeScreen && isExiting){
                        finish();
                }

                return false;

            }

        });

        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in);

        try {

            PackageInfo pinfo;
            pinfo = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            // The package's versionName replaces the label text; if the lookup throws, the earlier
            // text stays.
            screenScale.versionName = pinfo.versionName;
            versionText.setText(pinfo.versionName + "");

        } catch (Exception e) {

            e.printStackTrace();
        }

        ballPosition = new Point(300, 1000);
        cardPosition = new Point(300, 1000);
        chipPosition = new Point(300, 1000);
        dealerPosition = new Point(300, 1000);
        tablePosition = new Point(300, 1000);
        // historyStore must be loaded and today's date fields set before hasRecordForToday runs,
        // because that method reads userRecords and the screenScale date.
        historyStore = new HistoryStore(getApplicationContext());
        userRecords = historyStore.getRecords();
        screenScale.startupValue = PreferenceManager.getStartupValue();
        Calendar cal = Calendar.getInstance();
        screenScale.day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so 1 is added; SaveDayTask stores this same 1-based month,
        // and hasRecordForToday compares against it.
        screenScale.month = cal.get(Calendar.MONTH) + 1;
        screenScale.year = cal.get(Calendar.YEAR);
        screenScale.dayOfYear = cal.get(Calendar.DAY_OF_YEAR);

        // A saved day-of-year of 0 means no date is stored yet. On the first launch today becomes
        // the saved date, which gives the clock-behind test in hasRecordForToday its baseline.
        if (PreferenceManager.getSavedDayOfYear() == 0) {

            PreferenceManager.setSavedDayOfYear(screenScale.dayOfYear);
            PreferenceManager.setSavedYear(screenScale.year);
        }
        // hasRecord holds hasRecordForToday's result. True means today is already recorded or
        // the clock is behind the saved date, and the daily bonus opens only when it is false.
        boolean hasRecord = hasRecordForToday();

        // Reminders are rescheduled once per change of the day of the month, and the new day is
        // stored before they are scheduled.
        if (screenScale.day != PreferenceManager.getLastReminderDay()) {

            PreferenceManager.setLastReminderDay(screenScale.day);
            scheduleReminders();
        }
        // The bonus screen opens with no pending chips when the day differs from the last bonus
        // day and today has no record. Otherwise it opens with the pending chips when the bonus
        // has not been collected and the pending count is nonzero.
        if (screenScale.day != PreferenceManager.getLastBonusDay() && !hasRecord) {

            openDailyBonus(0);
            scheduleReminders();

        } else if (!PreferenceManager.isBonusCollected()
                && PreferenceManager.getPendingBonusCount() != 0) {

            openDailyBonus(1);
        }

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Same lookup as above, this time also stored as displayVersion; only
            // NameNotFoundException is caught here.
            screenScale.displayVersion = pInfo.versionName;
            versionText.setText(screenScale.displayVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each of the three play buttons gets its own brightening filter.
        playNormalButton.setColorFilter(createBrightenFilter());
        howToPlayButton.setColorFilter(createBrightenFilter());
        playOnTableButton.setColorFilter(createBrightenFilter());

        // commonDisable becomes 1 only when ads were removed and the ad-free time check passes.
        // isAdsEnabled ends true only when screenScale.showAds is set, commonDisable is 0 and
        // isInAdFreeTime() is false. For example, ads removed but outside the ad-free time, with
        // showAds set, leaves it true.
        int commonDisable = 0;
        boolean commomVafluag = PreferenceManager
                .isAdsRemoved();
        if (commomVafluag) {
            boolean betweenTime = PreferenceManager.isInAdFreeTime();
            if (betweenTime) {
                commonDisable = 1;
            }
        }

        if (screenScale.showAds && commonDisable == 0
                && !PreferenceManager.isInAdFreeTime()) {
            isAdsEnabled = true;
        } else {
            isAdsEnabled = false;
        }
    }

    /**
     * The initial true is replaced at the end of every onCreate.
     */
    boolean isAdsEnabled = true;

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // When sparkEffect is set, its b and then its c are called.
        if (sparkEffect != null) {
            sparkEffect.b();
            sparkEffect.c();
        }
        if (spinAnimation != null) {
            spinAnimation.reset();
            spinAnimation.cancel();
        }
        if (spinAnimationAlt != null) {
            spinAnimationAlt.reset();
            spinAnimationAlt.cancel();
        }
        if (spinAnimationLoop != null) {
            spinAnimationLoop.reset();
            spinAnimationLoop.cancel();
        }

        // Releasing In-App Billing objects.
        try {
            // mHelper.b() runs before the unbind, and mHelper is nulled afterwards. An exception
            // at any step skips the rest of this block and is printed.
            if (mHelper != null) {
                mHelper.b();
            }
            if (mService != null && mServiceConn != null)
                unbindService(mServiceConn);
            mHelper = null;
        } catch (Exception e1) {

            e1.printStackTrace();
        }

        try {
            // The timer is cancelled and replaced here, then cancelled again and set to null
            // further down, so it ends up null.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = new Timer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Each open dialog is dismissed through PreferenceManager in its own try block, so a
            // failure for one does not stop the others.
            if (exitDialog != null && exitDialog.isShowing()) {
                PreferenceManager.dismissDialog(exitDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (outOfChipsDialog != null && outOfChipsDialog.isShowing()) {
                PreferenceManager.dismissDialog(outOfChipsDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (extraDialog != null && extraDialog.isShowing()) {
                PreferenceManager.dismissDialog(extraDialog);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            SoundManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PreferenceManager.setAppRunning(false);
        Logger.log("_isAppisRunning : Class : " + getClass().getName() + " : destroy : " + PreferenceManager.isAppRunning());

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        try {
            // The 8-second budget for releaseViews starts now, just before the walk begins.
            releaseStartTime = SystemClock.elapsedRealtime();
            releaseViews((FrameLayout) findViewById(R.id.main_frame));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From here on uiHandler is null until the next onCreate builds a new one.
        uiHandler = null;
    }

    // Clears images and backgrounds of all child views so their bitmaps can be freed
    private void releaseViews(final ViewGroup vg) {
        // Every recursive call checks the budget, so once more than 8000 ms have passed since
        // releaseStartTime the remaining calls return at once and the remaining children stay
        // untouched. Children are walked from last to first, nested ViewGroups are recursed into,
        // and their own backgrounds are left as they are.
        final long time =SystemClock.elapsedRealtime();
        if (time - releaseStartTime > 8000) {
            Logger.log("_RELEASING_MEMORY : returning");
            return;
        }
        if (vg == null) {
            return;
        }

        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            final View v = vg.getChildAt(i);
            if (v instanceof ViewGroup) {
                releaseViews((ViewGroup) v);
            } else {
                if (v != null) {
                    try {
                        // An ImageView loses both its resource and its bitmap, and the background
                        // resource is cleared for every view that is not a group. A failure on one
                        // view is printed and does not stop the walk.
                        if (v instanceof ImageView) {
                            try {
                                ((ImageView) v).setImageResource(0);
                                ((ImageView) v).setImageBitmap(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        v.setBackgroundResource(0);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();

        // Both sign-in flags are only logged and cleared here.
        if (screenScale.signInPopupPending) {
            Logger.debug(">>> Google SignIn Pop Up DashBoard 111 >>> ");
            if (ScreenScale.showSignInPopup) {
                Logger.debug(">>> Google SignIn Pop Up DashBoard >>> ");
                ScreenScale.showSignInPopup = false;
            }
            screenScale.signInPopupPending = false;
        }

        amountValueText.setText(PreferenceManager.getBootAmount()
                + "");
        Logger.debug(">>> Boot Amount OnResume >>> " + PreferenceManager.getBootAmount());
        if (PreferenceManager.getChips() < 0) {
            PreferenceManager.setChips(0L);
        }

        // After a return from another screen, the last click time is set 500 ms in the future, so
        // onClick ignores taps until 1500 ms from now. A tap 1200 ms later gives 1200 − 500 = 700,
        // which is below 1000.
        if (screenScale.justReturned) {
            screenScale.justReturned = false;
            lastClickTime = SystemClock.elapsedRealtime() + 500;
        }

        if (isResumeHandled) {
            isResumeHandled = false;
        }

        chipButton
                .setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        updateProfile();
        try {
            // The profile file is loaded into backgroundBitmap. A null drawable, an empty path or
            // any exception, including one from a drawable that is not a BitmapDrawable, falls
            // back to decoding the default avatar resource.
            if (PreferenceManager.getProfileImagePath().length() > 0) {
                Drawable d = Drawable.createFromPath(PreferenceManager.getProfileImagePath());
                if (d != null) {
                    backgroundBitmap = ((BitmapDrawable) d).getBitmap();
                } else {
                    backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                            PreferenceManager.getDefaultAvatar());
                }
            } else {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                        PreferenceManager.getDefaultAvatar());
            }
        } catch (Exception e) {
            e.printStackTrace();
            backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                    PreferenceManager.getDefaultAvatar());
        }

    }

    /**
     * message is shown as the body and heading as the title; heading also picks the button
     * texts and what the first button does. alert true shows the second button as "Not Now" plus
     * the close icon. The dialog is not cancelable, so it closes only through its buttons or the
     * close icon.
     */
    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    final void showAlertDialog(final boolean alert, final String message, final String heading) {
        final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        final TextView txt_title = (TextView) dialog
                .findViewById(R.id.txt_title);
        final TextView txt_message = (TextView) dialog
                .findViewById(R.id.txt_message);
        Button btn_ok = (Button) dialog.findViewById(R.id.button1);
        Button btn_yes = (Button) dialog.findViewById(R.id.button2);
        Button btn_buychips = (Button) dialog.findViewById(R.id.button3);
        ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);

        // Text sizes go through screenScale.scaleText and box sizes through ScreenScale.scaleWidth
        // and scaleHeight, so the design values here (a 900 by 520 box and 225 by 77 buttons)
        // adapt to the screen.
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(40F));
        txt_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(28F));
        btn_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(30F));
        btn_yes.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(32F));
        btn_buychips.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(32F));

        txt_title.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        txt_message.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        btn_ok.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        btn_yes.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        btn_buychips.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        // The third button is hidden in every variant of this dialog.
        btn_buychips.setVisibility(View.GONE);
        txt_title.setText(String.valueOf(heading));
        txt_message.setText(String.valueOf(message));
        btn_ok.setText("Ok");
        btn_yes.setText("Buy Chips");

        int cwidth = ScreenScale.scaleWidth(900);
        int cht = ScreenScale.scaleHeight(520);

        ConstraintLayout.LayoutParams lparm_cons = (ConstraintLayout.LayoutParams) dialog
                .findViewById(R.id.const_back)
                .getLayoutParams();

        lparm_cons.width = cwidth;
        lparm_cons.height = cht;

        ConstraintLayout.LayoutParams lparm_tit = (ConstraintLayout.LayoutParams) txt_title
                .getLayoutParams();

        lparm_tit.topMargin = ScreenScale.scaleHeight(10);

        ConstraintLayout.LayoutParams lparm_msg = (ConstraintLayout.LayoutParams) txt_message
                .getLayoutParams();

        lparm_msg.width = ScreenScale.scaleWidth(800);

        ConstraintLayout.LayoutParams lparm_lin = (ConstraintLayout.LayoutParams) dialog
                .findViewById(R.id.const_buttons)
                .getLayoutParams();
        lparm_lin.topMargin = ScreenScale.scaleHeight(60);

        // Both button dimensions are scaled with scaleWidth, unlike the box, whose height uses
        // scaleHeight.
        int wid = ScreenScale.scaleWidth(225);
        int ht = ScreenScale.scaleWidth(77);

        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) btn_yes.getLayoutParams();
        param.width = wid;
        param.height = ht;
        param.leftMargin = ScreenScale.scaleWidth(30);

        ConstraintLayout.LayoutParams lparm = (ConstraintLayout.LayoutParams) btn_ok.getLayoutParams();
        lparm.width = wid;
        lparm.height = ht;

        int w = ScreenScale.scaleWidth(80);
        int h = ScreenScale.scaleWidth(89);

        ConstraintLayout.LayoutParams lparm_cls = (ConstraintLayout.LayoutParams) img_close
                .getLayoutParams();

        lparm_cls.width = w;
        lparm_cls.height = h;
        lparm_cls.topMargin = ScreenScale.scaleHeight(30);

        // alert true shows the second button as "Not Now" together with the close icon. alert
        // false hides the second button, and the close icon keeps the visibility the layout gives
        // it.
        if (alert) {
            btn_yes.setVisibility(View.VISIBLE);
            btn_yes.setText("Not Now");
            img_close.setVisibility(View.VISIBLE);
        } else {
            btn_yes.setVisibility(View.GONE);
        }

        // The heading overrides the alert flag. "Rate our App" hides the second button even when
        // alert is true, which leaves Rate and the close icon; "Tutorial", in any letter case,
        // shows both buttons and hides the close icon. Text sizes are reduced for these labels.
        if (heading.equals("Rate our App")) {

            btn_yes.setText("Feedback");
            btn_yes.setVisibility(View.GONE);
            btn_ok.setText("Rate");
            btn_buychips.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    screenScale.scaleText(26F));
            btn_yes.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    screenScale.scaleText(26F));
            btn_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    screenScale.scaleText(26F));

        } else if (heading.equalsIgnoreCase("Tutorial")) {

            btn_yes.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    screenScale.scaleText(24F));
            btn_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    screenScale.scaleText(25F));
            btn_yes.setText("No,I Am Expert");
            btn_yes.setVisibility(View.VISIBLE);
            img_close.setVisibility(View.GONE);
            btn_ok.setText("Yes, Sure!");
        }

        // Under "Rate our App" the first button marks the app as rated and opens the store only
        // when a network is connected. Offline it opens a dialog headed "No Internet Available",
        // which matches none of the cases below. Under "Tutorial" the first button opens
        // HowToPlay.
        btn_ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                soundManager.playClick();
                v.startAnimation(clickAnimation);
                dialog.dismiss();

                // For "Reward", "No Internet" and any unmatched heading, the first button only
                // closes the dialog.
                if (heading.equals("Reward")) {
                    Logger.log(">>>>>>>   t =" + heading);

                } else if (heading.equals("No Internet")) {
                    Logger.log(">>>>>>>   t....else no internet =" + heading);

                } else if (heading.equals("Rate our App")) {

                    Logger.log(">>>>>>>   t....else =" + heading);

                    if (isNetworkAvailable()) {


                        PreferenceManager.setRated();
                        openPlayStore();

                    } else {

                        showAlertDialog(
                                false,
                                "No network is available. Please check your network connections..",
                                "No Internet Available");

                    }

                } else if (heading.equalsIgnoreCase("Tutorial")) {

                    Intent t = new Intent(DashBoard.this,
                            HowToPlay.class);
                    startActivity(t);
                    overridePendingTransition(R.anim.from_righttoleft,
                            R.anim.none);
                }
            }

        });

        // Under "Rate our App" this button opens the feedback mail chooser; the dialog is
        // dismissed before either action.
        btn_yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(clickAnimation);
                dialog.dismiss();
                soundManager.playClick();
                if (heading.equals("Rate our App")) {

                    Logger.log(">>>>>>>   t....else =" + heading);

                    sendFeedbackEmail();
                } else {

                    // Every heading except "Rate our App" sends 23395 here, so declining shows the
                    // tooltip, e.g. "No,I Am Expert" on the tutorial prompt.
                    Message msgs = new Message();
                    msgs.what = 23395;

                    if (uiHandler != null)
                        uiHandler.sendMessage(msgs);
                }
            }

        });

        // The close icon only dismisses the dialog.
        img_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                dialog.dismiss();
                soundManager.playClick();
                v.startAnimation(clickAnimation);
            }
        });

        if (!isFinishing()) {

            // Keep the dialog unfocusable while showing so the immersive UI flags are preserved
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // show() runs while the window is still unfocusable. The activity's system UI
            // visibility is then copied to the dialog's decor view, and only after that is the
            // flag cleared so the buttons can take focus.
            dialog.show();
            dialog.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            getWindow().getDecorView().getSystemUiVisibility());

            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        }

    }

    @Override
    protected void onStop() {

        // If super.onStop throws, the catch calls it a second time. Afterwards onTrimMemory is
        // called directly with TRIM_MEMORY_UI_HIDDEN, and any exception from it is printed.
        try {

            super.onStop();

        } catch (Exception e) {

            e.printStackTrace();
            super.onStop();

        }

        try {
            onTrimMemory(TRIM_MEMORY_UI_HIDDEN);


        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Opens an e-mail chooser for sending feedback
     */
    private void sendFeedbackEmail() {

        // ACTION_SENDTO with mailto data limits the chooser to mail apps. The subject carries
        // screenScale.versionName, which onCreate reads from the package.
        Intent intent = new Intent(Intent.ACTION_SENDTO)
                .setData(Uri.fromParts("mailto", "feedback@studio.example", null))
                .putExtra(Intent.EXTRA_SUBJECT, "Big Dai Di Feedback(Android V" + screenScale.versionName + " )");

        startActivity(Intent.createChooser(intent, "Send email..."));

    }

    private void startNormalGame()// starts a normal game if the player has enough chips for the selected boot
    {

        // The boot amount is looked up in the
        // bootValues grid, and playing needs at least five times the matching entry fee, e.g. a
        // fee of 200 needs 1000 chips. Too few chips opens the out-of-chips dialog; a boot amount
        // not in the grid does nothing but log.
        long chips = PreferenceManager.getChips();
        // Rows are scanned in order and columns from last to first. The break leaves only the
        // inner loop, so later rows are still scanned, and every row that contains the boot amount
        // runs the chip check once.
        for (int i = 0; i < screenScale.bootValues.length; i++) {

            for (int j = screenScale.bootValues[i].length - 1; j >= 0; j--) {
                if (screenScale.bootValues[i][j] == PreferenceManager.getBootAmount()) {

                    if (screenScale.entryFees[i][j] * 5L <= chips) {

                        // The selected boot amount is copied into screenScale.bootValue before
                        // PlayingScreen is started.
                        screenScale.bootValue = PreferenceManager.getBootAmount();

                        startActivity(new Intent(
                                DashBoard.this,
                                PlayingScreen.class));
                        overridePendingTransition(
                                R.anim.from_righttoleft,
                                R.anim.none);

                    } else {
                        try {
                            showOutOfChipsDialog();
                        } catch (Exception e) {

                            e.printStackTrace();

                        }

                    }
                    break;
                }
            }
        }

        Logger.log(">>>>>>  a = " + chips + " tempBootValue " + screenScale.bootValue);
    }

    private void openPlayStore() {

        // A market URI is tried first. If starting it throws, for example because no activity
        // handles that scheme, the same package page is opened as a web address instead.
        final String appPackageName = "com.admob.offline";
        try {
            Uri marketUri = Uri.parse("market://details?id="
                    + appPackageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);

        } catch (Exception e) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }

    }

    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    final void showOutOfChipsDialog() {

        // The dialog is built once and reused. An existing one is shown again only when the
        // activity is neither finishing nor destroyed and the dialog is not already showing, so
        // repeated triggers do not stack two copies. If building it throws, nothing is shown.
        boolean showDialog = false;
        try {
            if (outOfChipsDialog != null) {
                if (!isFinishing() && !isDestroyed() && !outOfChipsDialog.isShowing()) {
                    showDialog = true;
                }
            } else {
                outOfChipsDialog = new Dialog(this, R.style.Theme_Transparent);
                outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                outOfChipsDialog.setContentView(R.layout.alert);
                outOfChipsDialog.setCancelable(false);
                outOfChipsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                showDialog = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!showDialog) {
            return;
        }


        // Texts, sizes and both listeners are set again each time the dialog is shown, replacing
        // the earlier listeners. Only button1 is used, as Buy Chips, and button2 keeps whatever
        // the layout gives it.
        final TextView txt_title = (TextView) outOfChipsDialog
                .findViewById(R.id.txt_title);
        final TextView txt_message = (TextView) outOfChipsDialog
                .findViewById(R.id.txt_message);
        final ImageView img_close = (ImageView) outOfChipsDialog.findViewById(R.id.img_close);
        Button btn_buychips = (Button) outOfChipsDialog.findViewById(R.id.button1);

        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(40F));
        txt_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(30F));
        btn_buychips.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                screenScale.scaleText(30F));

        txt_title.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        txt_message.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        btn_buychips.setTypeface(AppFonts.mainFont, Typeface.BOLD);

        txt_title.setText("Out of Chips");
        txt_message.setText("You don't have enough chips! Buy Now..!");
        btn_buychips.setText("Buy Chips");

        img_close.setVisibility(View.VISIBLE);

        // Same 900 by 520 box as showAlertDialog, with a narrower 200-wide Buy Chips button.
        int cwidth = ScreenScale.scaleWidth(900);
        int cht = ScreenScale.scaleHeight(520);

        ConstraintLayout.LayoutParams lparm_cons = (ConstraintLayout.LayoutParams) outOfChipsDialog
                .findViewById(R.id.const_back)
                .getLayoutParams();

        lparm_cons.width = cwidth;
        lparm_cons.height = cht;

        ConstraintLayout.LayoutParams lparm_tit = (ConstraintLayout.LayoutParams) txt_title.getLayoutParams();

        lparm_tit.topMargin = ScreenScale.scaleHeight(10);

        ConstraintLayout.LayoutParams lparm_msg = (ConstraintLayout.LayoutParams) txt_message.getLayoutParams();

        lparm_msg.leftMargin = lparm_msg.rightMargin = ScreenScale.scaleWidth(20);

        ConstraintLayout.LayoutParams lparm_btn = (ConstraintLayout.LayoutParams) outOfChipsDialog
                .findViewById(R.id.const_buttons)
                .getLayoutParams();

        lparm_btn.topMargin = ScreenScale.scaleHeight(40);

        int w = ScreenScale.scaleWidth(80);
        int h = ScreenScale.scaleWidth(89);

        ConstraintLayout.LayoutParams lparm_cls = (ConstraintLayout.LayoutParams) img_close
                .getLayoutParams();

        lparm_cls.width = w;
        lparm_cls.height = h;
        lparm_cls.topMargin = ScreenScale.scaleHeight(30);

        w = ScreenScale.scaleWidth(200);
        h = ScreenScale.scaleWidth(77);

        ConstraintLayout.LayoutParams lparm = (ConstraintLayout.LayoutParams) btn_buychips.getLayoutParams();
        lparm.width = w;
        lparm.height = h;

        // Buy Chips dismisses the dialog and opens Store; the close icon below only dismisses.
        btn_buychips.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                try {
                    PreferenceManager.dismissDialog(outOfChipsDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                soundManager.playClick();

                Intent t = new Intent(getApplicationContext(),
                        Store.class);
                startActivity(t);
                overridePendingTransition(R.anim.from_righttoleft,
                        R.anim.none);
            }

        });

        img_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    PreferenceManager.dismissDialog(outOfChipsDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Shown through PreferenceManager.showDialog rather than Dialog.show.
        PreferenceManager.showDialog(outOfChipsDialog);
        Logger.log("WWWWWWWWWWWWW DIALOG OPEN");

    }

    @Override
    public void onClick(View v) {

        // Ignore clicks that come within a second of the previous one
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        // Only accepted clicks update the time, so taps at 0, 600 and 1200 ms run the first and
        // the third: 600 − 0 is under 1000, and 1200 − 0 is not.
        lastClickTime = SystemClock.elapsedRealtime();
        soundManager.playClick();
        v.startAnimation(clickAnimation);

        // Any of the three profile views opens the player's own profile screen without a DATA
        // extra.
        if (v == profileImage || v == profileName || v == profileFrame) {

            v.startAnimation(clickAnimation);
            ScreenScale.registerClick();

            Logger.log(">>>>>>   profile screen clicked");
            soundManager.playClick();

            Intent o = new Intent(getApplicationContext(), Profile.class);
            o.putExtra("MyProfile", true);
            o.putExtra("FromWhere",false);
            startActivity(o);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == shareImage) {
            System.out.println("sharing.........clicked");
            // Sharing needs a connected network; otherwise a dialog headed "No Internet" appears.
            if (isNetworkAvailable()) {
                showShareDialog();
            } else {
                showAlertDialog(false, "Please check your Internet Connection.", "No Internet");
            }
            soundManager.playClick();
        } else if (v == removeAdsImage) {
            removeAdsImage.startAnimation(clickAnimation);
            ScreenScale.registerClick();
            Logger.log(">>>>>>   guide btn clicked");
            soundManager.playClick();

            // With a network, an earlier remove-ads purchase only shows a notice. Otherwise the
            // purchase goes through mHelper.a with mPurchaseFinishedListener, and a null mHelper
            // is only logged. Without a network the no-internet dialog appears.
            if (isNetworkAvailable()) {
              if  (PreferenceManager.isRemoveAdsPurchased()) {
                    showAlertDialog(false, "You Have Already Purchase This Package\nPlease Press Restore Button", "Already Purchase");
                }
                else{
                    ScreenScale.registerClick();
                    try {

                        if (mHelper != null) {
                            Logger.log(">>>>>   purchased clicked...helper not null ");
                            mHelper.a(DashBoard.this, "bigtworemoveads",
                                    mPurchaseFinishedListener);

                        } else {
                            Logger.log(">>>>>   purchased clicked...but helper is null");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                showAlertDialog(
                        false,
                        "No Network is Available. Please Check Your Network Connections.",
                        "No Internet Available");
            }

        } else if (v == chipButton) {
            chipButton.startAnimation(clickAnimation);
            ScreenScale.registerClick();
            Logger.log(">>>>>>   chipstore screen clicked");
            soundManager.playClick();
            Intent t = new Intent(getApplicationContext(), Store.class);
            startActivity(t);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == settingButton) {
            settingButton.startAnimation(clickAnimation);
            ScreenScale.registerClick();
            Logger.log(">>>>>>   setting screen clicked");
            soundManager.playClick();
            Intent s = new Intent(getApplicationContext(), Setting.class);
            startActivity(s);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == rateUsImage) {
            rateUsImage.startAnimation(clickAnimation);
            ScreenScale.registerClick();
            Logger.log(">>>>>>   setting screen clicked");
            soundManager.playClick();
            // The rate dialog opens first; when offline, a second dialog about the missing network
            // is shown after it.
            showAlertDialog(true,
                    "If you love our app, please take a moment to rate it in the Play Store",
                    "Rate our App");

            if (!isNetworkAvailable()) {
                showAlertDialog(
                        false,
                        "No network is available. Please check your network connections..",
                        "No Internet Available");
            }
        } else if (v == playNormalButton) {

            ScreenScale.registerClick();
            Logger.log(">>>>>>   play normal screen clicked");
            soundManager.playClick();
            playNormalButton.startAnimation(clickAnimation);
            // startNormalGame decides between the game screen and the out-of-chips dialog.
            startNormalGame();
        }else if (v == amountText) {
            amountText.startAnimation(clickAnimation);
            ScreenScale.registerClick();
            soundManager.playClick();
            // The amount label opens the same PlayOnTable screen as the table button.
            startActivity(new Intent(getApplicationContext(), PlayOnTable.class));
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        }
        else if (v == playOnTableButton) {
            playOnTableButton.startAnimation(clickAnimation);
            ScreenScale.registerClick();
            soundManager.playClick();
            startActivity(new Intent(getApplicationContext(), PlayOnTable.class));
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == howToPlayButton) {
            howToPlayButton.startAnimation(clickAnimation);
            soundManager.playClick();
            Intent play = new Intent(getApplicationContext(), HowToPlay.class);
            // HowToPlay gets DATA set to false from this button.
            play.putExtra("DATA", false);
            startActivity(play);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        }else if (v==videoChipsText){
			soundManager.playClick();
            // This label shows only the no-internet dialog and does not check the connection.
            showAlertDialog(false, "No network is available. Please check your network connections..", "No Internet Available");

        }

    }

    @Override
    public void onBackPressed() {

        boolean showDialog;

        try {
            if (exitDialog != null) {
                // A reused dialog is shown only when the activity is neither finishing nor
                // destroyed and the dialog is not already showing; a newly built one is shown at
                // once, and any exception while deciding shows nothing.
                showDialog = !isFinishing() && !isDestroyed() && !exitDialog.isShowing();
            } else {
                exitDialog = new Dialog(this, R.style.Theme_Transparent);
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                exitDialog.setContentView(R.layout.alert);
                exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                showDialog = true;
            }
        } catch (Exception e) {
            showDialog = false;
            e.printStackTrace();
        }

        try {
            if (showDialog) {
                final TextView txt_title = (TextView) exitDialog.findViewById(R.id.txt_title);
                final TextView txt_message = (TextView) exitDialog.findViewById(R.id.txt_message);
                Button btn_yes = (Button) exitDialog.findViewById(R.id.button1);
                Button btn_no = (Button) exitDialog.findViewById(R.id.button2);

                txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        screenScale.scaleText(40F));
                txt_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        screenScale.scaleText(30F));
                btn_yes.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        screenScale.scaleText(30F));
                btn_no.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        screenScale.scaleText(30F));

                txt_title.setTypeface(AppFonts.mainFont,
                        Typeface.BOLD);
                txt_message.setTypeface(AppFonts.mainFont,
                        Typeface.BOLD);
                btn_yes.setTypeface(AppFonts.mainFont, Typeface.BOLD);
                btn_no.setTypeface(AppFonts.mainFont, Typeface.BOLD);

                txt_title.setText("Exit Game");
                btn_no.setVisibility(View.VISIBLE);
                txt_message.setText("Are You Sure You Want To Quit?");

                btn_yes.setText("Yes");
                btn_no.setText("No");

                // The exit dialog uses the same box size as the other dialogs, with 185-wide Yes
                // and No buttons.
                int cwid = ScreenScale.scaleWidth(900);
                int ch = ScreenScale.scaleHeight(520);

                ConstraintLayout.LayoutParams lp_back = (ConstraintLayout.LayoutParams) exitDialog
                        .findViewById(R.id.const_back)
                        .getLayoutParams();

                lp_back.width = cwid;
                lp_back.height = ch;

                ConstraintLayout.LayoutParams lp_title = (ConstraintLayout.LayoutParams) txt_title.getLayoutParams();
                lp_title.topMargin = ScreenScale.scaleHeight(10);

                ConstraintLayout.LayoutParams lp_msg = (ConstraintLayout.LayoutParams) txt_message.getLayoutParams();
                lp_msg.leftMargin = lp_msg.rightMargin = ScreenScale.scaleWidth(20);

                ConstraintLayout.LayoutParams lp_lin = (ConstraintLayout.LayoutParams) exitDialog
                        .findViewById(R.id.const_buttons)
                        .getLayoutParams();

                lp_lin.topMargin = ScreenScale.scaleHeight(60);

                int w = ScreenScale.scaleWidth(185);
                int h = ScreenScale.scaleWidth(77);

                ConstraintLayout.LayoutParams lp_button = (ConstraintLayout.LayoutParams) btn_no.getLayoutParams();
                lp_button.width = w;
                lp_button.height = h;
                lp_button.leftMargin = ScreenScale.scaleWidth(30);

                ConstraintLayout.LayoutParams lp_yes = (ConstraintLayout.LayoutParams) btn_yes.getLayoutParams();
                lp_yes.width = w;
                lp_yes.height = h;

                // Yes clears the running flag, finishes with the slide-out transition, then ends
                // the whole process with killProcess and System.exit, so nothing after these calls
                // runs in this process.
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        v.startAnimation(clickAnimation);
                        soundManager.playClick();
                        PreferenceManager.dismissDialog(exitDialog);
                        PreferenceManager.setAppRunning(false);
                        Logger.log("_isAppisRunning : Class : " + getClass().getName() + " : onclick() " + PreferenceManager.isAppRunning());

                        PreferenceManager.setAppRunning(false);
                        finish();
                        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                });

                // No resets isExiting, so closeScreen messages are ignored again.
                btn_no.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        v.startAnimation(clickAnimation);
                        soundManager.playClick();
                        isExiting = false;
                        exitDialog.dismiss();
                    }
                });

                if (!isFinishing()) {
                    exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    exitDialog.show();
                    // isExiting is set only after show(), so a closeScreen message finishes the
                    // activity only while the dialog is actually up.
                    isExiting = true;
                    exitDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                    exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isNetworkAvailable() {
        // Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED; a null
        // manager, a null array or no connected entry gives false.
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * SHOW ERROR DIALOG
     */
    final void showErrorDialog(String msg) {
        // The message is prefixed with "Error: " and shown with one OK button that only dismisses.
        // Nothing is shown while the activity is finishing.
        String serverMsg = "Error: " + msg;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(serverMsg).setNeutralButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        if (!isFinishing())
        {
            builder.create().show();
        }
    }

    /**
     * onDestroy calls its b and then its c when it is set.
     */
    com.c.a.i sparkEffect;

    /**
     * Started on each clicked view; it fades from full to half opacity.
     */
    AlphaAnimation clickAnimation = new AlphaAnimation(1F, 0.5F);

    /**
     * Callback passed to mHelper.a by the remove-ads click. When result.b() is true, the error
     * dialog appears only if count equals 7. Otherwise the purchase's b field is compared with the
     * remove-ads product ID, ignoring case, and a match is logged.
     */
    d.c mPurchaseFinishedListener = new d.c() {
        int count = 0;

        public void a(e result, g purchase) {

            Logger.log("YYYYYYYYY:: " + result);

            if (result.b()) {

                if (count == 7) {

                    showErrorDialog("There is Some Problem Purchasing This Pack");

                }

            } else {

                Logger.log("YYYYYYYYY 11111111");

                if ("bigtworemoveads".equalsIgnoreCase(purchase
                        .b)) {

                    Logger.log("YYYYYYYYY 22222222222 ");

                }
            }
        }

    };

    /**
     * Callback handed to mHelper during setup in onCreate. A non-null result with b() true shows
     * an error dialog, while a null result falls through to the same path as a success. When
     * inventory.a reports the remove-ads product, the purchase is recorded and ads are disabled,
     * and any exception here is swallowed.
     */
    d.e mGotInventoryListener = new d.e() {
        public void a(e result, com.b.a.f inventory) {
            if (result != null && result.b()) {
                showErrorDialog("Failed to query inventory: " + result);
            } else {
                try {

                    assert inventory != null;
                    if (inventory.a("bigtworemoveads")) {
                        PreferenceManager.setRemoveAdsPurchased();
                        PreferenceManager.disableAds();

                    }

                } catch (Exception ignored) {

                }
            }
        }
    };
}

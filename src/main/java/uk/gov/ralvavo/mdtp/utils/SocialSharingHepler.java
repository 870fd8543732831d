/*
 * Shares an optional title followed by the app's store link, either through text-sharing apps or
 * through the Facebook SDK. The constructor scans installed activities that accept plain-text
 * ACTION_SEND and keeps those whose class names match a fixed list of known Twitter and Google+
 * clients. It also prepares a Facebook session. Each click method builds the text and sends it
 * straight to the preferred or first matching client, or through the system chooser when none was
 * found. shareWithFacebook uses the native share dialog when the Facebook app is installed;
 * otherwise it falls back to a web feed dialog, which needs an open session.
 */
package uk.gov.ralvavo.mdtp.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import uk.gov.ralvavo.ptcalc.R;

public class SocialSharingHepler {
    private Context context;
    /**
     * When null, only the link is shared; otherwise the title, a blank line and the link.
     */
    private String title = null;

    private Session session;

    public void setTitle(String title) {
        this.title = title;
    }

    private static final String TWO_LINES="\n\n";

    public SocialSharingHepler(Context context){
        this.context = context;
        // Fills the found-client maps that both component lookups read, so it must run before any
        // click method.
        detectClients();
        // Reuses the SDK's active session unless it is missing, closed or failed to log in.
        session = createSession(context);
    }

    /**
     * Every share uses this full link except the web feed dialog, which sends shortlink.
     */
    private String getTweetLink(){
        return permalink;
    }

    private String shortlink="http://bit.ly/KWdO50";
    private String permalink="https://play.google.com/store/apps/details?id=uk.gov.ralvavo.ptcalc";

    public void onGooglePlusClick(View v){
        String data;

        if (title==null){
            data=getTweetLink();
        }else{
            data=title+TWO_LINES+getTweetLink();
        }

        // Null means no known client was detected, which leads to the chooser branch.
        ComponentName clientComponent = getGooglePlusClientComponentName();
        if(clientComponent != null) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setComponent(clientComponent);
            intent.setType("text/plain");
            // The StringBuilder is cast so that the CharSequence overload of putExtra is chosen.
            intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) new StringBuilder(data) );
            context.startActivity(intent);

        } else {
            // Present chooser activity - sending an intent without the component in the intent causes the chooser Activity to be launched
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) new StringBuilder(data) );
            context.startActivity(Intent.createChooser(intent, "Share..."));
        }
    }

    public void shareWithFacebook(Activity activity, UiLifecycleHelper uiHelper){
        try {
            // Only checks that the Facebook app package is installed. A missing package throws
            // NameNotFoundException, and the catch below shows the feed dialog instead.
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);

            FacebookDialog.ShareDialogBuilder sdBuilder=new FacebookDialog.ShareDialogBuilder(activity);

            sdBuilder.setLink(getTweetLink());

            if (title!=null) {
                sdBuilder.setDescription(title);
            }

            FacebookDialog shareDialog = sdBuilder.build();

            // Hands the pending call to the caller's UiLifecycleHelper so it can match the
            // dialog's result when it returns to the activity.
            uiHelper.trackPendingDialogCall(shareDialog.present());



        } catch (PackageManager.NameNotFoundException | FacebookException e) {
            // Also reached when building or presenting the share dialog throws a
            // FacebookException.
            publishFeedDialog(activity);
        }
    }


    private void publishFeedDialog(final Activity context) {
        Bundle params = new Bundle();
        params.putString("name", context.getResources().getString(R.string.app_name));
        if (title!=null) {
            params.putString("description", title);
        }
        params.putString("link", shortlink);
        // The dialog is shown only when the session is already open. Otherwise this call only
        // starts opening the session, and the empty callback does nothing on completion, so a
        // later call is needed to show the dialog.
        if (session.isOpened()) {
            WebDialog feedDialog = (
                    new WebDialog.FeedDialogBuilder(context,
                            session,
                            params))
                    .setOnCompleteListener(new WebDialog.OnCompleteListener() {

                        @Override
                        public void onComplete(Bundle values,
                                               FacebookException error) {
                            // A null error with no post_id means the dialog closed without
                            // posting. A FacebookOperationCanceledException is also treated as a
                            // cancel, and any other error reports a failure.
                            if (error == null) {
                                // When the story is posted, echo the success
                                // and the post Id.
                                final String postId = values.getString("post_id");
                                if (postId != null) {
                                    Toast.makeText(context,
                                            "Posted story, id: "+postId,
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    // User clicked the Cancel button
                                    Toast.makeText(context.getApplicationContext(),
                                            "Publish cancelled",
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else if (error instanceof FacebookOperationCanceledException) {
                                // User clicked the "x" button
                                Toast.makeText(context.getApplicationContext(),
                                        "Publish cancelled",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // Generic, ex: network error
                                Toast.makeText(context.getApplicationContext(),
                                        "Error posting story",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                    })
                    .build();
            feedDialog.show();
        } else {
            Session.StatusCallback statusCallback=new Session.StatusCallback() {
                @Override
                public void call(Session session, SessionState state, Exception exception) {
                }
            };

            try {
                session.openForRead(new Session.OpenRequest(context)
                        .setCallback(statusCallback));


            }catch (UnsupportedOperationException e){
                // If openForRead rejects this session with UnsupportedOperationException, closing
                // it makes createSession see a closed state. createSession then builds a new
                // session and sets it active, and the open is retried once on it.
                session.close();
                session=createSession(context);
                session.openForRead(new Session.OpenRequest(context)
                        .setCallback(statusCallback));
            }
        }
    }

    private Session createSession(Context context) {
        Session session = Session.getActiveSession();
        // A new session is built with the app id from resources and made the SDK's active session
        // when there is none, or the current one is closed or its login failed.
        if (session == null || session.getState().isClosed() || session.getState().equals(SessionState.CLOSED_LOGIN_FAILED)) {
            session = new Session.Builder(context).setApplicationId(context.getResources().getString(R.string.app_id)).build();
            Session.setActiveSession(session);
        }
        return session;
    }

    public void onTweetClick(View v){
        String data;

        if (title==null){
            data=getTweetLink();
        }else{
            data=title+TWO_LINES+getTweetLink();
        }

        // Same text as the Google+ share; only the client lookup and the MIME type differ.
        ComponentName clientComponent = getTwitterClientComponentName();
        if(clientComponent != null) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setComponent(clientComponent);

            // Twidroid clients get application/twitter instead of text/plain
            intent.setType(clientComponent.getClassName().contains("com.twidroid") ? "application/twitter" : "text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) new StringBuilder(data) );
            context.startActivity(intent);

        } else {
            // Present chooser activity - sending an intent without the component in the intent causes the chooser Activity to be launched
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) new StringBuilder(data) );
            context.startActivity(Intent.createChooser(intent, "Share..."));
        }
    }


    /**
     * Display name mapped to activity class name; rebuilt by buildKnownClientsList on each
     * detectClients call.
     */
    private Map<String, String> knownTwitterClients;
    private Map<String, String> knownGooglePlusClients;

    /**
     * Activity class name mapped to the installed ActivityInfo, holding only the known clients
     * found by detectClients.
     */
    private Map<String, ActivityInfo> foundTwitterClients;
    private Map<String, ActivityInfo> foundGooglePlusClients;


    private boolean detectClients(){
        buildKnownClientsList();
        boolean result = false;

        foundTwitterClients = new HashMap<String, ActivityInfo>();
        foundGooglePlusClients = new HashMap<String, ActivityInfo>();

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        // We are going to query all the applications which are able to handle plain text data

        PackageManager pm = this.context.getPackageManager();
        // An empty list leaves both found maps empty, and both click methods then use the chooser.
        List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);

        int len = activityList.size();
        for (int i = 0; i < len; i++) {
            ResolveInfo app = activityList.get(i);

            ActivityInfo activity = app.activityInfo;

            // Matching is by activity class name only, against the values of the known map; the
            // package name is not checked.
            if ( knownTwitterClients.containsValue(activity.name) ) {
                foundTwitterClients.put(activity.name, activity);
            }
            if ( knownGooglePlusClients.containsValue(activity.name) ) {
                foundGooglePlusClients.put(activity.name, activity);
            }
        }

        return result;
    }

    /**
     * Keys are the names used as preferred clients; values are the activity class names matched in
     * detectClients.
     */
    private void buildKnownClientsList(){
        knownTwitterClients = new HashMap<String, String>();
        knownTwitterClients.put("Twitter", "com.twitter.applib.PostActivity");
        knownTwitterClients.put("UberSocial", "com.twidroid.activity.SendTweet");
        knownTwitterClients.put("TweetDeck", "com.tweetdeck.compose.ComposeActivity");
        knownTwitterClients.put("Seesmic", "com.seesmic.ui.Composer");
        knownTwitterClients.put("TweetCaster", "com.handmark.tweetcaster.ShareSelectorActivity");
        knownTwitterClients.put("Plume", "com.levelup.touiteur.appwidgets.TouiteurWidgetNewTweet");
        knownTwitterClients.put("Twicca", "jp.r246.twicca.statuses.Send");

        knownGooglePlusClients = new HashMap<String, String>();
        knownGooglePlusClients.put("GooglePlus", "com.google.android.apps.plus.phone.SignOnActivity");
    }

    private String preferredTwitterClient = "Twitter";
    private ComponentName getTwitterClientComponentName(){
        ComponentName componentName = null;

        if ( foundTwitterClients.size() > 0 ) {

            ActivityInfo tweetActivity = null;

            Set<Entry<String, ActivityInfo>> entrySet = foundTwitterClients.entrySet();

            Iterator<Entry<String, ActivityInfo>> iterator = entrySet.iterator();

            // We are going to send the tweet with the first application in the list

            if ( iterator.hasNext() ) {
                Entry<String, ActivityInfo> entry = iterator.next();
                tweetActivity = entry.getValue();
            }

            // Use the preferred client instead if it is installed

            if ( preferredTwitterClient != null ) {
                // The preferred client's activity name is looked up in the known map and, if it
                // was found on the device, replaces the fallback. With preference "Twitter",
                // PostActivity wins whenever it is installed.
                String activityName = knownTwitterClients.get(preferredTwitterClient);
                if ( foundTwitterClients.containsKey(activityName) ) {
                    tweetActivity = foundTwitterClients.get(activityName);
                }
            }

            // The component pins the intent to that exact app and activity, bypassing the chooser.
            componentName = new ComponentName(tweetActivity.applicationInfo.packageName, tweetActivity.name);
        }
        return componentName;
    }

    private String preferredGooglePlusClient = "GooglePlus";
    /**
     * Works like getTwitterClientComponentName; with only one known Google+ client, the fallback
     * and the preferred choice are the same activity.
     */
    private ComponentName getGooglePlusClientComponentName(){
        ComponentName componentName = null;

        if ( foundGooglePlusClients.size() > 0 ) {

            ActivityInfo gpActivity = null;

            Set<Entry<String, ActivityInfo>> entrySet = foundGooglePlusClients.entrySet();

            Iterator<Entry<String, ActivityInfo>> iterator = entrySet.iterator();

            // We are going to share with the first application in the list

            if ( iterator.hasNext() ) {
                Entry<String, ActivityInfo> entry = iterator.next();
                gpActivity = entry.getValue();
            }

            // Use the preferred client instead if it is installed

            if ( preferredGooglePlusClient != null ) {
                String activityName = knownGooglePlusClients.get(preferredGooglePlusClient);
                if ( foundGooglePlusClients.containsKey(activityName) ) {
                    gpActivity = foundGooglePlusClients.get(activityName);
                }
            }

            componentName = new ComponentName(gpActivity.applicationInfo.packageName, gpActivity.name);
        }
        return componentName;
    }
}

/*
 * Wraps Google Sign-In as a sub-SDK. onCreate sets the id to Google, and the base class then calls
 * init, which builds a sign-in client that requests email, id and an ID token for the configured
 * server client id. login launches the sign-in screen with request code RC_SIGN_IN. The activity
 * must forward its result to onActivityResult, which stores the account id and ID token and
 * reports LoginSuccess or LoginFailure to Lua. logout signs out asynchronously and reports
 * LogoutSuccess once the task completes.
 */
package com.solsavel.yk.google;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solsavel.wondercity.R;
import com.solsavel.yk.base.EnumEvent;
import com.solsavel.yk.base.EnumSDK;
import com.solsavel.yk.base.ISDK;

/**
 * @category sub sdk
 * 
 * @description <p>control your user<p/>
 * 
 */
public class GoogleSDK extends ISDK {
    /**
     * Request code that tags the sign-in activity; onActivityResult matches on it to recognise the
     * reply.
     */
    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * @category create
     * @param _a
     */
    @Override
    public void onCreate(Activity _a){
        onCreate(_a, EnumSDK.Google);
    }

    /**
     * @category init
     */
    @Override
    public void init() {
        // The server client id is read from string resources; requestIdToken needs it so that the
        // returned ID token is issued for that server client id.
        String serverClientId = activity.getString(R.string.server_client_id);
        Log("serverClientId = "+serverClientId);

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(serverClientId)
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        // login and logout dereference this client, so init must run first, which the base
        // onCreate ensures.
        bInit = true;
    }

    /**
     * @category slogin
     */
    @Override
    public void login() {
        // Returns immediately; the outcome arrives later in onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * @category logout
     */
    @Override
    public void logout() {
        // Google sign out
        mGoogleSignInClient.signOut().addOnCompleteListener(activity,
                new OnCompleteListener<Void>() {
                    // Runs on completion whether sign-out succeeded or failed, so LogoutSuccess is
                    // sent either way.
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log("Google Logout");
                        bLogin = false;
                        callBack(EnumEvent.LogoutSuccess);
                    }
                });
    }


    /**
     * @category 玩游戏
     */
    @Override
    public void play(String _t) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log("onActivityResult requestCode = "+requestCode);
        Log("onActivityResult resultCode = "+resultCode);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which sends
                // control to the catch block.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                if (account!=null) {

                    Log("ServerAuthCode是:"+account.getServerAuthCode()
                            + "\n用户名是:"+account.getDisplayName()
                            +"\n用户email是:"+account.getEmail()
                            +"\n用户头像是:"+account.getPhotoUrl()
                            +"\n用户Id是:"+account.getId()
                    );

                    // The ID token requested in init becomes sToken, which GetToken then returns.
                    sUID = account.getId();
                    sToken = account.getIdToken();
                    bLogin = true;
                    callBack(EnumEvent.LoginSuccess);
                }else {
                    Log("登陆失败");
                    // Rereads the intent through the Auth API only to log and toast its status.
                    GoogleSignInResult result = Auth.GoogleSignInApi.
                            getSignInResultFromIntent(data);
                    Toast("failed,result is :"+result.getStatus());
                    Log("登陆失败:"+result.getStatus());

                    bLogin = false;
                    callBack(EnumEvent.LoginFailure);
                }

            } catch (ApiException e) {
                Log("登陆异常：code = "+e.getStatusCode()+",msg = "+e.getMessage());
                Toast("Google ApiException "+e.getStatusCode()+" : "+e.getMessage());

                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for
                // more information.
                e.printStackTrace();
                // Clears the login flag before reporting LoginFailure, as on the null-account
                // path.
                bLogin = false;
                callBack(EnumEvent.LoginFailure);
            }
        }else{
            // Any request code other than RC_SIGN_IN ends here with a toast and no Lua event.
            Toast("Google LoginFail:"+requestCode);
        }
    }

}

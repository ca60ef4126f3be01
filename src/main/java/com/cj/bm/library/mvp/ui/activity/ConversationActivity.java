package com.cj.bm.library.mvp.ui.activity;

// Its own screen lies outside this part of the app.
public class ConversationActivity extends android.support.v7.app.AppCompatActivity {
}

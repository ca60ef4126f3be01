/*
 * Launcher screen that shows the "My" fragment full screen and does nothing else.
 */
package com.cj.bm.library;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cj.bm.library.mvp.ui.fragment.SimpleMyFragment;

/**
 * The launcher screen: it opens on the "My" tab.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SimpleMyFragment.getInstance()).commit();
        }
    }
}

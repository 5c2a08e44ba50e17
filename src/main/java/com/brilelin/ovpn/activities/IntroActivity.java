/*
 * Launcher screen that swaps fragments in a single container. showFragment replaces the current
 * fragment and adds only policy pages to the back stack, so back from a policy page returns to the
 * fragment it replaced.
 */
package com.brilelin.ovpn.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.databinding.ActivityIntroBinding;
import app.main.IntroFragment;
import app.main.PolicyFragment;
import bindings.Binding;

import com.sogpt.pixvpn.R;

/**
 * Launcher: the intro, the policy pages (back returns to the intro) and the first load; the first
 * load's continue opens MainActivity.
 */
public final class IntroActivity extends BaseActivity {
    @Override
    public final Binding createBinding() {
        return new ActivityIntroBinding((FragmentContainerView) getLayoutInflater().inflate(R.layout.activity_intro, null, false));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a fresh start adds the intro; after recreation, the fragment manager restores
        // whichever fragment was shown.
        if (bundle == null) {
            showFragment(new IntroFragment());
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // Other fragments replace without a back-stack entry, so back from them falls through to
        // the activity's default back handling.
        if (fragment instanceof PolicyFragment) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}

// Stand-in for RxPermissions (not served): request() emits true at once when every permission is
// already granted; otherwise it asks the platform through a headless fragment and emits whether
// all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The platform request starts as soon as request() is called, and an empty permission list
     * emits true; the library defers the request until subscription and rejects an empty list with
     * IllegalArgumentException.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return Observable.just(true);
        AskFragment ask = new AskFragment();
        ask.permissions = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(ask, "RxPermissions").commitNow();
        return ask.answer;
    }

    public static class AskFragment extends Fragment {
        final PublishSubject<Boolean> answer = PublishSubject.create();
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) requestPermissions(permissions, 42);
            permissions = null;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            answer.onNext(granted);
            answer.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

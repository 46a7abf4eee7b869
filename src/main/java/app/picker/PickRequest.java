package app.picker;

import android.app.Activity;
import android.content.Intent;

import com.stark.picselect.activity.PictureSelectActivity;

import java.lang.ref.WeakReference;

import app.dispatch.AdEventDispatcher;

/**
 * A media pick: dispatcher holds the asking activity (AdEventDispatcher.ofActivity), config what to
 * pick. forResult opens the picker, which hands the ticked list to the given dispatcher's
 * onMediaChosen. The constructor's int is not used.
 */
public final class PickRequest {

    public PickConfig config;
    public AdEventDispatcher dispatcher;

    public PickRequest(int flags) {
    }

    public void forResult(AdEventDispatcher resultDispatcher) {
        Activity activity = (Activity) ((WeakReference<?>) dispatcher.getTarget()).get();
        if (activity == null) {
            return;
        }
        PictureSelectActivity.sPending = resultDispatcher::onMediaChosen;
        activity.startActivity(new Intent(activity, PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.EXTRA_MODE, config.mode)
                .putExtra(PictureSelectActivity.EXTRA_MAX_COUNT, config.maxCount));
    }
}

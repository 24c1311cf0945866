/*
 * Mirrors three stored switches in check boxes and writes each change straight back to
 * PreferenceManager, one key per box.
 */
package com.dradaza.games.big.daidi;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.utils.PreferenceManager;

/** Sound, vibration and notifications on or off: the settings that DashBoard's message 1022 also sets. */
public class Setting extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kept as fields so that onCheckedChanged can tell the boxes apart by identity.
     */
    CheckBox sound, vibrate, notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        sound = (CheckBox) findViewById(R.id.sound);
        vibrate = (CheckBox) findViewById(R.id.vibrate);
        notification = (CheckBox) findViewById(R.id.notification);
        // The boxes are checked before listeners are attached, so loading the stored state does
        // not write it back again.
        sound.setChecked(PreferenceManager.isSoundOn());
        vibrate.setChecked(PreferenceManager.isVibrateOn());
        notification.setChecked(PreferenceManager.isNotificationOn());
        sound.setOnCheckedChangeListener(this);
        vibrate.setOnCheckedChangeListener(this);
        notification.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button == sound) {
            PreferenceManager.setSound(isChecked);
        } else if (button == vibrate) {
            PreferenceManager.setVibrate(isChecked);
        } else {
            // Anything that is not sound or vibrate lands here; only the three boxes register this
            // listener, so this is always the notification box.
            PreferenceManager.setNotification(isChecked);
        }
    }
}
